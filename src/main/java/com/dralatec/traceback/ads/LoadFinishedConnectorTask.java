/*
 * Middle hop of the load-finished relay: it posts a LoadFinishedCallbackTask to the AdCache's
 * connector handler and keeps the first task as this$0.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class LoadFinishedConnectorTask extends SafeRunnable {

    LoadFinishedConnectorTask(LoadFinishedTask outer){
        this.this$0 = outer;
    }

    public final void safeRun(){
        AdCache.access$6400(this.this$0.val$adCache).getConnectorHandler().post(new LoadFinishedCallbackTask(this));
    }
    final LoadFinishedTask this$0;
}
