// Stand-in for the Smaato SDK's VASTView: the VAST video view; it keeps its VAST ad and the listeners set on it.
package com.smaato.soma.video;

import com.smaato.soma.internal.vast.VASTAd;

public class VASTView {
    private VASTAd vastAd;
    private boolean rewardedVideo;
    private VASTAdListener vastAdListener;
    private RewardedVideoListener rewardedVideoListener;

    public VASTAd getVastAd() {
        return vastAd;
    }

    public boolean isRewardedVideo() {
        return rewardedVideo;
    }

    public VASTAdListener getVastAdListener() {
        return vastAdListener;
    }

    public void setVastAdListener(VASTAdListener listener) {
        vastAdListener = listener;
    }

    public RewardedVideoListener getRewardedVideoListener() {
        return rewardedVideoListener;
    }

    public void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }
}
