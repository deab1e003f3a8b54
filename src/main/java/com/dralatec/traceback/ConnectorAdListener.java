package com.dralatec.traceback;

import com.dralatec.traceback.ads.AbstractAdEventListener;

/**
 * The base of a connector's ad handler: the listening itself stands in {@link AbstractAdEventListener}.
 */
public abstract class ConnectorAdListener extends AbstractAdEventListener {

    protected ConnectorAdListener(DralatecConnector connector) {
        super(connector);
    }
}
