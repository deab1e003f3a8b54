// Stand-in for the Fyber (Inneractive) SDK's InneractiveInternalBrowserActivity: the in-app browser and its listener.
package com.fyber.inneractive.sdk.activities;

import android.app.Activity;

public class InneractiveInternalBrowserActivity extends Activity {
    public interface InternalBrowserListener {
        void onApplicationInBackground();

        void onInternalBrowserDismissed();
    }
}
