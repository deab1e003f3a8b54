/*
 * Turns bytes into padded Base64 text: each whole three-byte group becomes four characters, and a
 * one- or two-byte tail is padded with = to a full four.
 */
package com.dralatec.keeva;

/**
 * Base64 (RFC 4648, standard alphabet, padded) encoding of bytes.
 */
public final class Base64 {
    private static final char[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    private Base64() {
    }

    public static String encode(byte[] data) {
        // The output length is known in advance, 4 characters for each started group of 3 bytes;
        // for example, 5 bytes give (5+2)/3*4 = 8.
        StringBuilder out = new StringBuilder((data.length + 2) / 3 * 4);
        int i = 0;
        while (i + 2 < data.length) {
            int bits = (data[i] & 0xff) << 16 | (data[i + 1] & 0xff) << 8 | (data[i + 2] & 0xff);
            out.append(ALPHABET[bits >>> 18 & 0x3f]).append(ALPHABET[bits >>> 12 & 0x3f])
                    .append(ALPHABET[bits >>> 6 & 0x3f]).append(ALPHABET[bits & 0x3f]);
            i += 3;
        }
        int rest = data.length - i;
        if (rest == 1) {
            // A single byte left gives 8 bits, which fill two characters; for example, the byte
            // 0xFF encodes as "/w==".
            int bits = (data[i] & 0xff) << 16;
            out.append(ALPHABET[bits >>> 18 & 0x3f]).append(ALPHABET[bits >>> 12 & 0x3f]).append("==");
        } else if (rest == 2) {
            int bits = (data[i] & 0xff) << 16 | (data[i + 1] & 0xff) << 8;
            out.append(ALPHABET[bits >>> 18 & 0x3f]).append(ALPHABET[bits >>> 12 & 0x3f])
                    .append(ALPHABET[bits >>> 6 & 0x3f]).append('=');
        }
        return out.toString();
    }
}
