/*
 * Defers one lifecycle event: it keeps an observer, an event name and a payload list, and when run
 * through SafeRunnable passes all three to the static ActivityLifecycleObserver.dispatchEvent.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class ActionRunnable extends SafeRunnable {
    private ActivityLifecycleObserver parent;
    private String eventName;
    private List payloads;

    ActionRunnable(ActivityLifecycleObserver parent, String eventName, List payloads) {
        this.parent = parent;
        this.eventName = eventName;
        this.payloads = payloads;
    }

    @Override
    public final void safeRun() {
        ActivityLifecycleObserver.dispatchEvent(this.parent, this.eventName, this.payloads);
    }
}
