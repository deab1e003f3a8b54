// Stand-in for the Presage SDK's PresageSdk: answers the ads SDK version.
package io.presage.common;

public final class PresageSdk {

    private static final String ADS_SDK_VERSION = "1.0.0";

    private PresageSdk() {
    }

    public static String getAdsSdkVersion() {
        return ADS_SDK_VERSION;
    }
}
