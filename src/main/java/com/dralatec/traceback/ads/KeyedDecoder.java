package com.dralatec.traceback.ads;

/**
 * Decodes a hidden string's chars with a long key: the string table is not in the source, so none decodes.
 */
public final class KeyedDecoder {

    private KeyedDecoder() {
    }

    public static char[] decode(long key, char[] chars) {
        throw new IllegalStateException("KeyedDecoder's string table is not in the source");
    }
}
