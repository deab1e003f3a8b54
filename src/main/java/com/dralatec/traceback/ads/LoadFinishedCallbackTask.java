/*
 * Last hop of the load-finished relay: it hands the runnable held by LoadFinishedTask to
 * ThreadDispatcher.postToMainThread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class LoadFinishedCallbackTask extends SafeRunnable {

    LoadFinishedCallbackTask(final LoadFinishedConnectorTask outer){
        this.owner = outer;
    }

    public final void safeRun() {
        ThreadDispatcher.postToMainThread(this.owner.this$0.val$runnable);
    }
    private LoadFinishedConnectorTask owner;
}
