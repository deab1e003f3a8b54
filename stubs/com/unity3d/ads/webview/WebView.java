// Stand-in for the Unity Ads SDK's WebView: the web view that runs the ad web app; the web app keeps it and the bridge passes it on unread.
package com.unity3d.ads.webview;

public class WebView {
}
