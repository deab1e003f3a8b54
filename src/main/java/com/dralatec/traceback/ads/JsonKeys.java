/*
 * Holds the key names used in the json of the ad filter and the event senders. Each constant is
 * set once, when the class initializes, from decode with its own index.
 */
package com.dralatec.traceback.ads;

/**
 * The keys of the json the ad filter and the event senders build.
 * Their values are hidden strings: the string table is not in the source.
 */
final class JsonKeys {
    /**
     * Indices run from 0 to 23 in declaration order, which is also alphabetical order of the
     * constant names. A new key placed between two others shifts every index after it.
     */
    static final String AD_TYPE = decode(0);
    static final String CATEGORIES = decode(1);
    static final String CATEGORY = decode(2);
    static final String CREATIVE_TYPE = decode(3);
    static final String EVENT_NAME = decode(4);
    static final String EXCLUDED = decode(5);
    static final String EXCLUDED_KEYWORDS = decode(6);
    static final String EXCLUDED_NAMES = decode(7);
    static final String EXCLUDED_TAGS = decode(8);
    /**
     * The two EXTRA_SENSITIVE keys are separate constants from the seven SENSITIVE keys, each with
     * its own index.
     */
    static final String EXTRA_SENSITIVE_KEY_1 = decode(9);
    static final String EXTRA_SENSITIVE_KEY_2 = decode(10);
    static final String ID = decode(11);
    static final String KEYWORDS = decode(12);
    static final String LABEL = decode(13);
    static final String NAMES = decode(14);
    static final String SENSITIVE_KEY_1 = decode(15);
    static final String SENSITIVE_KEY_2 = decode(16);
    static final String SENSITIVE_KEY_3 = decode(17);
    static final String SENSITIVE_KEY_4 = decode(18);
    static final String SENSITIVE_KEY_5 = decode(19);
    static final String SENSITIVE_KEY_6 = decode(20);
    static final String SENSITIVE_KEY_7 = decode(21);
    static final String TAG = decode(22);
    static final String TAGS = decode(23);

    /**
     * Never instantiated; only the static keys are used.
     */
    private JsonKeys() {
    }

    private static String decode(int index) {
        throw new IllegalStateException("JsonKeys's string table is not in the source");
    }
}
