// Stand-in for the HyprMX SDK's HyprMXSkipController: the skip controller and the listener it reports to.
package com.hyprmx.android.sdk.graphics;

public class HyprMXSkipController {

    public interface Listener {

        void onSkipOffsetReached();
    }
}
