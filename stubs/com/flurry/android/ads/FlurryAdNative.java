// Stand-in for the Flurry SDK's FlurryAdNative: a native ad for an ad space with its assets; the listener set on it is kept.
package com.flurry.android.ads;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class FlurryAdNative {
    private String adSpace;
    private final List<FlurryAdNativeAsset> assets = new ArrayList<>();
    private FlurryAdNativeListener listener;

    public String getAdSpace() {
        return adSpace;
    }

    public boolean isVideoAd() {
        return false;
    }

    public List<FlurryAdNativeAsset> getAssetList() {
        return assets;
    }

    public void setListener(FlurryAdNativeListener listener) {
        this.listener = listener;
    }
}
