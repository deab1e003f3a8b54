// Stand-in for the accessor the ad-monitoring library expects inside the Inneractive SDK's package (it reads SDK internals that these stand-ins don't hold, so it answers nothing).
package com.inneractive.api.ads.sdk;

public final class DralatecBridge {
    public static String ｋ(InneractiveInterstitialView view) {
        return null;
    }

    public static Class ﾒ() {
        return null;
    }
}
