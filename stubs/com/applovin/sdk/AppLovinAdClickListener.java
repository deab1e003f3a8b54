// Stand-in for the AppLovin SDK's AppLovinAdClickListener: the click callback the bridge wraps.
package com.applovin.sdk;

public interface AppLovinAdClickListener {
    void adClicked(AppLovinAd ad);
}
