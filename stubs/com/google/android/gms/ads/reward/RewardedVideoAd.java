// Stand-in for the Google Mobile Ads SDK's RewardedVideoAd: the rewarded video ad; it keeps the listener that is set on it and hands it back, and its ad metadata (empty, as no ad is loaded).
package com.google.android.gms.ads.reward;

import android.os.Bundle;

public class RewardedVideoAd {
    private final Bundle adMetadata = new Bundle();
    private RewardedVideoAdListener rewardedVideoAdListener;

    public Bundle getAdMetadata() {
        return adMetadata;
    }

    public RewardedVideoAdListener getRewardedVideoAdListener() {
        return rewardedVideoAdListener;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        rewardedVideoAdListener = listener;
    }
}
