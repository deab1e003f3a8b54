/*
 * First hop of a three-step relay that goes to the main thread, then to the AdCache connector
 * handler, then to the main thread again, where the stored runnable runs.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class LoadFinishedTask extends SafeRunnable {

    LoadFinishedTask(AdCache adCache, Runnable runnable) {
        super();
        this.val$adCache = adCache;
        this.val$runnable = runnable;
    }

    public final void safeRun(){
        ThreadDispatcher.postToMainThread(new LoadFinishedConnectorTask(this));
    }
    final AdCache val$adCache;
    final Runnable val$runnable;
}
