package com.dralatec.traceback.ads;

import android.content.Context;

public final class StoredValues {

    private static String cachedValue = null;
    private static long key;
    private static String prefsName = null;

    static {
        initKey();
    }

    // Reads the value from shared preferences once, depending on which class is present at runtime.
    public static String getStoredValue(Context context) {
        if (cachedValue == null) {
            if (prefsName == null) {
                try {
                    Class.forName(decodeString("").intern());
                    prefsName = decodeString("").intern();
                } catch ( Throwable t) {
                    prefsName = decodeString("").intern();
                }
            }
            if (prefsName.equals(decodeString("").intern())) {
                cachedValue = context.getSharedPreferences(decodeString("").intern(), 0).getString(decodeString("").intern(), null);
            }
        }
        return cachedValue;
    }

    // The first four decoded chars act as a rolling xor key for the rest.
    private static String decodeString(String s) {
        char[] chars = CharPermuter.permute(key, s == null ? null : s.toCharArray());
        for (int i = 4; i < chars.length; ++i) {
            chars[i] = (char) ((chars[i] ^ chars[i % 4]) ^ ((i - 4) * key));
        }
        return new String(chars, 4, chars.length - 4);
    }

    static void initKey() {
        key = 7191775614308636871L;
    }
}
