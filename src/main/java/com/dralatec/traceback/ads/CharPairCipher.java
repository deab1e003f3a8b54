package com.dralatec.traceback.ads;

public final class CharPairCipher {

    // Decrypts a pair of chars in place with a 16-round TEA-style cipher.
    public static void decrypt(char[] values, char key0, char key1, char key2, char key3) {
        int rounds = 16;
        char sum = '\ue370';
        char delta = (char) 0x9E37;
        char v0 = values[0], v1 = values[1];
        while (rounds-- > 0) {
            v1 -= ((v0 << 4) + key2) ^ (v0 + sum) ^ ((v0 >>> 5) + key3);
            v0 -= ((v1 << 4) + key0) ^ (v1 + sum) ^ ((v1 >>> 5) + key1);
            sum -= delta;
        }
        values[0] = (char) v0;
        values[1] = (char) v1;
    }
}
