package com.dralatec.traceback.ads;

/**
 * Decodes a hidden string's chars with a long key: the string table is not in the source, so none decodes.
 */
final class KeyedDecoder {

    private KeyedDecoder() {
    }

    static char[] decode(long key, char[] chars) {
        throw new IllegalStateException("KeyedDecoder's string table is not in the source");
    }
}
