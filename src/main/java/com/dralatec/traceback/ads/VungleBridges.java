package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * Bridges to the Vungle SDK that ProbeVungle's three probes create, one per SDK generation they detect
 * (VungleApiClient of com.vungle.warren, of com.vungle.warren.network, and VunglePub). The source holds no bridge of its own for this network: see PlainBridge.
 */
public abstract class VungleBridges extends PlainBridge {

    VungleBridges(String namespace, IAgent agent) {
        super(namespace, agent);
    }

    // Created by ProbeVungle.VungleClientSpec (com.vungle.warren.VungleApiClient).
    public static final class ClientAdapter extends VungleBridges {
        public ClientAdapter(String namespace, IAgent agent) {
            super(namespace, agent);
        }
    }

    // Created by ProbeVungle.VungleNetworkClientSpec (com.vungle.warren.network.VungleApiClient).
    public static final class NetworkClientAdapter extends VungleBridges {
        public NetworkClientAdapter(String namespace, IAgent agent) {
            super(namespace, agent);
        }
    }

    // Created by ProbeVungle.VunglePubSpec (com.vungle.publisher.VunglePub).
    public static final class PubAdapter extends VungleBridges {
        public PubAdapter(String namespace, IAgent agent) {
            super(namespace, agent);
        }
    }
}
