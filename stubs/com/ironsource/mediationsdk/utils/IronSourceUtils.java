// Stand-in for the IronSource SDK's IronSourceUtils: answers the SDK version.
package com.ironsource.mediationsdk.utils;

public final class IronSourceUtils {

    private static final String SDK_VERSION = "1.0.0";

    private IronSourceUtils() {
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }
}
