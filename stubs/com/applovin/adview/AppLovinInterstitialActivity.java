// Stand-in for the AppLovin SDK's AppLovinInterstitialActivity: the SDK's interstitial activity, named by the bridge only as a class to recognise.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinInterstitialActivity extends Activity {
}
