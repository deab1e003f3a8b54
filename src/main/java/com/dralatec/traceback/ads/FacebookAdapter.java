package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridge to the Facebook Audience Network SDK that FacebookProbe creates. The source holds no bridge of its own for this network, so this
 * one names no class of its own (rules reach the SDK's classes by name through loadClass), offers no
 * function and reads no SDK version.
 */
public final class FacebookAdapter extends ScriptBridge {

    public FacebookAdapter(String namespace, IAgent agent) {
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
