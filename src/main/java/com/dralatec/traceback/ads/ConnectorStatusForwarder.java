package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorStatusListener;

final class ConnectorStatusForwarder implements ConnectorStatusListener {
    private StartSdkTask outer;

    ConnectorStatusForwarder(StartSdkTask listenerHost) {
        this.outer = listenerHost;
    }

    @Override
    public final void onStatusReceived(String str, String str2, String str3) {
        if (this.outer.outer.connectorStatusListener != null) {
            this.outer.outer.connectorStatusListener.onStatusReceived(str, str2, str3);
        }
    }
}
