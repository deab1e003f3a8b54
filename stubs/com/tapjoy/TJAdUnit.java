// Stand-in for the Tapjoy SDK's TJAdUnit: the ad unit type and its web view and video listener interfaces.
package com.tapjoy;

public class TJAdUnit {
    public interface TJAdUnitWebViewListener {
        void onContentReady();

        void onClosed();
    }

    public interface TJAdUnitVideoListener {
        void onVideoStart();

        void onVideoCompleted();

        void onVideoError(String message);
    }
}
