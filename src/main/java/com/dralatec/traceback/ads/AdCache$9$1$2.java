package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class AdCache$9$1$2 extends SafeRunnable {

    AdCache$9$1$2(final AdCache$9$1 outer){
        this.owner = outer;
    }

    public final void safeRun() {
        ThreadDispatcher.postToMainThread(this.owner.this$0.val$runnable);
    }
    private AdCache$9$1 owner;
}
