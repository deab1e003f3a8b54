// Stand-in for the Flurry SDK's FlurryAgentListener: the session listener the bridge wraps.
package com.flurry.android;

public interface FlurryAgentListener {

    void onSessionStarted();
}
