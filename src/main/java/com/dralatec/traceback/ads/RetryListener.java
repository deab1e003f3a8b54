/*
 * Waits on the dispatcher queue for a connection and then resumes one stalled operation. The
 * constructor used decides the variant. With a DispatchTask, it dispatches the saved listener and
 * producer again. With a FetchTask, it restarts that task's store lookup.
 */
package com.dralatec.traceback.ads;

final class RetryListener
implements ConnectionListener {
    private FetchTask task;
    private ResultCallback callback;
    private String value;
    private String url;
    private ResponseListener listener;
    private RequestDispatcher.Producer producer;
    private DispatchTask outer;

    RetryListener(FetchTask task, String url, String value, ResultCallback callback) {
        this.task = task;
        this.url = url;
        this.value = value;
        this.callback = callback;
    }

    RetryListener(DispatchTask dispatchTask, ResponseListener responseListener, RequestDispatcher.Producer producer) {
        this.outer = dispatchTask;
        this.listener = responseListener;
        this.producer = producer;
    }

    @Override
    public final void onConnected() {
        // Only the DispatchTask constructor sets outer, so a null value means this listener
        // belongs to a FetchTask.
        if (this.outer != null) {
            // Each variant unregisters itself before doing work, so later connection events do not
            // repeat the retry.
            this.outer.dispatcher.queue.removeListener(this);
            this.outer.dispatcher.dispatch(this.listener, this.producer);
            return;
        }
        this.task.listener.owner.dispatcher.getQueue().removeListener(this);
        // The retry starts a fresh lookup rather than fetching directly, so FetchListener checks
        // ReportStore's offline state again before any new FetchTask runs.
        this.task.listener.owner.store.lookup(this.value, ReportStore.getInstance().getDefaultTtl(), new FetchListener(this.task.listener.owner, this.url, this.value, this.callback));
    }
}
