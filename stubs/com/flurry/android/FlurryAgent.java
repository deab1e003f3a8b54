// Stand-in for the Flurry SDK's FlurryAgent: answers the SDK release version.
package com.flurry.android;

public final class FlurryAgent {

    private static final String RELEASE_VERSION = "1.0.0";

    private FlurryAgent() {
    }

    public static String getReleaseVersion() {
        return RELEASE_VERSION;
    }
}
