// Stand-in for the Pangle SDK's TTFullScreenVideoAd: a loaded full screen video ad; its listener is wrapped by the bridge.
package com.bytedance.sdk.openadsdk;

public interface TTFullScreenVideoAd {

    interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
