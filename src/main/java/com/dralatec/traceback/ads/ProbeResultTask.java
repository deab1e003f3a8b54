package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashSet;
import java.util.Set;

/**
 * Takes a probe's answer, once per probe (the answer or the time-out, whichever comes first):
 * the ad network's state is available when the probe found its SDK, failed when not.
 */
final class ProbeResultTask extends SafeRunnable {
    private static final Set<String> handled = new HashSet<>();

    private final AdCache cache;
    private final String value;
    private final Probe probe;
    private final String name;
    private final String probeId;
    private final Context context;
    private final ScriptBridge result;
    private final String key;

    ProbeResultTask(AdCache cache, String value, Probe probe, String name, String probeId, Context context,
            ScriptBridge result, String key) {
        this.cache = cache;
        this.value = value;
        this.probe = probe;
        this.name = name;
        this.probeId = probeId;
        this.context = context;
        this.result = result;
        this.key = key;
    }

    @Override
    public void safeRun() {
        synchronized (handled) {
            if (!handled.add(probeId)) {
                return;
            }
        }
        AdState state = new AdState(name, AdCache.access$6600(cache));
        cache.getAdStates().put(key, state);
        state.setState(value != null ? AdState.State.AVAILABLE : AdState.State.FAILED);
    }
}
