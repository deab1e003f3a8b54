// Stand-in for the Pangle SDK's TTAdManager: the ad manager; it reports the SDK version (no real SDK is linked here, so the version is a placeholder).
package com.bytedance.sdk.openadsdk;

public class TTAdManager {
    private static final String SDK_VERSION = "0.0.0";

    public String getSDKVersion() {
        return SDK_VERSION;
    }
}
