// Stand-in for the AppLovin SDK's AppLovinOrientationAwareInterstitialActivity: the SDK's interstitial activity, named by the bridge only as a class to recognise.
package com.applovin.impl.adview;

import android.app.Activity;

public class AppLovinOrientationAwareInterstitialActivity extends Activity {
}
