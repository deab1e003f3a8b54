package com.dralatec.traceback.ads;

/**
 * The keys of a tracked event's target and time.
 * Their values are hidden strings: the string table is not in the source.
 */
final class EventKeys {
    static final String KEY_TARGET = decode(0);
    static final String KEY_TIMESTAMP = decode(1);

    private EventKeys() {
    }

    private static String decode(int index) {
        throw new IllegalStateException("EventKeys's string table is not in the source");
    }
}
