// Stand-in for the Smaato SDK's RewardedVideo: a rewarded video ad, read by the bridge for its ad settings.
package com.smaato.soma.video;

import com.smaato.soma.AdSettings;

public class RewardedVideo {
    private final AdSettings adSettings = new AdSettings();

    public AdSettings getAdSettings() {
        return adSettings;
    }
}
