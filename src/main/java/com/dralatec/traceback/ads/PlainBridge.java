package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the bridges that the probes create for networks whose own bridge the source doesn't hold
 * (Chartboost, Facebook, LifeStreet, Vungle, Heyzap): they name no class of their own (rules reach
 * the SDK's classes by name through loadClass), offer no function and read no SDK version.
 */
public abstract class PlainBridge extends ScriptBridge {

    PlainBridge(String namespace, IAgent agent) {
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
