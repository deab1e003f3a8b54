// Stand-in for the Inneractive SDK's InneractiveVideoProgressListener: video progress in seconds.
package com.inneractive.api.ads.sdk;

public interface InneractiveVideoProgressListener {
    void onProgressVideoInSeconds(int videoTimePassed, int videoTotalTime);
}
