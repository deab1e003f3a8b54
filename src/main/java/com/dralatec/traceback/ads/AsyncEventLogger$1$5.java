package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class AsyncEventLogger$1$5 extends SafeRunnable {
    private AsyncEventLogger$1 outerTask;
    private JSONObject event;

    AsyncEventLogger$1$5(AsyncEventLogger$1 outerTask, JSONObject event) {
        super();
        this.outerTask = outerTask;
        this.event = event;
    }

    @Override
    public final void safeRun() {
        outerTask.callback.onEventGenerated(event);
    }
}
