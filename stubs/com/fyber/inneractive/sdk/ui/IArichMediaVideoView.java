// Stand-in for the Fyber (Inneractive) SDK's IArichMediaVideoView: the rich media video view and its listener.
package com.fyber.inneractive.sdk.ui;

public class IArichMediaVideoView {
    public interface BaseVideoViewListener {
        void onVideoError(boolean fatal);

        void onVideoCompleted(boolean finished);
    }
}
