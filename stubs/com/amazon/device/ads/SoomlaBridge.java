// Stand-in for the accessor that the ad library ships in the Amazon Mobile Ads SDK's package (the real one reads a value the SDK keeps package-private; the stand-in SDK keeps none, so it answers null).
package com.amazon.device.ads;

public final class SoomlaBridge {
    public static String ﾒ() {
        return null;
    }
}
