package com.dralatec.traceback.ads;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;

final class AdEventForwarder implements AdListener {
    private ListenerHost outer;

    AdEventForwarder(ListenerHost listenerHost) {
        this.outer = listenerHost;
    }

    @Override
    public final void adDisplayed(String str, Advertising.AdType adType) {
        if (this.outer.tracebackImpl.adEventListener != null) {
            this.outer.tracebackImpl.adEventListener.adDisplayed(str, adType);
        }
    }

    @Override
    public final void adClosed(String str, Advertising.AdType adType) {
        if (this.outer.tracebackImpl.adEventListener != null) {
            this.outer.tracebackImpl.adEventListener.adClosed(str, adType);
        }
    }
}
