package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

public class EventListener implements CallContext {
    final AdHandlerConnector connector;

    EventListener() {
        this(null);
    }

    EventListener(AdHandlerConnector connector) {
        this.connector = connector;
    }

    @Override
    public void onEvent(String callId, List<Object> args) {
        // The event is delivered directly first. Then two tasks are queued, one per deferred
        // value, each registered with the matching flag.
        connector.loadAd(callId, true, false, args);
        connector.onCallbackReceived(new EventDispatchTask(this, callId, false, args), false);
        connector.onCallbackReceived(new EventDispatchTask(this, callId, true, args), true);
    }

    // Expands an event the ad event sender sends; null adds nothing.
    public JSONObject handle(String _name, JSONObject _args) {
        return null;
    }

    // Told each event the event sink sends.
    public void onEventReceived(JSONObject event) {
    }
}
