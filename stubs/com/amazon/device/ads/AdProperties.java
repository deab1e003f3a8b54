// Stand-in for the Amazon Mobile Ads SDK's AdProperties: the properties of a loaded ad and the ad types the bridge maps names to.
package com.amazon.device.ads;

public class AdProperties {

    public enum AdType {
        IMAGE_BANNER,
        MRAID_1,
        MRAID_2,
        INTERSTITIAL,
        MODELESS_INTERSTITIAL
    }
}
