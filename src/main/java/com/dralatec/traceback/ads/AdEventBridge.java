package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * Bridge to the LifeStreet SDK that i.LifeStreetProbe creates; it stands in package ads, as a bridge must
 * to override ScriptBridge's package-private members. The source holds no bridge of its own for this network: see PlainBridge.
 */
public final class AdEventBridge extends PlainBridge {

    public AdEventBridge(String namespace, IAgent agent) {
        super(namespace, agent);
    }
}
