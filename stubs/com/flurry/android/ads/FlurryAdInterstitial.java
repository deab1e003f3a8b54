// Stand-in for the Flurry SDK's FlurryAdInterstitial: an ad for an ad space; the listener set on it is kept.
package com.flurry.android.ads;

import android.content.Context;

public class FlurryAdInterstitial {
    private String adSpace;
    private FlurryAdInterstitialListener listener;

    public String getAdSpace() {
        return adSpace;
    }

    public void setListener(FlurryAdInterstitialListener listener) {
        this.listener = listener;
    }
}
