package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public abstract class AdapterBase extends ScriptBridge {

    public static final class InneractiveAdapter extends AdapterBase {
        private static char[] charTable;
        private static long tableKey;

        // Loads the encoded character table and its key when the class is initialised.
        static {
            try {
                char[] cs = new char[1565];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1565);
                charTable = cs;
                tableKey = 8916062199441856830L;
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }
    }
}
