// Stand-in for the Flurry SDK's FlurryAdNativeAssetType: the asset kinds the bridge maps names to.
package com.flurry.android.ads;

public enum FlurryAdNativeAssetType {
    TEXT,
    IMAGE
}
