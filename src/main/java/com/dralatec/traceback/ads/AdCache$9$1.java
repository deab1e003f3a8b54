package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class AdCache$9$1 extends SafeRunnable {

    AdCache$9$1(LoadFinishedTask outer){
        this.this$0 = outer;
    }

    public final void safeRun(){
        AdCache.access$6400(this.this$0.val$adCache).getConnectorHandler().post(new AdCache$9$1$2(this));
    }
    final LoadFinishedTask this$0;
}
