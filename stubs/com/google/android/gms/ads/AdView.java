// Stand-in for the Google Mobile Ads SDK's AdView: a banner view; it keeps the listener that is set on it and hands it back. No ad is loaded into it, so its size, ad unit id and video controller stay unset.
package com.google.android.gms.ads;

public class AdView {
    private VideoController videoController;
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public VideoController getVideoController() {
        return videoController;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }
}
