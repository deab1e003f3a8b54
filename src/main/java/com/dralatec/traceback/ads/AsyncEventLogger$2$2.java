package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class AsyncEventLogger$2$2 extends SafeRunnable {
    private AsyncEventLogger$2 outerTask;
    private JSONObject event;

    AsyncEventLogger$2$2(AsyncEventLogger$2 outerTask, JSONObject event) {
        super();
        this.outerTask = outerTask;
        this.event = event;
    }

    @Override
    public final void safeRun() {
        outerTask.callback.onEventGenerated(event);
    }
}
