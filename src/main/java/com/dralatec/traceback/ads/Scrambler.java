package com.dralatec.traceback.ads;

/**
 * The key steps of the hidden strings' decoders: their tables are not in the source, so none decodes.
 */
final class Scrambler {

    private Scrambler() {
    }

    static void advance(char[] key, char[] state, int index) {
        throw new IllegalStateException("Scrambler's string table is not in the source");
    }

    static void scramble(char[] key, char[] state, int index) {
        throw new IllegalStateException("Scrambler's string table is not in the source");
    }

    static void encode(char[] key, char[] state, int index) {
        throw new IllegalStateException("Scrambler's string table is not in the source");
    }

    static void mix(char[] key, char[] state, int index) {
        throw new IllegalStateException("Scrambler's string table is not in the source");
    }
}
