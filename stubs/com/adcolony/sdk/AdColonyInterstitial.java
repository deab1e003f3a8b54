// Stand-in for the AdColony SDK's AdColonyInterstitial: an interstitial; it keeps the listener that is set on it and hands it back, and the bridge reads its zone id.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private AdColonyInterstitialListener listener;
    private String zoneID;

    public AdColonyInterstitialListener getListener() {
        return listener;
    }

    public void setListener(AdColonyInterstitialListener newListener) {
        listener = newListener;
    }

    public String getZoneID() {
        return zoneID;
    }
}
