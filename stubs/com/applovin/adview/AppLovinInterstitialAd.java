// Stand-in for the AppLovin SDK's AppLovinInterstitialAd: named by the bridge only as a class to recognise; nothing of it is called.
package com.applovin.adview;

public class AppLovinInterstitialAd {
}
