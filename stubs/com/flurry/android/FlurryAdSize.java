// Stand-in for the Flurry SDK's FlurryAdSize: the ad sizes the bridge maps names to.
package com.flurry.android;

public enum FlurryAdSize {
    BANNER_TOP,
    BANNER_BOTTOM,
    FULLSCREEN
}
