// Stand-in for SoomlaBridge, the helper the ad library keeps in the MoPub SDK's MRAID package to read what an MraidBridge holds package-private: here, the web view the bridge serves.
package com.mopub.mraid;

public final class SoomlaBridge {
    public static Object ﾇ(MraidBridge bridge) {
        return bridge.mraidWebView;
    }
}
