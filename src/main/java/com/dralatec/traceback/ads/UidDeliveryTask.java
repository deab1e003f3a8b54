package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class UidDeliveryTask extends SafeRunnable {
    private UidLookupTask outer;
    private String uid;

    UidDeliveryTask(UidLookupTask uidLookupTask, String str) {
        this.outer = uidLookupTask;
        this.uid = str;
    }

    @Override
    public final void safeRun() {
        this.outer.callback.onUidReady(this.uid);
    }
}
