package com.dralatec.traceback.ads;

/**
 * Decodes a hidden string's chars with a long key: the string table is not in the source, so none decodes.
 */
final class CharPermuter {

    private CharPermuter() {
    }

    static char[] permute(long key, char[] chars) {
        throw new IllegalStateException("CharPermuter's string table is not in the source");
    }
}
