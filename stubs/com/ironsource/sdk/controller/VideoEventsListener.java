// Stand-in for the IronSource SDK's VideoEventsListener: the video events listener the bridge wraps and sets on the SDK's web view.
package com.ironsource.sdk.controller;

public interface VideoEventsListener {

    void onVideoStarted();

    void onVideoPaused();

    void onVideoResumed();

    void onVideoEnded();

    void onVideoStopped();
}
