// Stand-in for the Pangle SDK's TTAdNative: the ad loader; its load listeners are wrapped by the bridge.
package com.bytedance.sdk.openadsdk;

/**
 * Holds only the load listener interfaces, unlike the Pangle SDK's TTAdNative, which also declares
 * load methods such as loadRewardVideoAd.
 */
public interface TTAdNative {

    interface BannerAdListener {
        void onError(int code, String message);

        void onBannerAdLoad(TTBannerAd ad);
    }

    interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    interface InteractionAdListener {
        void onError(int code, String message);

        void onInteractionAdLoad(TTInteractionAd ad);
    }
}
