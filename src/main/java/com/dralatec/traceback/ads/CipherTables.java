package com.dralatec.traceback.ads;

/**
 * The four lookup tables of {@link TeaCipher}'s rounds: they belong to the hidden strings'
 * decoding, which is not in the source.
 */
final class CipherTables {
    static final CipherTables instance = new CipherTables();

    final int[][] tables;

    private CipherTables() {
        throw new IllegalStateException("CipherTables's string table is not in the source");
    }
}
