// Stand-in for the AppLovin SDK's AppLovinAd: an ad as the SDK hands it to listeners; the bridge reads its id, size, type, zone and video flag.
package com.applovin.sdk;

public interface AppLovinAd {
    long getAdIdNumber();

    AppLovinAdSize getSize();

    AppLovinAdType getType();

    String getZoneId();

    boolean isVideoAd();
}
