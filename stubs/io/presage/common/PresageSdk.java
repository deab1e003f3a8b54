// Stand-in for the Presage SDK's PresageSdk: answers the ads SDK version.
package io.presage.common;

public final class PresageSdk {
    public static String getAdsSdkVersion() {
        return "1.0.0";
    }
}
