package com.dralatec.traceback.ads;

/**
 * Lets through the keys that start with a prefix.
 */
final class KeyFilter {
    private final String prefix;

    private KeyFilter(String prefix) {
        this.prefix = prefix;
    }

    static KeyFilter from(String prefix) {
        return new KeyFilter(prefix);
    }

    final boolean accepts(String key) {
        return key.startsWith(prefix);
    }
}
