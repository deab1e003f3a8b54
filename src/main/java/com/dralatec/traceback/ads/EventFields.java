package com.dralatec.traceback.ads;

/**
 * The keys of a stored event's fields.
 * Their values are hidden strings: the string table is not in the source.
 */
final class EventFields {
    static final String FALLBACK_KEY = decode(0);

    private EventFields() {
    }

    private static String decode(int index) {
        throw new IllegalStateException("EventFields's string table is not in the source");
    }
}
