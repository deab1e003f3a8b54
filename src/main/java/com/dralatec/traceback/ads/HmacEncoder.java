/*
 * Computes a keyed MAC signature of a string and returns it Base64-encoded, with the key text,
 * charset name, strip patterns and log text all produced at run time by decode. sign removes two
 * regex matches from the input, encodes it to bytes, runs the Mac over them, and logs and returns
 * null if any step throws. Both methods read and rewrite the static counters sequence and offset,
 * so each call changes the state the next call sees.
 */
package com.dralatec.traceback.ads;

import com.dralatec.keeva.Base64;
import com.dralatec.traceback.LogUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacEncoder {
    /**
     * Xored into every output char of decode; the char cast keeps only its low 16 bits.
     */
    private static int keyMask = -1315336232;
    /**
     * With offset, a counter that each call rewrites into 0..127; starting from 1, decode's first
     * step sets offset to (1 + 119) % 128 = 120.
     */
    private static int sequence = 1;
    private static long nonce;
    private static char salt;
    private static int offset;

    public static String sign(String str) {
        String signature;
        try {
            Mac instance = Mac.getInstance(new String(new char[]{}));
            // The key bytes come from one decoded string, encoded in the charset named by another,
            // and the key is tagged with the Mac's own algorithm name.
            instance.init(new SecretKeySpec(decode("\0\0\0\0", 0, "", "", '\0').intern()
                    .getBytes(decode("\0\0\0\0", -1360851445, "", "", '\u382b').intern()), instance.getAlgorithm()));
            // The input uses the same charset as the key, so a verifier must strip the same two
            // patterns and encode the same way to get a matching signature.
            signature = Base64.encode(instance.doFinal(str.replaceAll(decode("\0\0\0\0", 714806841, "", "", '\uc250').intern(), "")
                    .replaceAll(decode("\0\0\0\0", -444371748, "", "", '\u6e70').intern(), "")
                    .getBytes(decode("\0\0\0\0", -1360851445, "", "", '\u382b').intern())));
        } catch (Exception e) {
            // Any exception from the lookup, the init or the hashing ends here, so callers must
            // handle a null result.
            LogUtils.LogError(decode("\0\0\0\0", 0, "", "", '\u6525').intern(),
                    new StringBuilder()
                    .append(decode("\0\0\0\0", 1143181374, "", "", '\0').intern())
                    .append(e.getLocalizedMessage())
                    .toString());
            return null;
        }
        // Advances the shared counter from offset; the signature itself does not depend on these
        // counters.
        int i = offset + 25;
        sequence = i % 128;
        if ((i % 2 == 0 ? 60 : 79) != 79) {
            try {
                int unused = 33 / 0;
                return signature;
            } catch (Throwable e) {
                throw e;
            }
        }
        return signature;
    }

    /**
     * Decodes an embedded string: each char of {@code data} is xored with a key stream
     * derived from {@code key} (first char masked) and {@code counter} (third char shifted).
     */
    private static String decode(String counter, int shift, String key, String data, char mask) {
        Object dataSource = data;
        Object keySource = key;
        Object counterSource = counter;
        int i1 = sequence + 119;
        offset = i1 % 128;
        int i2 = i1 % 2;
        int index = 0;
        if (data != null) {
            int i4 = sequence + 105;
            offset = i4 % 128;
            if ((i4 % 2 != 0 ? 96 : 34) != 96) {
                dataSource = data.toCharArray();
            } else {
                dataSource = data.toCharArray();
                try {
                    int i5 = 16 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        // A null data leaves dataSource null, so dataChars.length throws; data must be non-null.
        char[] dataChars = (char[]) dataSource;
        if ((key != null ? 29 : 28) == 29) {
            int i4 = offset + 75;
            sequence = i4 % 128;
            if (i4 % 2 == 0) {
                keySource = key.toCharArray();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                keySource = key.toCharArray();
            }
        }
        // key must be non-null with at least four chars, since keyState is read at indexes up to
        // 3, and counter needs at least three chars for index 2.
        char[] keyChars = (char[]) keySource;
        char[] counterChars = (char[]) ((counter != null ? 1 : 0) != 0 ? counter.toCharArray() : counterSource);
        // The clones are changed per char while the caller's arrays stay untouched.
        char[] keyState = (char[]) keyChars.clone();
        char[] counterState = (char[]) counterChars.clone();
        keyState[0] = (char) (mask ^ keyState[0]);
        counterState[2] += (char) shift;
        int length = dataChars.length;
        char[] result = new char[length];
        // Each output char is the data char xored with one key char, read after Scrambler.encode
        // runs for that index; for example, index 0 reads keyState[3] and index 1 reads
        // keyState[0].
        for (; (index < length ? 34 : 30) == 34; index++) {
            int i4 = offset + 61;
            sequence = i4 % 128;
            int i5 = i4 % 2;
            Scrambler.encode(keyState, counterState, index);
            result[index] = (char) (int) (dataChars[index] ^ keyState[(index + 3) % 4] ^ nonce ^ keyMask ^ salt);
        }
        return new String(result);
    }
}
