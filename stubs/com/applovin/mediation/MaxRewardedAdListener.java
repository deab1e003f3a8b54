// Stand-in for the AppLovin SDK's MaxRewardedAdListener: the mediated rewarded ad callbacks the bridge wraps (the ad callbacks plus video and reward).
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onRewardedVideoStarted(MaxAd ad);

    void onRewardedVideoCompleted(MaxAd ad);

    void onUserRewarded(MaxAd ad, MaxReward reward);
}
