// Stand-in for the MoPub SDK's MoPubBrowser: the SDK's activity of that name, named by the bridge only as a class to recognise.
package com.mopub.common;

import android.app.Activity;

public class MoPubBrowser extends Activity {
}
