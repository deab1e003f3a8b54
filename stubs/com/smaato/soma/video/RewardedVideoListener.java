// Stand-in for the Smaato SDK's RewardedVideoListener: the rewarded video listener that the bridge wraps.
package com.smaato.soma.video;

public interface RewardedVideoListener {
    void onReadyToShow();

    void onWillShow();

    void onWillOpenLandingPage();

    void onWillClose();

    void onFailedToLoadAd();

    void onFirstQuartileCompleted();

    void onSecondQuartileCompleted();

    void onThirdQuartileCompleted();

    void onRewardedVideoStarted();

    void onRewardedVideoCompleted();
}
