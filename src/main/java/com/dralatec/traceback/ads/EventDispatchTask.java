/*
 * Holds one event name and argument list so they can be run later; safeRun replays them through
 * outer.connector.loadAd with false second and the deferred flag third.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class EventDispatchTask extends CallbackPayload {
    private EventListener outer;
    private String eventName;
    private boolean deferred;
    private List args;

    EventDispatchTask(EventListener outer, String eventName, boolean sign, List args) {
        this.outer = outer;
        this.eventName = eventName;
        this.deferred = sign;
        this.args = args;
    }

    @Override
    public final void safeRun() {
        outer.connector.loadAd(this.eventName, false, this.deferred, this.args);
    }
}
