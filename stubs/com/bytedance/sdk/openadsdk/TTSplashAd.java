// Stand-in for the Pangle SDK's TTSplashAd: a loaded splash ad.
package com.bytedance.sdk.openadsdk;

public interface TTSplashAd {
}
