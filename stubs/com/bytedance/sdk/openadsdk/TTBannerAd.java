// Stand-in for the Pangle SDK's TTBannerAd: a loaded banner ad.
package com.bytedance.sdk.openadsdk;

public interface TTBannerAd {
}
