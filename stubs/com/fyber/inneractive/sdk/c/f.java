// Stand-in for the Fyber (Inneractive) SDK's internal ad content class com.fyber.inneractive.sdk.c.f: what kind of ad it is and where a click goes.
package com.fyber.inneractive.sdk.c;

public class f {
    private boolean fullscreenAd;
    private boolean videoAd;
    private String clickThroughUrl;

    public boolean isFullscreenAd() {
        return fullscreenAd;
    }

    public boolean isVideoAd() {
        return videoAd;
    }

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }
}
