package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

/**
 * Runs an ad network's probes on the worker thread.
 */
final class ConnectorLoadTask extends SafeRunnable {
    private final AdCache cache;
    private final String key;
    private final Context context;
    private final String name;
    private final List<Probe> probes;

    ConnectorLoadTask(AdCache cache, String key, Context context, String name, List<Probe> probes) {
        this.cache = cache;
        this.key = key;
        this.context = context;
        this.name = name;
        this.probes = probes;
    }

    @Override
    public void safeRun() {
        AdCache.access$7600(cache, context, name, key, probes);
    }
}
