// Stand-in for the Unity Ads SDK's AdUnitActivity: the SDK's ad unit activity, named by the bridge only as a class to recognise.
package com.unity3d.services.ads.adunit;

import android.app.Activity;

public class AdUnitActivity extends Activity {
}
