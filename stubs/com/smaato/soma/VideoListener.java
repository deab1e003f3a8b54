// Stand-in for the Smaato SDK's VideoListener: the video listener that the bridge wraps.
package com.smaato.soma;

import com.smaato.soma.exception.StartingVideoFailed;

public interface VideoListener {
    void onVideoPrepared(VideoInterface video) throws StartingVideoFailed;

    void onVideoFinished(VideoInterface video);
}
