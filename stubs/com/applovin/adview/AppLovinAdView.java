// Stand-in for the AppLovin SDK's AppLovinAdView: a banner view; it hands out its own controller.
package com.applovin.adview;

public class AppLovinAdView {
    private final AdViewController adViewController = new AdViewController();

    public AdViewController getAdViewController() {
        return adViewController;
    }
}
