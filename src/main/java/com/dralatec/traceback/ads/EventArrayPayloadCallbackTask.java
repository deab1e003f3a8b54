/*
 * Main-thread step of EventArrayPayloadTask that hands the finished event data to that task's
 * callback.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class EventArrayPayloadCallbackTask extends SafeRunnable {
    private EventArrayPayloadTask outerTask;
    private JSONObject event;

    EventArrayPayloadCallbackTask(EventArrayPayloadTask outerTask, JSONObject event) {
        super();
        this.outerTask = outerTask;
        this.event = event;
    }

    @Override
    public final void safeRun() {
        // The callback is read from the outer task when this runs.
        outerTask.callback.onEventGenerated(event);
    }
}
