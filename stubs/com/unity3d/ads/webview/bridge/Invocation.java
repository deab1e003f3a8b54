// Stand-in for the Unity Ads SDK's Invocation: a call back into the web app; the bridge passes it on unread.
package com.unity3d.ads.webview.bridge;

public class Invocation {
}
