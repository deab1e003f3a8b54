package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEventManager;

import org.json.JSONObject;

class EventForwarder implements EventListener {
    private ListenerHost outer;

    EventForwarder(ListenerHost listenerHost) {
        this.outer = listenerHost;
    }

    @Override
    public void onEventReceived(JSONObject jSONObject) {
        LocalEventManager.post(this.outer.tracebackImpl.context, StringConstants.EVENT_RECEIVED, jSONObject);
    }
}
