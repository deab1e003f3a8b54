package com.dralatec.traceback.ads;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;

final class AdEventForwarder implements AdListener {
    private StartSdkTask outer;

    AdEventForwarder(StartSdkTask listenerHost) {
        this.outer = listenerHost;
    }

    @Override
    public final void adDisplayed(String str, Advertising.AdType adType) {
        if (this.outer.outer.adListener != null) {
            this.outer.outer.adListener.adDisplayed(str, adType);
        }
    }

    @Override
    public final void adClosed(String str, Advertising.AdType adType) {
        if (this.outer.outer.adListener != null) {
            this.outer.outer.adListener.adClosed(str, adType);
        }
    }
}
