// Stand-in for the Flurry SDK's FlurryAgent: answers the SDK release version.
package com.flurry.android;

public final class FlurryAgent {
    public static String getReleaseVersion() {
        return "1.0.0";
    }
}
