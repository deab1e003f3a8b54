// Stand-in for the MoPub SDK's VastVideoConfig: a VAST video's configuration; the bridge reads its reward flag, creative id, trackers and urls.
package com.mopub.mobileads;

import java.util.List;

public interface VastVideoConfig {
    boolean isRewardedVideo();

    String getDspCreativeId();

    List<VastTracker> getImpressionTrackers();

    List<VastAbsoluteProgressTracker> getAbsoluteTrackers();

    List<VastTracker> getCompleteTrackers();

    String getClickThroughUrl();

    String getNetworkMediaFileUrl();
}
