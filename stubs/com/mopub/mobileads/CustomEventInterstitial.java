// Stand-in for the MoPub SDK's CustomEventInterstitial: a custom event interstitial and its listener, named by the bridge only as classes to recognise.
package com.mopub.mobileads;

public class CustomEventInterstitial {

    public interface CustomEventInterstitialListener {
    }
}
