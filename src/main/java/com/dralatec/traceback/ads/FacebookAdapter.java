package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * Bridge to the Facebook Audience Network SDK that FacebookProbe creates. The source holds no bridge of its own for this network: see PlainBridge.
 */
public final class FacebookAdapter extends PlainBridge {

    public FacebookAdapter(String namespace, IAgent agent) {
        super(namespace, agent);
    }
}
