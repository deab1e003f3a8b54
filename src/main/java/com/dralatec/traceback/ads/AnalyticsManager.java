/*
 * Finds out which attribution SDKs are present, wraps each one found in a ReportSender, and passes
 * on the data each sender reports to an EventSink only when it differs from what was last stored.
 * start probes every SDK through an abstract load hook; a probe that throws anything counts as
 * absent and is logged at debug level. Each started sender gets a ReportUploader that hashes the
 * payload and asks the KeyValueStore for the hash stored under a per-event key. ResponseCallback
 * then compares the two, and on a change it stores the new hash and sends the JSON built by
 * buildPayload. Subclasses decide how SDK classes are resolved: ReflectedTrackers by Class.forName
 * on decoded names, DirectTrackers by class literals.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.appsflyer.AppsFlyerLib;
import com.kochava.base.Tracker;
import com.dralatec.traceback.LogUtils;
import com.tenjin.android.TenjinSDK;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.singular.sdk.Singular;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class holding the detection and relay logic; only the six load hooks are left to
 * subclasses.
 */
public abstract class AnalyticsManager {
    // Counters stepped by the parity checks throughout this class
    static int rotorIndex = 0;
    static int rotorPosition = 1;
    private static char[] keyChars = {};
    private static long keyLong = -477127481323354906L;
    /**
     * Filled by start, which appends without clearing, so each call to start adds and starts
     * another full set of senders.
     */
    private List<ReportSender> trackers = new ArrayList<>();
    /**
     * Holds, per event name, the hex hash of the last payload that was reported; ResponseCallback
     * reads and writes it directly through the owner reference.
     */
    KeyValueStore eventSender;
    /**
     * Receives every changed payload as a JSON object; ResponseCallback calls it after updating
     * the stored hash.
     */
    EventSink callback;

    public AnalyticsManager(Context context, EventSink callback) {
        // Both store arguments are decoded from keyChars at fixed offsets 0 and 27, with lengths
        // 27 and 26.
        this.eventSender = new KeyValueStore(context, decodeString(27, '\0', 0).intern(), decodeString(26, '\0', 27).intern());
        this.callback = callback;
    }

    /**
     * Probes SDKs in a fixed order (AppsFlyer, Adjust, Kochava, Singular, Tenjin, Yandex), then
     * appends PendingReportSender last, so it is registered and started after every SDK sender.
     * Any Throwable stops the remaining registration and starting and is logged rather than
     * rethrown.
     */
    public final void start(Context context) {
        String tag;
        String message;
        int v5 = rotorIndex + 67;
        rotorPosition = v5 % 128;
        int r5 = v5 % 2;
        try {
            if (checkAppsFlyerAvailable()) {
                trackers.add(new AppsFlyerTracker());
            }
            if (checkAdjustAvailable()) {
                trackers.add(new AdjustAttributionProvider());
            }
            if (checkKochavaAvailable()) {
                int v7 = rotorIndex + 77;
                rotorPosition = v7 % 128;
                int r7 = v7 % 2;
                // Kochava uses the shared AttributionTracker instance instead of a new object per
                // call.
                trackers.add(AttributionTracker.getInstance());
            }
            if (checkSingularAvailable()) {
                trackers.add(new SingularAttribution());
            }
            if (checkTenjinAvailable()) {
                trackers.add(new TenjinTracker());
            }
            if (checkYandexAvailable()) {
                trackers.add(new YandexTracker());
            }
            // Added whether or not any SDK was found, so the list is never empty when the loop
            // runs.
            trackers.add(new PendingReportSender());
            Iterator<ReportSender> iterator = trackers.iterator();

            while (iterator.hasNext()) {
                ReportSender r = iterator.next();

                // Each sender gets its own anonymous uploader bound to this manager, so reports
                // from any sender go to the same store and sink.
                r.start(context, new ReportUploader() {
                    @Override
                    public final void upload(String eventName, Map<String, String> payload, String jsonString) {
                        String hash;
                        // A null payload is dropped here: no lookup is made and no event is sent.
                        if (payload != null) {
                            // The hash comes from Map.hashCode, which is the sum of the entry
                            // hashes, so an empty map gives 0 and the string "0". Equal maps
                            // always give the same string, but two different maps with colliding
                            // hashes would look unchanged and not be reported.
                            hash = Integer.toHexString(payload.hashCode());

                            // The lookup key is a 14-char decoded prefix plus eventName, so each
                            // event name keeps its own stored hash; ResponseCallback writes under
                            // a key built from a 14-char prefix plus the same eventName.
                            eventSender.getAsync(decodeString(14, '\u3917', 119).intern() + eventName, new ResponseCallback(
                                    AnalyticsManager.this,
                                    hash,
                                    eventName,
                                    payload,
                                    jsonString
                            ));
                        }
                    }
                });
            }
            return;
        } catch (Throwable e) {
            tag = decodeString(25, '\ufe22', 53).intern();
            message = decodeString(30, '\0', 78).intern();
            ErrorLogger.logJsonEvent(
                    tag,
                    message,
                    decodeString(11, '\u25bf', 108).intern(),
                    e,
                    null);
        }
    }

