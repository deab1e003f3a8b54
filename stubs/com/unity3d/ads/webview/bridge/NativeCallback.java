// Stand-in for the Unity Ads SDK's NativeCallback: a native callback that the web app keeps by its id.
package com.unity3d.ads.webview.bridge;

public class NativeCallback {
    private static int lastId;

    private final String id = String.valueOf(nextId());

    private static synchronized int nextId() {
        return ++lastId;
    }

    public String getId() {
        return id;
    }
}
