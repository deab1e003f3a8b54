// Stand-in for the Amazon Mobile Ads SDK's InterstitialAd: an ad; the listener set on it is kept.
package com.amazon.device.ads;

public class InterstitialAd implements Ad {

    private AdListener listener;

    @Override
    public void setListener(AdListener listener) {
        this.listener = listener;
    }
}
