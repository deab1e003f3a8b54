/*
 * Delivers an event built by GenerateEventTask to that task's callback. GenerateEventTask posts
 * this task to the main thread, so onEventGenerated runs there.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class GeneratedEventCallbackTask extends SafeRunnable {
    private GenerateEventTask outerTask;
    private JSONObject event;

    GeneratedEventCallbackTask(GenerateEventTask outerTask, JSONObject event) {
        super();
        this.outerTask = outerTask;
        this.event = event;
    }

    @Override
    public final void safeRun() {
        outerTask.callback.onEventGenerated(event);
    }
}
