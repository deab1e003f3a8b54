/*
 * Starts an AdCache for a context inside a SafeRunnable: the cache first gets the report store's
 * page map, then runs its start step with the registered probe names and the runnable.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

final class AdStartRunnable extends SafeRunnable {

    AdStartRunnable(AdCache adCache, Context context, Runnable runnable) {
        super();
        this.this$0 = adCache;
        this.val$context = context;
        this.val$runnable = runnable;
    }

    public final void safeRun() {
        AdCache.access$7000(this.this$0, ReportStore.getInstance().getPageMap());
        // When this check is true, the start step is queued as a deferred report-store job instead
        // of running now.
        if (AdCache.access$7200(this.this$0)) {
            ReportStore.getInstance().enqueueDeferred(new Job() {
                @Override
                public final void run() {
                    AdCache.access$7400(AdStartRunnable.this.this$0, AdStartRunnable.this.val$context, ProbeRegistry.getNames(), AdStartRunnable.this.val$runnable);
                }
            });
        } else {
            AdCache.access$7400(this.this$0, this.val$context, ProbeRegistry.getNames(), this.val$runnable);
        }
        // The shutdown job is queued either way, after the start step has run or been deferred.
        ReportStore.getInstance().enqueue(new ReadyAdsShutdownJob(this));
    }

    final AdCache this$0;
    final Context val$context;
    final Runnable val$runnable;
}
