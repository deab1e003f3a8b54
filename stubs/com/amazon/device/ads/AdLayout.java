// Stand-in for the Amazon Mobile Ads SDK's AdLayout: an ad; the listener set on it is kept.
package com.amazon.device.ads;

public class AdLayout implements Ad {

    private AdListener listener;

    @Override
    public void setListener(AdListener listener) {
        this.listener = listener;
    }
}
