package com.dralatec.keeva;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class Base64Test {

    // RFC 4648 section 10 test vectors (every padding case), and bytes from 0x80 up, which are
    // unsigned: an HMAC signature uses the whole byte range.
    @Test
    public void encodesTheRfcVectorsAndHighBytes() {
        String[][] vectors = {
                {"", ""}, {"f", "Zg=="}, {"fo", "Zm8="}, {"foo", "Zm9v"},
                {"foob", "Zm9vYg=="}, {"fooba", "Zm9vYmE="}, {"foobar", "Zm9vYmFy"}};
        for (String[] vector : vectors) {
            assertEquals(vector[1], Base64.encode(vector[0].getBytes(StandardCharsets.US_ASCII)));
        }
        assertEquals("AICAAIA=", Base64.encode(new byte[]{0x00, (byte) 0x80, (byte) 0x80, 0x00, (byte) 0x80}));
    }
}
