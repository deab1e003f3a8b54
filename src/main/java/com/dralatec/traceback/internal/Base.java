package com.dralatec.traceback.internal;

/**
 * The base of the hidden string tables: rethrows what their loading throws.
 */
public abstract class Base {

    protected static RuntimeException rethrow$(Throwable thrown) {
        throw Base.<RuntimeException>sneakyThrow(thrown);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
