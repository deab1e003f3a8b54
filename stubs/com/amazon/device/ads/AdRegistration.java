// Stand-in for the Amazon Mobile Ads SDK's AdRegistration: answers the SDK version.
package com.amazon.device.ads;

public final class AdRegistration {
    public static String getVersion() {
        return "1.0.0";
    }
}
