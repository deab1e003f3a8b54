// Stand-in for the HyprMX SDK's HyprMXNoOffersActivity: a plain activity that the bridge names by class only.
package com.hyprmx.android.sdk.activity;

import android.app.Activity;

public class HyprMXNoOffersActivity extends Activity {
}
