/*
 * Runs event building on its own background HandlerThread and adds timing, session and source
 * fields to the device-info JSON built by the parent class. generateEvent and sendEventArray only
 * post task objects that hold this logger and the caller's callback, so queued work runs one task
 * at a time in posting order. buildDeviceInfo reads and removes an origin timestamp, moves both
 * clocks back to it, then adds the session name, source id and sequence number, plus an optional
 * span entry from AppContext. Every JSON key comes from decodeString.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.AnyThread;

import com.dralatec.traceback.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AsyncEventLogger extends DeviceInfoCollector {

    private static char[] charTable = {};
    private static long charKey = -8565886463656473594L;

    /**
     * Bound to the looper of the thread started in the constructor, so every posted task runs on
     * that single thread.
     */
    private Handler handler;
    /**
     * Left at 0 by the constructor; buildDeviceInfo reports 0 as 1.
     */
    int eventSequence;
    int activeCount;
    private int sourceId;
    private String sessionName;

    final String getSessionName() {
        return sessionName;
    }

    AsyncEventLogger(Context context, ReportSettings settings, int sourceID, String sessionName) {
        super(context, settings);
        this.sourceId = sourceID;
        this.eventSequence = 0;
        this.activeCount = 1;
        this.sessionName = sessionName;

        // The thread must be started before getLooper, which waits until the thread has prepared
        // its looper.
        HandlerThread thread = new HandlerThread(decodeString(23, '\u2df0', 0).intern());
        thread.start();

        this.handler = new Handler(thread.getLooper());
    }

    public interface EventCallback {
        void onEventGenerated(JSONObject event);
    }

    public final synchronized void generateEvent(String eventType, JSONObject eventData, JSONObject config, boolean includeExtra, EventCallback callback) {
        handler.post(new GenerateEventTask(this, eventType, eventData, config, includeExtra, callback));
    }

    /**
     * Uses the same queue as generateEvent, so this task runs after any task posted earlier.
     */
    public final void sendEventArray(JSONArray eventArray, boolean isAfter, EventCallback callback) {
        handler.post(new EventArrayPayloadTask(this, isAfter, eventArray, callback));
    }

    @Override
    @AnyThread
    public final JSONObject buildDeviceInfo(JSONObject jsonObject, boolean enabled, boolean addSystemInfo, boolean exitSession) throws JSONException {
        long timeMillis;
        long elapsedTime;
        // Both clocks are read together so they describe nearly the same moment.
        synchronized (this) {
            timeMillis = UrlDataHelper.getCurrentTimeMillis();
            elapsedTime = UrlDataHelper.getElapsedRealtime();
        }
        JSONObject deviceInfo = super.buildDeviceInfo(jsonObject, enabled, addSystemInfo, exitSession);
        try {
            long origin = deviceInfo.optLong(StringConstants.decodedString050);
            deviceInfo.remove(StringConstants.decodedString050);
            // Example: timeMillis 10000, elapsedTime 5000 and origin 9000 give an origin elapsed
            // time of 5000 - 1000 = 4000.
            if (origin != 0L) {
                // Shift both clocks back to the origin time, keeping the current values as well
                long originElapsedTime = elapsedTime - (timeMillis - origin);
                deviceInfo.put(decodeString(3, '\u2f7a', 23).intern(), timeMillis);
                deviceInfo.put(decodeString(3, '\ucc39', 26).intern(), elapsedTime);
                timeMillis = origin;
                elapsedTime = originElapsedTime;
            }
            deviceInfo.put(decodeString(3, '\0', 29).intern(), timeMillis);
            deviceInfo.put(decodeString(2, '\0', 32).intern(), elapsedTime);
            deviceInfo.put(decodeString(4, '\uc873', 34).intern(), this.sessionName);
            deviceInfo.put(decodeString(3, '\ua17a', 38).intern(), this.sourceId);
            // A sequence of 0 is sent as 1.
            deviceInfo.put(decodeString(3, '\0', 41).intern(), this.eventSequence == 0 ? 1 : this.eventSequence);
            if (addSystemInfo) {
                addSystemInfo(deviceInfo);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(30, '\0', 44).intern(), decodeString(24, '\ufa9d', 74).intern(), e);
        }
        return deviceInfo;
    }

    private synchronized void addSystemInfo(JSONObject jsonObject) {
        Span span = AppContext.getInstance().getSpan();
        // Packs the span's start and end indices and times into one entry.
        JSONObject entry = EventJson.createEntry(span.getStartIndex(), span.getEndIndex(), span.getStartTime(), span.getEndTime());
        try {
            jsonObject.put(decodeString(9, '\u4c29', 98).intern(), entry);
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(30, '\0', 44).intern(), decodeString(30, '\0', 107).intern(), e);
        }
    }

    // Decodes an obfuscated string from the character table
    private static String decodeString(int length, char key, int offset) {
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            // XORs each table char with index times charKey and with key, keeping only the low 16
            // bits. At index 0 only key changes the char.
            result[index] = (char) (int) (charTable[offset + index] ^ index * charKey ^ key);
        }
        return new String(result);
    }
}
