// Stand-in for the Unity Ads SDK's UnityAds: the SDK entry class: its version, and the listener that is set on it (kept and handed back).
package com.unity3d.ads;

public final class UnityAds {
    private static IUnityAdsListener listener;

    public static String getVersion() {
        return "1.0.0";
    }

    public static IUnityAdsListener getListener() {
        return listener;
    }

    public static void setListener(IUnityAdsListener newListener) {
        listener = newListener;
    }

    public enum FinishState {
    }

    public enum UnityAdsError {
    }

    public enum PlacementState {
    }
}
