/*
 * When run, calls shutdown on the given Reporter; the AdCache passed in is only stored alongside
 * it.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ShutdownRunnable extends SafeRunnable {
    private AdCache owner;
    private Reporter executor;

    ShutdownRunnable(AdCache cache, Reporter executor) {
        this.owner = cache;
        this.executor = executor;
    }

    @Override
    public final void safeRun() {
        this.executor.shutdown();
    }
}
