// Stand-in for the Unity Ads SDK's WebViewEventCategory: the web view event categories the bridge maps category names to.
package com.unity3d.ads.webview;

public enum WebViewEventCategory {
    ADUNIT,
    VIDEOPLAYER,
    REQUEST,
    RESOLVE,
    CACHE,
    CONNECTIVITY,
    STORAGE,
    BROADCAST,
    LIFECYCLE
}
