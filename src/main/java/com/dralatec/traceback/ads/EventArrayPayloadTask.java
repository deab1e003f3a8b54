/*
 * Builds one payload for a batch of events. safeRun gets a device-info object from the logger and
 * puts the events array into it under a key from decodeString. It then posts the object to the
 * main thread, where EventArrayPayloadCallbackTask gives it to the callback. If the put fails, the
 * error is logged and the object is still delivered, without the array.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class EventArrayPayloadTask extends SafeRunnable {
    private static int charOffset = 260;
    private static char[] charTable = {};
    private static boolean useChars = true;
    private static boolean useBytes = true;

    /**
     * Package-visible so that EventArrayPayloadCallbackTask can reach the callback.
     */
    final AsyncEventLogger.EventCallback callback;
    private AsyncEventLogger logger;
    private JSONArray events;
    private boolean isAfter;

    EventArrayPayloadTask(AsyncEventLogger asyncEventLogger, boolean isAfter, JSONArray jsonArray, AsyncEventLogger.EventCallback eventCallback) {
        super();
        this.logger = asyncEventLogger;
        this.isAfter = isAfter;
        this.events = jsonArray;
        this.callback = eventCallback;
    }

    @Override
    public final void safeRun() throws Exception {
        // isAfter goes to buildDeviceInfo as its first flag, and the other two flags are false;
        // null is passed as the object to fill.
        JSONObject data = logger.buildDeviceInfo(null, isAfter, false, false);
        try {
            data.put(decodeString(null, null, 127, "").intern(), events);
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(null, null, 127, "").intern(), decodeString(null, null, 127, "").intern(), e);
        }
        ThreadDispatcher.runOnMainThread(new EventArrayPayloadCallbackTask(this, data));
    }

    // Decodes an obfuscated string from the character table, reading the codes in reverse order
    private static String decodeString(String chars, int[] codes, int offset, String bytes) {
        try {
            byte[] byteData = bytes != null ? bytes.getBytes("") : null;
            char[] charData = chars != null ? chars.toCharArray() : null;
            char[] table = charTable;
            int base = charOffset;
            if (!useBytes) {
                if (useChars) {
                    int length = charData.length;
                    char[] result = new char[length];
                    for (int index = 0; index < length; index++) {
                        result[index] = (char) (table[charData[length - 1 - index] - offset] - base);
                    }
                    return new String(result);
                }
                int length = codes.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = (char) (table[codes[length - 1 - index] - offset] - base);
                }
                return new String(result);
            }
            int length = byteData.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (table[byteData[length - 1 - index] + offset] - base);
            }
            return new String(result);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
