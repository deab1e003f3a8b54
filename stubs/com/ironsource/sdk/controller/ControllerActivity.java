// Stand-in for the IronSource SDK's ControllerActivity: a plain activity that the bridge names by class only.
package com.ironsource.sdk.controller;

import android.app.Activity;

public class ControllerActivity extends Activity {
}