    /**
     * Sends the install JSON only to AppsFlyerTracker.track, and only when the AppsFlyer probe
     * succeeds. Both parity branches make the same call, so the counter value does not change the
     * result. Failures are logged and swallowed.
     */
    public final void trackInstall(Context context, JSONObject json) {
        String tag;
        String message;
        int v5 = rotorIndex + 89;
        rotorPosition = v5 % 128;
        try {
            boolean available;
            if (v5 % 2 != 0) {
                available = checkAppsFlyerAvailable();
            } else {
                available = checkAppsFlyerAvailable();
            }

            if (available) {
                int v7 = rotorPosition + 21;
                rotorIndex = v7 % 128;
                int r7 = v7 % 2;
                AppsFlyerTracker.track(context, json);
            }
        } catch (Throwable e) {
            tag = decodeString(25, '\ufe22', 53).intern();
            message = decodeString(26, '\u571a', 133).intern();
            ErrorLogger.logJsonEvent(
                    tag,
                    message,
                    decodeString(9, '\0', 159).intern(),
                    e,
                    null);
            // The early return skips the counter update at the end of the method.
            return;
        }

        int v9 = rotorPosition + 81;
        rotorIndex = v9 % 128;
        int r9 = v9 % 2;
    }

  /**
   * Builds one object with three entries: the event name, the payload copied into a nested
   * JSONObject, and the raw JSON string. If a put fails, the error is logged and the partly filled
   * object is still returned. It is package-visible and static so that ResponseCallback can call
   * it without an instance.
   */
  static JSONObject buildPayload(String eventName, Map<String, String> payload, String jsonString) {
         String key;
       JSONObject json=new JSONObject();
       try {
           json.put(decodeString(3, '\0', 168).intern(), eventName);
           key = decodeString(3, '\0', 171).intern();
           JSONObject json1 = new JSONObject(payload);
           json.put(key, json1);
           json.put(decodeString(4, '\ud504', 174).intern(), jsonString);
       } catch (JSONException e) {
   String tag = decodeString(25, '\ufe22', 53).intern();
   String message = decodeString(30, '\u7269', 178).intern();
 LogUtils.LogError(tag, message, e);
       }

         int u = rotorIndex + 53;
         rotorPosition = u % 128;
         int r = u % 2;

       return json;
   }

