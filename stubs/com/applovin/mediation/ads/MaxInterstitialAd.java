// Stand-in for the AppLovin SDK's MaxInterstitialAd: named by the bridge only as a class to recognise; nothing of it is called.
package com.applovin.mediation.ads;

public class MaxInterstitialAd {
}
