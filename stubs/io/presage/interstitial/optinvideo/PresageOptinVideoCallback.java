// Stand-in for the Presage SDK's PresageOptinVideoCallback: the opt-in video callback the bridge wraps.
package io.presage.interstitial.optinvideo;

import io.presage.common.network.models.RewardItem;

public interface PresageOptinVideoCallback {

    void onAdAvailable();

    void onAdNotAvailable();

    void onAdLoaded();

    void onAdNotLoaded();

    void onAdDisplayed();

    void onAdClosed();

    void onAdError(int error);

    void onAdRewarded(RewardItem rewardItem);
}
