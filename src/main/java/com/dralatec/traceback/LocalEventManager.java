package com.dralatec.traceback;

import android.content.Context;

import com.dralatec.traceback.ads.LocalEventBridge;

import org.json.JSONObject;

/**
 * Posts local events to the observers registered for them.
 */
public final class LocalEventManager {

    private LocalEventManager() {
    }

    public static void post(Context context, String event, JSONObject data) {
        LocalEventBridge.sendBroadcast(context, event, data);
    }
}
