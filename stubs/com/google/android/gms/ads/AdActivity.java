// Stand-in for the Google Mobile Ads SDK's AdActivity: the SDK's ad activity, named by the bridge only as a class to recognise.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
