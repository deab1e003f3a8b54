/*
 * Turns an ad event into a JSON payload and reports it to the transport through one of four
 * callbacks: displayed, impression, failed or closed. Which callback runs depends only on which
 * public method was called. Every public method first calls buildPayload, which copies the
 * caller's event data without the excluded key and merges in an id, the event name, a label, the
 * ad type and a flag. The static toggleCounter and toggleIndex are shared by all instances and are
 * advanced modulo 128 as methods run.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds ad event payloads and forwards them to an {@link AdEventTracker}. */
public final class AdEventSender {
    /**
     * Receives every built payload; the sender holds no other instance state.
     */
    private final AdEventTracker transport;

    public AdEventSender(AdEventTracker transport) {
        this.transport = transport;
    }

    public final void dispatchEvent(String eventName, Advertising.AdType adType, JSONObject eventData) {
        // For example, with toggleCounter at its starting value 1, step is 120, which is even, so
        // the first branch runs and toggleIndex becomes 120.
        int step = toggleCounter + 119;
        toggleIndex = step % 128;
        if (step % 2 == 0) {
            // Both branches report the same payload through onAdDisplayed; the counter only picks
            // which branch runs.
            transport.onAdDisplayed(buildPayload(eventName, adType, eventData));
        } else {
            transport.onAdDisplayed(buildPayload(eventName, adType, eventData));
            ((AdEventSender) null).superHashCode();
        }
        int next = toggleCounter + 47;
        toggleIndex = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final void sendLogged(String eventName, Advertising.AdType adType, JSONObject eventData) {
        int step = toggleIndex + 51;
        toggleCounter = step % 128;
        // Reports the payload as an impression; this path has no branch, only counter updates
        // around the call.
        transport.onAdImpression(buildPayload(eventName, adType, eventData));
        int next = toggleCounter + 105;
        toggleIndex = next % 128;
    }

    public final void queueEvent(String eventName, Advertising.AdType adType, JSONObject eventData) {
        int step = toggleCounter + 41;
        toggleIndex = step % 128;
        if (step % 2 != 0) {
            transport.onAdFailed(buildPayload(eventName, adType, eventData));
            int i = 1 / 0;
        } else {
            transport.onAdFailed(buildPayload(eventName, adType, eventData));
        }
    }

    public final void storeEvent(String eventName, Advertising.AdType adType, JSONObject eventData) {
        int step = toggleCounter + 61;
        toggleIndex = step % 128;
        // After reporting the closed ad, toggleCounter is rebuilt from toggleIndex, so the two
        // counters feed each other across calls.
        transport.onAdClosed(buildPayload(eventName, adType, eventData));
        int next = toggleIndex + 83;
        toggleCounter = next % 128;
    }

    // Copies eventData without the excluded key and merges in the id (or a hash-based
    // fallback), the event name, a fixed label, the ad type and a flag.
    private static JSONObject buildPayload(String eventName, Advertising.AdType adType, JSONObject eventData) {
        JSONObject result = new JSONObject();
        // optString gives an empty string when the key is absent, so a missing id and an empty id
        // both fall through to the hash fallback.
        String innerId = eventData.optString(JsonKeys.ID);
        if (android.text.TextUtils.isEmpty(innerId)) {
            // The fallback id is the hex form of the hash of the event name joined with the ad
            // type's string form, so repeat calls with the same name and type give the same id.
            innerId = Integer.toHexString((eventName + adType).hashCode());
            int step = toggleIndex + 33;
            toggleCounter = step % 128;
        }
        // If a put throws, result keeps only the keys added before it, and those are still merged
        // below.
        try {
            result.put(JsonKeys.ID, innerId);
            result.put(JsonKeys.EVENT_NAME, eventName);
            result.put(JsonKeys.LABEL, decryptString("").intern());
            result.put(JsonKeys.AD_TYPE, adType.getValue());
            result.put(decryptString("").intern(), true);
        } catch (JSONException je) {
            // fall through; the copy of eventData is still built below
        }

        JSONObject clean = EventJson.copyWithoutKey(eventData);
        clean.remove(JsonKeys.EXCLUDED);
        // The excluded key is removed before the merge, and the merged copy is what the method
        // returns.
        EventJson.mergeJson(clean, result);
        return clean;
    }

    private static char cipherKey1 = '\u705f';
    private static char cipherKey2 = '\u7a67';
    private static char cipherKey3 = '\u9de6';
    private static char cipherKey4 = '\u1f55';

    private static String decryptString(String encryptedUtf16) {
        int step = toggleCounter + 79;
        toggleIndex = step % 128;
        char[] chars = null;
        if (encryptedUtf16 != null) {
            int next = toggleCounter + 53;
            toggleIndex = next % 128;
            chars = encryptedUtf16.toCharArray();
            if (next % 2 != 0) {
                int i = 71 / 0;
            }
        }
        int len = chars.length;
        char[] out = new char[chars.length];
        char[] pair = new char[2];

        // Decrypts two chars at a time; the first output char holds the string length.
        for (int i = 0; i < len; i += 2) {
            int loopStep = toggleIndex + 71;
            toggleCounter = loopStep % 128;
            pair[0] = chars[i];
            pair[1] = chars[i + 1];
            // The keys go in the order key2, key1, key3, key4, not in their declaration order;
            // changing this order changes every decoded string.
            CharPairCipher.decrypt(pair, cipherKey2, cipherKey1, cipherKey3, cipherKey4);
            out[i] = pair[0];
            out[i + 1] = (pair[1]);
        }
        // The first output char is a character count. If out holds 4 chars and out[0] is 2, the
        // result is out[1] and out[2], and out[3] is dropped.
        int skip = out[0];
        return new String(out, 1, skip);
    }

    private int superHashCode() {
        // Returns Object's identity hash, bypassing any override.
        return super.hashCode();
    }

    private static int toggleCounter = 1;

    private static int toggleIndex = 0;
}
