// Stand-in for the MoPub SDK's MraidBridge: the MRAID bridge, its web view and its listener, named by the bridge as classes to recognise; it holds the web view it serves.
package com.mopub.mraid;

public class MraidBridge {
    MraidWebView mraidWebView;

    public static class MraidWebView {
    }

    public interface MraidBridgeListener {
    }
}
