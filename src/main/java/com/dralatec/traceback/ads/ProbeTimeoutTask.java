package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

/**
 * Ends a probe that got no answer in time: it is handled as a probe that found no SDK.
 */
final class ProbeTimeoutTask extends SafeRunnable {
    private final AdCache cache;
    private final Context context;
    private final String name;
    private final String key;
    private final Probe probe;
    private final String probeId;
    private final ScriptBridge result;

    ProbeTimeoutTask(AdCache cache, Context context, String name, String key, Probe probe, String probeId,
            ScriptBridge result) {
        this.cache = cache;
        this.context = context;
        this.name = name;
        this.key = key;
        this.probe = probe;
        this.probeId = probeId;
        this.result = result;
    }

    @Override
    public void safeRun() {
        AdCache.access$7900(cache, context, name, key, probe, null, probeId, result);
    }
}
