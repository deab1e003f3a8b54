// Stand-in for the HyprMX SDK's HyprMXRequiredInformationActivity: a plain activity that the bridge names by class only.
package com.hyprmx.android.sdk.activity;

import android.app.Activity;

public class HyprMXRequiredInformationActivity extends Activity {
}
