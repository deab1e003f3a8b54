package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * Bridge to the Chartboost SDK that ChartboostProbe creates. The source holds no bridge of its own for this network: see PlainBridge.
 */
public final class ChartboostAdapter extends PlainBridge {

    public ChartboostAdapter(String namespace, IAgent agent) {
        super(namespace, agent);
    }
}
