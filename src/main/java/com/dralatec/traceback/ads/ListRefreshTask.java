/*
 * A task that, when SafeRunnable runs it, passes outer.this$0 and the list captured at
 * construction to ScrollEvent.access$6700.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class ListRefreshTask extends SafeRunnable {
    private ScrollRefresh outer;
    private List list;

    ListRefreshTask(ScrollRefresh outer, List list) {
        this.outer = outer;
        this.list = list;
    }

    @Override
    public final void safeRun() {
        ScrollEvent.access$6700(this.outer.this$0, this.list);
    }
}
