// Stand-in for the MoPub SDK's NativeAd: a native ad as the app holds it; the bridge reads its base ad, ad unit id and renderer.
package com.mopub.nativeads;

public interface NativeAd {
    BaseNativeAd getBaseNativeAd();

    String getAdUnitId();

    Object getMoPubAdRenderer();
}
