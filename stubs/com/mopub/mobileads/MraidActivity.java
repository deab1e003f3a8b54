// Stand-in for the MoPub SDK's MraidActivity: the SDK's activity of that name, named by the bridge only as a class to recognise.
package com.mopub.mobileads;

import android.app.Activity;

public class MraidActivity extends Activity {
}
