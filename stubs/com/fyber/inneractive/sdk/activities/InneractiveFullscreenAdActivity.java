// Stand-in for the Fyber (Inneractive) SDK's InneractiveFullscreenAdActivity: the fullscreen ad activity and its layout.
package com.fyber.inneractive.sdk.activities;

import android.app.Activity;
import android.view.ViewGroup;

public class InneractiveFullscreenAdActivity extends Activity {
    private ViewGroup layout;

    public ViewGroup getLayout() {
        return layout;
    }
}
