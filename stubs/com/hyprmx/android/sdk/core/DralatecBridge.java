// Stand-in for the accessor that the ad library ships in the HyprMX SDK's core package: answers the SDK's controller.
package com.hyprmx.android.sdk.core;

public final class DralatecBridge {
    private static final HyprMXController CONTROLLER = new HyprMXController();

    public static HyprMXController ﾇ() {
        return CONTROLLER;
    }
}
