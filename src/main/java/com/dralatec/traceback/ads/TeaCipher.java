package com.dralatec.traceback.ads;

/**
 * 64-bit block cipher: a 16-round Feistel network driven by an 18-entry
 * subkey array and four lookup tables.
 */
public final class TeaCipher {

    /**
     * Processes one block of text.
     *
     * @param blockText         four chars holding the block; overwritten with the result.
     * @param encryptionKeys    the 18 subkeys; used in reverse order to decrypt.
     * @param isEncrypting      true if {@code blockText} is to be encrypted; false to decrypt.
     * @return the two output words.
     */
    public static int[] processBlock(char[] blockText, int[] encryptionKeys, boolean isEncrypting) {
        int y = (blockText[0] << 16) + blockText[1];
        int z = (blockText[2] << 16) + blockText[3];

        if (!isEncrypting) {
            reverseKeys(encryptionKeys);
        }

        int q = 0;
        while (q < 16) {
            int mixed = y ^ encryptionKeys[q];
            y = z ^ roundTransform(mixed);
            q++;
            z = mixed;
        }

        y ^= encryptionKeys[16];
        z ^= encryptionKeys[17];
        int[] result = new int[]{z,y};

        blockText[0] = (char) (z >>> 16);
        blockText[1] = (char) z;
        blockText[2] = (char) (y >>> 16);
        blockText[3] = (char) y;

        if (!isEncrypting) {
            reverseKeys(encryptionKeys);
        }
        return result;
    }

    private static void reverseKeys(int[] keys) {
        for (int i = 0; i < keys.length / 2 ; i++) {
            int temp = keys[i];
            keys[i] = keys[keys.length -i -1];
            keys[keys.length -i -1] = temp;
        }
    }

    // Combines the four table entries selected by the bytes of the input.
    private static int roundTransform(int toBeTransformed) {
        CipherTables tables = CipherTables.instance;
        return ((tables.tables[0][toBeTransformed >>> 24] + tables.tables[1][toBeTransformed >>> 16 & 0xff])
                ^ tables.tables[2][toBeTransformed >>> 8 & 0xff])
                + tables.tables[3][toBeTransformed & 0xff];
    }

}
