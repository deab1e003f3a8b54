// Stand-in for the Mintegral SDK's InteractiveAdsListener: the interactive ads listener that the bridge wraps.
package com.mintegral.msdk.interactiveads.out;

public interface InteractiveAdsListener {
    void onInteractivelLoadSuccess(int placementId);

    void onInterActiveMaterialLoadSuccess();

    void onInteractiveLoadFail(String errorMessage);

    void onInteractiveShowSuccess();

    void onInteractiveShowFail(String errorMessage);

    void onInteractiveClosed();

    void onInteractiveAdClick();

    void onInteractivePlayingComplete(boolean completed);
}
