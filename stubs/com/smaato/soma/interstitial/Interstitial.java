// Stand-in for the Smaato SDK's Interstitial: an interstitial, read by the bridge for its ad settings.
package com.smaato.soma.interstitial;

import com.smaato.soma.AdSettings;

public class Interstitial {
    private final AdSettings adSettings = new AdSettings();

    public AdSettings getAdSettings() {
        return adSettings;
    }
}
