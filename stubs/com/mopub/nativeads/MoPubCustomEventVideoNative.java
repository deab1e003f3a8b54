// Stand-in for the MoPub SDK's MoPubCustomEventVideoNative: the video native custom event and its ad, named by the bridge only as classes to recognise.
package com.mopub.nativeads;

public class MoPubCustomEventVideoNative {

    public static class MoPubVideoNativeAd {
    }
}
