/*
 * Lets an ad SDK report its name, alias, SDK class, descriptor and an agent-bound bridge.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

public interface Probe {
    String getName();

    Class getSdkClass();

    EncodedString.AdapterDescriptor getNames();

    ScriptBridge createSdk(IAgent iAgent);

    String getAlias();
}
