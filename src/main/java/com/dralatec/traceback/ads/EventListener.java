package com.dralatec.traceback.ads;

import java.util.List;

final class EventListener implements CallContext {
    final AdHandlerConnector connector;

    EventListener(AdHandlerConnector connector) {
        this.connector = connector;
    }

    @Override
    public final void onEvent(String callId, List<Object> args) {
        // The event is delivered directly first. Then two tasks are queued, one per deferred
        // value, each registered with the matching flag.
        connector.loadAd(callId, true, false, args);
        connector.onCallbackReceived(new EventDispatchTask(this, callId, false, args), false);
        connector.onCallbackReceived(new EventDispatchTask(this, callId, true, args), true);
    }
}
