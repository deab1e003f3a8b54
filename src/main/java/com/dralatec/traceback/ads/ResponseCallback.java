/*
 * Decides whether a freshly hashed payload has to be reported by comparing it with the hash the
 * KeyValueStore last held for that event. AnalyticsManager.start creates one per upload and passes
 * it to getAsync, so onResult runs when the store delivers the lookup. On a missing, empty or
 * different stored value, it writes the new hash and sends the JSON from
 * AnalyticsManager.buildPayload through the owner's sink. The store key prefix and the event name
 * it sends under come from decodeChunks, which runs TeaCipher over packed int pairs.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.Map;

final class ResponseCallback implements KeyValueStore.Listener2 {
    private static int decodeCounter = 1;
    private static int decodeSeed = 0;
    private static int[] decodeKey = {};
    private AnalyticsManager owner;
    /**
     * Hex hash computed by the uploader before the lookup; it is both compared against and stored
     * as the new value.
     */
    private String expectedHash;
    private String eventName;
    private Map payload;
    private String extra;

    ResponseCallback(
              AnalyticsManager owner,
            String expectedHash,
            String eventName,
             Map payload,
            String extra) {
        this.owner = owner;
        this.expectedHash = expectedHash;
        this.eventName = eventName;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onResult(String dValue) {
        int v7 = decodeSeed + 61;
        decodeCounter = v7 % 128;
        boolean empty;
        if (v7 % 2 == 0) {
            empty = TextUtils.isEmpty(dValue);
            ((ResponseCallback) null).superHashCode();
        } else {
            empty = TextUtils.isEmpty(dValue);
        }

        // Only report when the stored hash differs from the current one
        boolean unchanged = false;
        if (!empty) {
            int v9 = decodeCounter + 93;
            decodeSeed = v9 % 128;
            int r9 = v9 % 2;
            // Exact string comparison: only an identical hex hash suppresses the event.
            unchanged = dValue.equals(expectedHash);
        }

        if (!unchanged) {
            // The hash is stored before the event is sent, so if sendEvent throws, the new hash is
            // already saved and the same payload will not be sent again.
            owner.eventSender.put(
                    decodeChunks(new int[]{}, 14).intern() + eventName,
                    expectedHash);
            owner.callback.sendEvent(
                    decodeChunks(new int[]{}, 9).intern(),
                    AnalyticsManager.buildPayload(eventName, payload, extra)
            );
        }

        int v13 = decodeCounter + 39;
        decodeSeed = v13 % 128;
        if (v13 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Each pair of ints yields four chars, the high and low 16 bits of each int, which pass
     * through TeaCipher.processBlock with a fresh copy of decodeKey, so decodeKey itself is never
     * modified. Pair i is written to data[2i] to data[2i+3]; for example, four ints give eight
     * chars, and the result is cut to dataSize chars.
     */
    private static String decodeChunks(int[] chunks, int dataSize) {
        int v3 = decodeCounter + 9;
        decodeSeed = v3 % 128;
        int v3_1 = v3 % 2;
        char[] buff = new char[4];
        char[] data = new char[chunks.length << 1];
        int[] key = decodeKey.clone();

        for (int i = 0; i < chunks.length; i += 2) {
            buff[0] = (char) (chunks[i] >> 16);
            buff[1] = (char) chunks[i];
            buff[2] = (char) (chunks[i + 1] >> 16);
            buff[3] = (char) chunks[i + 1];
            TeaCipher.processBlock(buff, key, false);
            int v8 = i << 1;

            data[v8] = buff[0];
            data[v8 + 1] = buff[1];
            data[v8 + 2] = buff[2];
            data[v8 + 3] = buff[3];

            int v9 = decodeSeed + 7;
            decodeCounter = v9 % 128;
            int v9_1 = v9 % 2;

        }

        return new String(data, 0, dataSize);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
