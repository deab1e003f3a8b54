// Stand-in for the HyprMX SDK's BuildConfig: the SDK's build constants, read by reflection.
package com.hyprmx.android;

public final class BuildConfig {

    public static final String VERSION_NAME = "1.0.0";

    private BuildConfig() {
    }
}
