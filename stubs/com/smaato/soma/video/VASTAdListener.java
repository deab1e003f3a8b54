// Stand-in for the Smaato SDK's VASTAdListener: the VAST ad listener that the bridge wraps.
package com.smaato.soma.video;

public interface VASTAdListener {
    void onReadyToShow();

    void onWillShow();

    void onWillOpenLandingPage();

    void onWillClose();

    void onFailedToLoadAd();
}
