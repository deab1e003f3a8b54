// Stand-in for the Presage SDK's InterstitialActivity: a plain activity that the bridge names by class only.
package io.presage.interstitial;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}
