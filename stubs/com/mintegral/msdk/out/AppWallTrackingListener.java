// Stand-in for the Mintegral SDK's AppWallTrackingListener: the app wall listener that the bridge wraps.
package com.mintegral.msdk.out;

public interface AppWallTrackingListener {
    void gotoGooglePlay();
}
