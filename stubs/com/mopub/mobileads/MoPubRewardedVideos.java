// Stand-in for the MoPub SDK's MoPubRewardedVideos: the rewarded video entry class; it keeps the listener that is set on it.
package com.mopub.mobileads;

public final class MoPubRewardedVideos {
    private static MoPubRewardedVideoListener rewardedVideoListener;

    public static void setRewardedVideoListener(MoPubRewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }
}
