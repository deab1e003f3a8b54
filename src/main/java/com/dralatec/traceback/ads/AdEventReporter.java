/*
 * Turns ad lifecycle callbacks into JSON payloads and hands them to an AdEventTracker: report
 * sends a display payload and then schedules a fuller event, logEvent sends an impression, and
 * sendEvent sends a close. Each payload starts from buildBaseParams (an identity-style hash of the
 * ad object, the ad type value and one fixed entry), and buildParams adds the caller's string and
 * the package-name id type. The static counters rotator and counter are rewritten on most calls
 * and kept within 0..127 by % 128; they are shared by every instance and are not synchronized.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventReporter {

    /**
     * Receives every payload; it is set once by the constructor and never null-checked, so a null
     * tracker fails on the first event call.
     */
    private final AdEventTracker sink;

    // Scrambling state; its parity decides the guarded failure branches below.
    private static int rotator = 0;
    private static int counter = 1;
    private static int shift = 230;
    /**
     * Lookup table read by decodeString; it is assigned only in the static block.
     */
    private static char[] keyChars;
    private static boolean useArrayDecode;
    private static boolean useByteDecode;

    static {
        // Both flags start true and nothing here resets them, so decodeString takes its byte-array
        // path whenever it gets that far.
        useArrayDecode = true;
        useByteDecode = true;
        keyChars = new char[0];
    }

    // Decodes an entry of the scrambled string table, reading the input back to front.
    private static String decodeString(String str, int[] sig, int len, String unicode) {
        // Each output char i comes from the input element at the mirrored index, shifted by len,
        // looked up in keyChars and lowered by shift; the byte path adds len while the char and
        // int paths subtract it.
        try {
            Object rawBytes = unicode;
            Object rawChars = str;
            if (unicode != null) {
                rawBytes = unicode.getBytes("");
                rotator = (counter + 113) % 128;
            }
            byte[] inputBytes = (byte[]) rawBytes;
            if (str != null) {
                counter = (rotator + 43) % 128;
                rawChars = str.toCharArray();
            }
            char[] inputChars = (char[]) rawChars;

            char[] key = keyChars;
            int weight = shift;
            int i = 0;

            if (useByteDecode) {
                rotator = (counter + 31) % 128;
                int len0 = inputBytes.length;
                char[] decoded = new char[len0];
                for (; i < len0; i++) {
                    decoded[i] = (char) (key[inputBytes[len0 - 1 - i] + len] - weight);
                }
                return new String(decoded);
            }

            if (useArrayDecode) {
                int len1 = inputChars.length;
                char[] decoded = new char[len1];
                for (; i < len1; i++) {
                    decoded[i] = (char) (key[inputChars[len1 - 1 - i] - len] - weight);
                }
                return new String(decoded);
            }

            // Reached only when both flags are false, and then the int array sig is the source.
            int len2 = sig.length;
            char[] decoded = new char[len2];
            while (i < len2) {
                decoded[i] = (char) (key[sig[len2 - 1 - i] - len] - weight);
                i++;
                rotator = (counter + 85) % 128;
            }
            return new String(decoded);
        } catch (Throwable thrown) {
            // Passes on any throwable, including the checked UnsupportedEncodingException that
            // getBytes can raise, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so at runtime the original throwable is thrown as
        // is; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Sends the base payload as a display, then a separately built full payload to scheduleEvent;
     * buildParams calls buildBaseParams again, so the two objects are independent.
     */
    public final void report(Object imp, Advertising.AdType type, String k) {
        // Example: with counter at its initial 1, rotator becomes (1 + 111) % 128 = 112.
        rotator = (counter + 111) % 128;
        this.sink.onAdDisplayed(buildBaseParams(imp, type));
        this.sink.scheduleEvent(buildParams(imp, type, k));
        rotator = (counter + 105) % 128;
        if (rotator % 2 != 0) {
            // throws ArithmeticException
            int failure = 23 / 0;
        }
    }

    /**
     * Builds one full payload and passes it to onAdImpression.
     */
    public final void logEvent(Object imp, Advertising.AdType type, String k) {
        counter = (rotator + 105) % 128;
        this.sink.onAdImpression(buildParams(imp, type, k));
        rotator = (counter + 81) % 128;
    }

    /**
     * step keeps the unreduced sum; only rotator is taken mod 128.
     */
    public final void sendEvent(Object adNetwork, Advertising.AdType adType, String i) {
        int step = counter + 85;
        rotator = step % 128;
        this.sink.onAdClosed(buildParams(adNetwork, adType, i));
        if (step % 2 != 0) {
            // throws NullPointerException
            ((AdEventReporter) null).superHashCode();
        }
        counter = (rotator + 121) % 128;
    }

    public AdEventReporter(AdEventTracker adEventTracker) {
        this.sink = adEventTracker;
    }

    /**
     * Builds a new object on every call. A null imp throws NullPointerException from hashCode,
     * which the JSONException handler does not catch; an ad object whose hash is 255 is stored as
     * "ff".
     */
    private static JSONObject buildBaseParams(Object imp, Advertising.AdType type) {

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(StringConstants.decodedString046, Integer.toHexString(imp.hashCode()));
            // When type is null, putting the null value makes org.json drop that key instead of
            // storing it.
            Integer adType = null;
            if (type != null) {
                rotator = (counter + 37) % 128;
                adType = type.getValue();
            }
            jsonObject.put(StringConstants.decodedString044, adType);
            jsonObject.put(StringConstants.decodedKey, decodeString(null, null, 127, "").intern());

        } catch (JSONException e) {
            // The error is logged and the partly filled object is still returned, so callers never
            // get null.
            LogUtils.LogError(decodeString(null, null, 127, "").intern(),
                    decodeString(null, null, 127, "").intern(), e);
            return jsonObject;
        }

        rotator = (counter + 61) % 128;
        return jsonObject;
    }

    /**
     * Extends a fresh base payload with k and the package-name advertiser id type; a null k drops
     * that key, and a JSONException is logged while the object is still returned.
     */
    private static JSONObject buildParams(Object imp, Advertising.AdType type, String k) {
        rotator = (counter + 77) % 128;

        JSONObject jsonObject = buildBaseParams(imp, type);

        try {
            jsonObject.put(StringConstants.decodedString057, k);
            jsonObject.put(StringConstants.decodedString058, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(null, null, 127, "").intern(),
                    decodeString(null, null, 127, "").intern(), e);
        }

        counter = (rotator + 65) % 128;
        return jsonObject;
    }

    /**
     * Calls Object.hashCode, since the class declares no override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
