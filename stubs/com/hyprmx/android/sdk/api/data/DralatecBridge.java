// Stand-in for the accessor that the ad library ships in the HyprMX SDK's api.data package (the real one reads ad internals the SDK keeps package-private; the stand-in Ad keeps none, so both answer null).
package com.hyprmx.android.sdk.api.data;

public final class DralatecBridge {
    public static Object ﻐ(Ad ad) {
        return null;
    }

    public static Object ﻛ(Ad ad) {
        return null;
    }
}
