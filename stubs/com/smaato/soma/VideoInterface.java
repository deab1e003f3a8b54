// Stand-in for the Smaato SDK's VideoInterface: the video player controls that the bridge wraps.
package com.smaato.soma;

public interface VideoInterface {
    void start();

    void stop();

    void pause();

    VideoState getState();

    enum VideoState {
        EMPTY,
        RUNNING,
        PAUSED,
        STOPPED,
        FINISHED
    }
}
