// Stand-in for the IronSource SDK's OpenUrlActivity: a plain activity that the bridge names by class only.
package com.ironsource.sdk.controller;

import android.app.Activity;

public class OpenUrlActivity extends Activity {
}
