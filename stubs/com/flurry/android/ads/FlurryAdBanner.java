// Stand-in for the Flurry SDK's FlurryAdBanner: an ad for an ad space; the listener set on it is kept.
package com.flurry.android.ads;

import android.content.Context;

public class FlurryAdBanner {

    private final String adSpace;
    private FlurryAdBannerListener listener;

    public FlurryAdBanner(Context context, String adSpace) {
        this.adSpace = adSpace;
    }

    public String getAdSpace() {
        return adSpace;
    }

    public void setListener(FlurryAdBannerListener listener) {
        this.listener = listener;
    }
}
