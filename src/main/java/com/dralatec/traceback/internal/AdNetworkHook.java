package com.dralatec.traceback.internal;

import com.dralatec.traceback.ads.AdEventSink;
import com.dralatec.traceback.ads.CallContext;
import com.dralatec.traceback.ads.ScriptBridge;

/**
 * The bridge a hook's listener wrappers report to: reportCallback is the bridge's dispatch.
 */
public abstract class AdNetworkHook {
    private final ScriptBridge bridge;

    protected AdNetworkHook(ScriptBridge bridge) {
        this.bridge = bridge;
    }

    public final void reportCallback(AdEventSink sink, CallContext context, String event, Object... args) {
        bridge.dispatch(sink, context, event, args);
    }
}
