package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * Holder of the bridge to the Heyzap SDK that IndexedTimeRange.HeyzapProvider creates.
 */
public final class AgentBridges {

    private AgentBridges() {
    }

    /**
     * The source holds no bridge of its own for this network: see PlainBridge.
     */
    public static final class AdapterAgent extends PlainBridge {

        public AdapterAgent(String namespace, IAgent agent) {
            super(namespace, agent);
        }
    }
}
