// Stand-in for the Inneractive SDK's InneractiveInternalBrowserActivity: the in-app browser activity (named by the bridge's class lookup).
package com.inneractive.api.ads.sdk;

import android.app.Activity;

public class InneractiveInternalBrowserActivity extends Activity {
}
