// Stand-in for the Smaato SDK's ReceivedBanner: a received banner whose type, click url, rich media data and mediation result the bridge reads.
package com.smaato.soma.internal;

import com.smaato.soma.AdType;
import com.smaato.soma.ReceivedBannerInterface;

public class ReceivedBanner implements ReceivedBannerInterface {
    private AdType adType;
    private String clickUrl;
    private String richMediaData;
    private boolean mediationSuccess;

    public AdType getAdType() {
        return adType;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getRichMediaData() {
        return richMediaData;
    }

    public boolean isMediationSuccess() {
        return mediationSuccess;
    }
}
