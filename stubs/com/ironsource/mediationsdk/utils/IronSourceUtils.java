// Stand-in for the IronSource SDK's IronSourceUtils: answers the SDK version.
package com.ironsource.mediationsdk.utils;

public final class IronSourceUtils {
    public static String getSDKVersion() {
        return "1.0.0";
    }
}
