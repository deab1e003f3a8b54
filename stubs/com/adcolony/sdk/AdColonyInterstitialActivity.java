// Stand-in for the AdColony SDK's AdColonyInterstitialActivity: the SDK's interstitial activity, named by the bridge only as a class to recognise.
package com.adcolony.sdk;

import android.app.Activity;

public class AdColonyInterstitialActivity extends Activity {
}
