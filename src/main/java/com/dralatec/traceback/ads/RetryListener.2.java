package com.dralatec.traceback.ads;

final class RetryListener
implements ConnectionListener {
    private ResponseListener listener;
    private RequestDispatcher.Producer producer;
    private DispatchTask outer;

    RetryListener(DispatchTask dispatchTask, ResponseListener responseListener, RequestDispatcher.Producer producer) {
        this.outer = dispatchTask;
        this.listener = responseListener;
        this.producer = producer;
    }

    @Override
    public final void run() {
        this.outer.dispatcher.queue.removeListener(this);
        this.outer.dispatcher.dispatch(this.listener, this.producer);
    }
}
