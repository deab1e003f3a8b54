package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEventManager;

import org.json.JSONObject;

class EventForwarder extends EventListener {
    private StartSdkTask outer;

    EventForwarder(StartSdkTask listenerHost) {
        this.outer = listenerHost;
    }

    @Override
    public void onEventReceived(JSONObject jSONObject) {
        LocalEventManager.post(this.outer.outer.context, StringConstants.EVENT_RECEIVED, jSONObject);
    }
}
