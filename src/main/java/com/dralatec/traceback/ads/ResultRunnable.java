/*
 * Delivers a body that FetchTask has already stored to the caller's ResultCallback; FetchTask
 * posts it to the main thread through ThreadDispatcher.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ResultRunnable
extends SafeRunnable {
    private String body;
    private String value;
    private FetchTask task;
    private ResultCallback callback;

    ResultRunnable(FetchTask task, ResultCallback callback, String value, String body) {
        super();
        this.task = task;
        this.callback = callback;
        this.value = value;
        this.body = body;
    }

    @Override
    public final void safeRun() {
        this.callback.onResult(this.body);
    }
}
