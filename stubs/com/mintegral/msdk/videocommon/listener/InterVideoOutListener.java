// Stand-in for the Mintegral SDK's InterVideoOutListener: the video listener that the bridge wraps.
package com.mintegral.msdk.videocommon.listener;

public interface InterVideoOutListener {
    void onLoadSuccess(String unitId);

    void onVideoLoadSuccess(String unitId);

    void onVideoLoadFail(String message);

    void onAdShow();

    void onAdClose(boolean isCompleteView, String rewardName, float rewardAmount);

    void onShowFail(String message);

    void onVideoAdClicked(String unitId);

    void onVideoAdClicked(boolean onlySupportCallbackOpenUrlAd, String unitId);

    void onVideoComplete(String unitId);

    void onEndcardShow(String unitId);
}
