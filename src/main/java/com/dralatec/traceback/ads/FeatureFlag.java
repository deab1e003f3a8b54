/*
 * Wraps one feature JSON object: the constructor reads two booleans and one string from it under
 * keys built by decode, and three getters return those values unchanged.
 */
package com.dralatec.traceback.ads;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public final class FeatureFlag {
    // Packed string data used by decode(boolean, String, int[])
    private static char[] keyChars = {};

    private boolean clarity;
    private boolean integrity;
    private String respect;

    /**
     * Each key string is rebuilt by decode and interned before lookup, and optBoolean and
     * optString fall back to false and an empty string when a key is absent.
     */
    public FeatureFlag(JSONObject featureJson) {
        this.clarity = featureJson.optBoolean(decode(true, null, new int[]{}).intern());
        this.integrity = featureJson.optBoolean(decode(true, "", new int[]{}).intern());
        this.respect = StringPool.intern(featureJson.optString(decode(true, null, new int[]{}).intern()));
    }

    public final boolean getEnabled() {
        return clarity;
    }

    public final boolean getFlag() {
        return integrity;
    }

    public final String getText() {
        return respect;
    }

    // Decodes an obfuscated string constant: params hold offset, length, subtracted value and rotation
    private static String decode(boolean reverse, String mask, int[] params) {
        byte[] bytes = null;
        // Without a mask the doubling step below is skipped entirely.
        if (mask != null) {
            bytes = mask.getBytes(StandardCharsets.ISO_8859_1);
        }

        int index = params[0];
        int length = params[1];
        int key1 = params[2];
        int key2 = params[3];
        char[] array1 = keyChars;

        char[] array = new char[length];
        System.arraycopy(array1, index, array, 0, length);

        if (bytes != null) {
            int previous = 0;
            char[] clone = new char[length];

            for(int i1 = 0; i1 < length; ++i1) {
                if (bytes[i1] == 1) {
                    // Each output char is twice the packed char, plus one where the mask byte is
                    // 1, minus the previous output char; for example, packed 3 and 5 with mask
                    // bytes 1 and 0 give 7, then 10-7=3.
                    clone[i1] = (char)((array[i1] << 1) + 1 - previous);
                } else {
                    clone[i1] = (char)((array[i1] << 1) - previous);
                }

                previous = clone[i1];
            }

            array = clone;
        }

        // Rotates left by key2 positions, so with length 5 and key2 2, "abcde" becomes "cdeab".
        if (key2 > 0) {
            char[] rotated = new char[length];
            System.arraycopy(array, 0, rotated, 0, length);
            System.arraycopy(rotated, 0, array, length - key2, key2);
            System.arraycopy(rotated, key2, array, 0, length - key2);
        }

        if (reverse) {
            char[] reversed = new char[length];
            for (int i1 = 0; i1 < length; i1++) {
                reversed[i1] = array[length - i1 - 1];
            }
            array = reversed;
        }

        if (key1 > 0) {
            // The local length is reused as the loop index, while params[1] still bounds the loop.
            for(length = 0; length < params[1]; ++length) {
                array[length] = (char)(array[length] - params[2]);
            }
        }

        return new String(array);
    }
}
