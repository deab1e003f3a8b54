// Stand-in for the HyprMX SDK's PlacementType: the placement types the bridge maps names to.
package com.hyprmx.android.sdk.placement;

public enum PlacementType {
    REWARDED,
    INTERSTITIAL,
    INVALID,
    NOT_INITIALIZED
}
