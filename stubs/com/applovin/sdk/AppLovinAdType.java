// Stand-in for the AppLovin SDK's AppLovinAdType: the ad type the bridge compares an ad's type with.
package com.applovin.sdk;

public final class AppLovinAdType {
    public static final AppLovinAdType INCENTIVIZED = new AppLovinAdType();

    private AppLovinAdType() {
    }
}
