// Stand-in for the AppLovin SDK's AppLovinAdDisplayListener: the display callbacks the bridge wraps.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
