/*
 * Builds one event object and posts it to the logger's callback on the main thread. safeRun
 * updates the logger's counters and copies the event data. It then adds the event type, the
 * running count and a channel, taken from config or from a default. The result passes through
 * buildDeviceInfo and goes to GeneratedEventCallbackTask, which reads this task's callback.
 * eventSequence and activeCount live on the logger and are shared by every task built for it.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class GenerateEventTask extends SafeRunnable {
    private static short[] shortTable;
    private static byte[] byteTable = {};
    private static int charBase = 253413314;
    private static int lengthBase = 38;
    private static int indexBase = -1235666915;

    final AsyncEventLogger.EventCallback callback;
    private AsyncEventLogger logger;
    private boolean includeExtra;
    private JSONObject eventData;
    private String eventType;
    private JSONObject config;

    GenerateEventTask(AsyncEventLogger asyncEventLogger, String eventType, JSONObject eventData, JSONObject config, boolean includeExtra, AsyncEventLogger.EventCallback eventCallback) {
        super();
        this.logger = asyncEventLogger;
        this.eventType = eventType;
        this.eventData = eventData;
        this.config = config;
        this.includeExtra = includeExtra;
        this.callback = eventCallback;
    }

    @Override
    public final void safeRun() throws Exception {
        String channel;
        if (this.eventType.equals(decodeString(-253413198, (byte) 62, -25, 1235666915, (short) 110).intern())) {
            // Only one particular event type advances eventSequence.
            this.logger.eventSequence++;
        }
        // count holds the value from before the increment, so the first event stores 0, the next
        // 1, and so on.
        int count = this.logger.activeCount++;
        JSONObject data = EventJson.copyWithoutKey(this.eventData);
        data.put(decodeString(-253413204, (byte) -113, -34, 1235666927, (short) -39).intern(), this.eventType);
        data.put(decodeString(-253413213, (byte) 121, -36, 1235666930, (short) 77).intern(), count);
        channel = decodeString(-253413198, (byte) 49, -29, 1235666931, (short) -29).intern();
        // With a config, its channel replaces the default even when it is empty, and the check
        // below then puts in a second default. JSONObject.put with a null value removes the key,
        // so a key missing from config leaves it absent from data.
        if (this.config != null) {
            channel = this.config.optString(StringConstants.decodedString023);
            data.put(StringConstants.decodedString024, this.config.optString(StringConstants.decodedString024, null));
            data.put(StringConstants.decodedString025, this.config.optString(StringConstants.decodedString025, null));
        }
        if (TextUtils.isEmpty(channel)) {
            channel = decodeString(-253413204, (byte) 99, -34, 1235666939, (short) -29).intern();
        }
        data.put(StringConstants.decodedString021, channel);
        // The channel also fills this second key, but only when the copied data does not already
        // carry it.
        if (!data.has(StringConstants.decodedString022)) {
            data.put(StringConstants.decodedString022, channel);
        }
        // The fourth flag is true for one event type only.
        JSONObject event = this.logger.buildDeviceInfo(data, this.includeExtra, true,
                this.eventType.equals(decodeString(-253413198, (byte) 110, -31, 1235666942, (short) -21).intern()));
        // The event is delivered on the main thread, so onEventGenerated never runs on the thread
        // that built it.
        ThreadDispatcher.runOnMainThread(new GeneratedEventCallbackTask(this, event));
    }

    // Decodes an obfuscated string by accumulating deltas from the byte (or short) table
    private static String decodeString(int firstChar, byte mask, int lengthDelta, int index, short shift) {
        StringBuilder builder = new StringBuilder();
        // The length is lengthDelta plus lengthBase. Only when that sum is -1 is the length read
        // instead from the table at indexBase plus index, from byteTable if it is set and
        // otherwise from shortTable.
        int length = lengthDelta + lengthBase;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            if (byteTable != null) {
                length = (byte) (byteTable[indexBase + index] + lengthBase);
            } else {
                length = (short) (shortTable[indexBase + index] + lengthBase);
            }
        }
        if (length > 0) {
            // Each char after the first adds one table entry, shifted by shift and XORed with
            // mask, to the previous char. Entries are read backwards from position. A length of
            // zero or less gives an empty string.
            int position = index + length - 2 + indexBase + (lengthFromTable ? 1 : 0);
            char c = (char) (firstChar + charBase);
            builder.append(c);
            for (int i = 1; i < length; i++) {
                if (byteTable != null) {
                    c += (byte) (byteTable[position] + shift) ^ mask;
                } else {
                    c += (short) (shortTable[position] + shift) ^ mask;
                }
                position--;
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
