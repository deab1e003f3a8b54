// Stand-in for the Inneractive SDK's InneractiveAdManager: the SDK entry class and its version.
package com.inneractive.api.ads.sdk;

public final class InneractiveAdManager {
    public static String getVersion() {
        return "stand-in";
    }
}
