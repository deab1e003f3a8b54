package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Holder of the bridge to the Heyzap SDK that IndexedTimeRange.HeyzapProvider creates.
 */
public final class AgentBridges {

    private AgentBridges() {
    }

    /**
     * The source holds no bridge of its own for this network, so this one names no class of its own
     * (rules reach the SDK's classes by name through loadClass), offers no function and reads no SDK version.
     */
    public static final class AdapterAgent extends ScriptBridge {

        public AdapterAgent(String namespace, IAgent agent) {
            super(namespace, agent);
        }

        @Override
        public final String resolveName() {
            return null;
        }

        @Override
        final Class findClass(String name) {
            return null;
        }

        @Override
        final Map<String, FunctionHandler> createHandlers() {
            return new HashMap<>();
        }
    }
}
