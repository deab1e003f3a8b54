// Stand-in for the AppLovin SDK's MaxAdViewAdListener: the mediated banner callbacks the bridge wraps (the ad callbacks plus expand and collapse).
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
