// Stand-in for the Flurry SDK's FlurryAdErrorType: the error kinds the bridge maps names to.
package com.flurry.android.ads;

public enum FlurryAdErrorType {
    FETCH,
    RENDER,
    CLICK
}
