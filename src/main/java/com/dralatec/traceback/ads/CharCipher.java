package com.dralatec.traceback.ads;

/**
 * Decodes a hidden string's chars with a long key: the string table is not in the source, so none decodes.
 */
final class CharCipher {

    private CharCipher() {
    }

    static char[] transform(long key, char[] chars) {
        throw new IllegalStateException("CharCipher's string table is not in the source");
    }

    static char[] decrypt(long key, char[] chars) {
        throw new IllegalStateException("CharCipher's string table is not in the source");
    }
}
