// Stand-in for the Pangle SDK's TTAdManager: the ad manager; it reports the SDK version (no real SDK is linked here, so the version is a placeholder).
package com.bytedance.sdk.openadsdk;

public class TTAdManager {
    public String getSDKVersion() {
        return "0.0.0";
    }
}
