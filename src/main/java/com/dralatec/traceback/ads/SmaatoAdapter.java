package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public final class SmaatoAdapter extends ScriptBridge {

    private static int cipherCounter;
    private static int cipherStep = 1;
    private static char[] keyChars;
    private static long seed;

    // Fills the character table from the packed byte data.
    static {
        try {
            char[] cs = new char[2085];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2085);
            keyChars = cs;
            seed = -4923341775812056287L;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