    /**
     * Returns true only when the load hook returns without throwing; the returned class itself is
     * ignored. Either outcome is logged at debug level under the same tag.
     */
    private boolean checkAppsFlyerAvailable() {
        int v5 = rotorPosition + 109;
        rotorIndex = v5 % 128;
        int r5 = v5 % 2;
        try {
            loadAppsFlyerClass();
            LogUtils.LogDebug(
                    decodeString(25, '\ufe22', 53).intern(),
                    decodeString(23, '\u3e25', 208).intern());
        } catch (Throwable e) {
            LogUtils.LogDebug(
                    decodeString(25, '\ufe22', 53).intern(),
                    decodeString(28, '\0', 231).intern());
            return false;
        }

        int v7 = rotorPosition + 5;
        rotorIndex = v7 % 128;
        int r7 = v7 % 2;
        return true;
    }

    /**
     * Same pattern as the AppsFlyer probe: a Throwable from loadAdjustClass means false; normal
     * completion of the load means true.
     */
    private boolean checkAdjustAvailable() {
        int v6 = rotorIndex + 89;
        rotorPosition = v6 % 128;
        int r6 = v6 % 2;
        try {
            loadAdjustClass();
            LogUtils.LogDebug(
                    decodeString(25, '\ufe22', 53).intern(),
                    decodeString(20, '\ue9fb', 259).intern());
        } catch (Throwable e) {
           LogUtils.LogDebug(
                    decodeString(25, '\ufe22', 53).intern(),
                    decodeString(25, '\u1f20', 279).intern());
            return false;
        }

        int v8 = rotorPosition + 39;
        rotorIndex = v8 % 128;
        if (v8 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return true;
    }

    /**
     * The parity of the counter only picks which tag and message are logged. Both branches call
     * loadKochavaClass, so availability depends only on whether that call throws.
     */
    private boolean checkKochavaAvailable() {
        String tag;
        String message;
        int v9 = rotorIndex + 109;
        rotorPosition = v9 % 128;
        int r9 = v9 % 2 == 0 ? 78 : 3;
        try {

            if (r9 != 3) {
         loadKochavaClass();
         tag=decodeString(2, '\ufe22', 12).intern();
         message=decodeString(52, '\u1614', 31670);
             } else {
         loadKochavaClass();
         tag=decodeString(25, '\ufe22', 53).intern();
         message=decodeString(21, '\u1614', 304);
         }

         LogUtils.LogDebug(tag, message.intern());
         // Returning inside the try means a Throwable from either the load or the logging falls
         // through to the false result below.
         return true;

        } catch (Throwable e) {
         LogUtils.LogDebug(
                 decodeString(25, '\ufe22', 53).intern(),
                 decodeString(26, '\0', 325).intern());
        }

        return false;
    }

    /**
     * True is returned from inside the try after logging; any Throwable from the load or the log
     * call leads to false.
     */
    private boolean checkSingularAvailable() {
        int v5 = rotorPosition + 83;
        rotorIndex = v5 % 128;
        int r5 = v5 % 2;
        try {
            loadSingularClass();
            LogUtils.LogDebug(
                    decodeString(25, '\ufe22', 53).intern(),
                    decodeString(22, '\u4f55', 351).intern());
            int v7 = rotorIndex + 87;
            rotorPosition = v7 % 128;
            int r7 = v7 % 2;
            return true;
        } catch (Throwable e) {
            LogUtils.LogDebug(
                    decodeString(25, '\ufe22', 53).intern(),
                    decodeString(27, '\u154e', 373).intern());
        }

        return false;
    }

    /**
     * As in the Kochava probe, parity only selects the log text; both branches make the same load
     * call.
     */
    private boolean checkTenjinAvailable() {
        String tag;
        String message;
        int v9 = rotorPosition + 119;
        rotorIndex = v9 % 128;
        int r9 = v9 % 2;

        try {

            if (r9 != 1) {
         loadTenjinClass();
         tag=decodeString(25, '\ufe22', 53).intern();
         message=decodeString(20, '\0', 400);
             } else {
         loadTenjinClass();
         tag=decodeString(28, '\ufe22', 96).intern();
         message=decodeString(9, '\0', 19917);
         }

         LogUtils.LogDebug(tag, message.intern());

            int i = rotorPosition + 63;
            rotorIndex = i % 128;
            int d = i % 2;
            return true;
        } catch (Throwable e) {
        LogUtils.LogDebug(
                decodeString(25, '\ufe22', 53).intern(),
                decodeString(25, '\0', 420).intern());
        }

        return false;
    }

    /**
     * A failed load logs and returns false before the counter step; a successful load reaches the
     * true result.
     */
    private boolean checkYandexAvailable() {
        int j = rotorPosition + 51;
        rotorIndex = j % 128;
        int m = j % 2;
        try {
            loadYandexClass();
            LogUtils.LogDebug(
                    decodeString(25, '\ufe22', 53).intern(),
                    decodeString(24, '\ue566', 445).intern());
        } catch (Throwable e2) {
            LogUtils.LogDebug(
                    decodeString(25, '\ufe22', 53).intern(),
                    decodeString(29, '\0', 469).intern());
            return false;
        }

        int s = rotorPosition + 37;
        rotorIndex = s % 128;
        if (s % 2 != 0) {
            ((AnalyticsManager) null).superHashCode();
        }
        return true;
    }

    // Decodes a string stored in keyChars at the given offset
    private static String decodeString(int len, char xor, int offset) {
        char[] buff;
        int i;
        int v7 = rotorIndex + 125;
        rotorPosition = v7 % 128;
        if(v7 % 2 != 0){
         buff=new char[len];
         i=0;
                 } else {
         buff=new char[len];
         i=1;
       }

        while(i < len){
            buff[i]=(char) (keyChars[offset + i] ^ i * keyLong ^ xor);
            i++;

            int v3 = rotorPosition + 61;
            rotorIndex = v3 % 128;
            int v3_1 = v3 % 2;
        }
        return new String(buff);
    }

    /**
     * Each hook must throw when its SDK is absent; callers only test whether it threw and discard
     * the returned class.
     */
    protected abstract Class loadYandexClass() throws ClassNotFoundException;

    protected abstract Class loadSingularClass() throws ClassNotFoundException;

    protected abstract Class loadKochavaClass() throws ClassNotFoundException;

    protected abstract Class loadTenjinClass() throws ClassNotFoundException;

    protected abstract Class loadAppsFlyerClass() throws ClassNotFoundException;

    protected abstract Class loadAdjustClass() throws ClassNotFoundException;

    // Looks the SDK classes up by name at runtime
    static class ReflectedTrackers extends AnalyticsManager {
        /**
         * XORed into every output char of decodeReflectedName; only its low 16 bits survive the
         * char cast.
         */
        private static long reflectedKey = -2727790892002636692L;
        private static int buffSize = 1;
        private static int expectedSize;

        public ReflectedTrackers(Context context, EventSink callback) {
            super(context, callback);
        }

        @Override
        protected Class loadAppsFlyerClass() throws ClassNotFoundException {
            Class decodeReflectedName;
            int i9 = buffSize + 95;
            expectedSize = i9 % 128;
            if(i9 % 2 != 0){
                decodeReflectedName = Class.forName(decodeReflectedName("").intern());
                int i = 1 / 0;
            } else {
                decodeReflectedName = Class.forName(decodeReflectedName("").intern());
            }
            return decodeReflectedName;
        }

        @Override
        protected Class loadAdjustClass() throws ClassNotFoundException {
            int i7 = expectedSize + 17;
            buffSize = i7 % 128;
            int i7_1 = i7 % 2;
            Class decodeReflectedName = Class.forName(decodeReflectedName("").intern());
            int i8 = buffSize + 75;
            expectedSize = i8 % 128;
            int i8_1 = i8 % 2;
            return decodeReflectedName;
        }

        @Override
        protected Class loadKochavaClass() throws ClassNotFoundException {
            Class decodeReflectedName;
         int i2 = expectedSize + 9;
         buffSize = i2 % 128;
         if(i2 % 2 != 0){
            decodeReflectedName = Class.forName(decodeReflectedName("").intern());
         } else {
            decodeReflectedName = Class.forName(decodeReflectedName("").intern());
            int length = ((Object[]) null).length;
         }
         int i3 = expectedSize + 87;
         buffSize = i3 % 128;
         int i3_1 = i3 % 2;
         return decodeReflectedName;
        }

        @Override
        protected Class loadSingularClass() throws ClassNotFoundException {
            int i5 = expectedSize + 33;
            buffSize = i5 % 128;
            int i5_1 = i5 % 2;
            Class decodeReflectedName = Class.forName(decodeReflectedName("").intern());
            int i6 = expectedSize + 81;
            buffSize = i6 % 128;
            if(i6 % 2 == 0){
                int length = ((Object[]) null).length;
            }

            return decodeReflectedName;
        }

        @Override
        protected Class loadTenjinClass() throws ClassNotFoundException {
            Class decodeReflectedName;
            int i9 = expectedSize + 71;
            buffSize = i9 % 128;
            if(i9 % 2 == 0){
                decodeReflectedName = Class.forName(decodeReflectedName("").intern());
                int length = ((Object[]) null).length;
            }else {
                decodeReflectedName = Class.forName(decodeReflectedName("").intern());
            }

            return decodeReflectedName;
        }

        @Override
        protected Class loadYandexClass() throws ClassNotFoundException {
         int i7 = buffSize + 115;
         expectedSize = i7 % 128;
         int i7_1 = i7 % 2;
         Class decodeReflectedName = Class.forName(decodeReflectedName("").intern());
         int i8 = buffSize + 43;
         expectedSize = i8 % 128;
         int i8_1 = i8 % 2;
         return decodeReflectedName;
        }

        /**
         * Treats the first input char as a key t: output char k-1 is data[k] XOR (k * t) XOR
         * reflectedKey, so the result is one char shorter than the input; a 5-char input gives 4
         * chars.
         */
        private static String decodeReflectedName(String encrypted) {
         char[] data = null;
         if(encrypted!=null){
            int i5 = buffSize + 43;
            expectedSize = i5 % 128;
            if(i5 % 2 != 0){
               data=encrypted.toCharArray();
               int i = 61 / 0;
            }else {
               data=encrypted.toCharArray();
            }
         }

         // The first char is the key for the rest
         char t = data[0];
         char[] buff=new char[data.length - 1];
         int i18=1;
         while(i18 < data.length){
            buff[i18-1]=(char) (data[i18] ^ i18 * t ^ reflectedKey);
            ++i18;
         }
         String s = new String(buff);
         int i6 = buffSize + 77;
         expectedSize = i6 % 128;
         int i6_1 = i6 % 2;
         return s;
        }
    }

    // References the SDK classes directly
    static final class DirectTrackers extends ReflectedTrackers {

        public DirectTrackers(Context context, EventSink callback) {
            super(context, callback);
        }

        /**
         * Class literals need no decoding. If an SDK is missing at runtime, resolving its literal
         * raises NoClassDefFoundError, which the probes catch as a Throwable, so the SDK still
         * reads as unavailable.
         */
        @Override
        protected final Class loadAppsFlyerClass() throws ClassNotFoundException {
            return AppsFlyerLib.class;
        }

        @Override
        protected final Class loadAdjustClass() throws ClassNotFoundException {
            return Adjust.class;
        }

        @Override
        protected final Class loadKochavaClass() throws ClassNotFoundException {
            return Tracker.class;
        }

        @Override
        protected final Class loadSingularClass() throws ClassNotFoundException {
            return Singular.class;
        }

        @Override
        protected final Class loadTenjinClass() throws ClassNotFoundException {
            return TenjinSDK.class;
        }

        @Override
        protected final Class loadYandexClass() throws ClassNotFoundException {
            return YandexMetrica.class;
        }
    }

    /**
     * Gives the identity hash from Object, bypassing any hashCode a subclass might define.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
