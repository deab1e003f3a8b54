// Stand-in for the Pangle SDK's TTRewardVideoAd: a loaded reward video ad; its listener is wrapped by the bridge.
package com.bytedance.sdk.openadsdk;

public interface TTRewardVideoAd {

    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean verified, int amount, String name);

        void onSkippedVideo();
    }
}
