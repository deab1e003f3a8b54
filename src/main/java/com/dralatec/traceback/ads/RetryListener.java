package com.dralatec.traceback.ads;

final class RetryListener
implements ConnectionListener {
    private FetchTask task;
    private ResultCallback callback;
    private String value;
    private String url;

    RetryListener(FetchTask task, String url, String value, ResultCallback callback) {
        this.task = task;
        this.url = url;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final void onConnected() {
        this.task.listener.owner.dispatcher.getConnectivity().removeListener(this);
        this.task.listener.owner.store.lookup(this.value, ReportStore.getInstance().getDefaultTtl(), new FetchListener(this.task.listener.owner, this.url, this.value, this.callback));
    }
}
