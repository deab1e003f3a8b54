// Stand-in for the Flurry SDK's FlurryAdBanner: an ad for an ad space; the listener set on it is kept.
package com.flurry.android.ads;

import android.content.Context;

public class FlurryAdBanner {
    private String adSpace;
    private FlurryAdBannerListener listener;

    public String getAdSpace() {
        return adSpace;
    }

    public void setListener(FlurryAdBannerListener listener) {
        this.listener = listener;
    }
}
