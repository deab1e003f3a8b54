// Stand-in for the Amazon Mobile Ads SDK's AdRegistration: answers the SDK version.
package com.amazon.device.ads;

public final class AdRegistration {

    private static final String VERSION = "1.0.0";

    private AdRegistration() {
    }

    public static String getVersion() {
        return VERSION;
    }
}
