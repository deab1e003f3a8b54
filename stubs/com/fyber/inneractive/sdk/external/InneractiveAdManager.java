// Stand-in for the Fyber (Inneractive) SDK's InneractiveAdManager: the SDK entry class and its version.
package com.fyber.inneractive.sdk.external;

public final class InneractiveAdManager {
    public static String getVersion() {
        return "stand-in";
    }
}
