package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorStatusListener;

final class ConnectorStatusForwarder implements ConnectorStatusListener {
    private ListenerHost outer;

    ConnectorStatusForwarder(ListenerHost listenerHost) {
        this.outer = listenerHost;
    }

    @Override
    public final void onStatusReceived(String str, String str2, String str3) {
        if (this.outer.tracebackImpl.connectorStatusListener != null) {
            this.outer.tracebackImpl.connectorStatusListener.onStatusReceived(str, str2, str3);
        }
    }
}
