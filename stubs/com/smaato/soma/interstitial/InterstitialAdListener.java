// Stand-in for the Smaato SDK's InterstitialAdListener: the interstitial listener that the bridge wraps.
package com.smaato.soma.interstitial;

public interface InterstitialAdListener {
    void onReadyToShow();

    void onWillShow();

    void onWillOpenLandingPage();

    void onWillClose();

    void onFailedToLoadAd();
}
