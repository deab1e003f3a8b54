package com.dralatec.traceback.ads;

/**
 * The extras of a local event's intent.
 * Their values are hidden strings: the string table is not in the source.
 */
final class IntentKeys {
    static final String EXTRA_ARG_PREFIX = decode(0);
    static final String EXTRA_PAYLOAD = decode(1);

    private IntentKeys() {
    }

    private static String decode(int index) {
        throw new IllegalStateException("IntentKeys's string table is not in the source");
    }
}
