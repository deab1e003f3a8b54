package com.dralatec.traceback.internal;

import java.nio.ByteBuffer;

public abstract class Encoded extends Base {

    public static final class Concrete extends Encoded {
        private static char[] table;
        private static long key;

        // Loads the character table from its byte form and sets the key that goes with it.
        static {
            try {
                char[] cs = new char[1233];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1233);
                table = cs;
                key = 5410727871281673210L;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
    }
}
