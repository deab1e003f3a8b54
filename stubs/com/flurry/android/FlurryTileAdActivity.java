// Stand-in for the Flurry SDK's FlurryTileAdActivity: a plain activity that the bridge names by class only.
package com.flurry.android;

import android.app.Activity;

public class FlurryTileAdActivity extends Activity {
}
