// Stand-in for the Inneractive SDK's InneractiveInterstitialAdActivity: the interstitial activity and the ad listener active for it.
package com.inneractive.api.ads.sdk;

import android.app.Activity;
import com.inneractive.api.ads.sdk.k.a;

public class InneractiveInterstitialAdActivity extends Activity {
    private static a activeAdListener;

    public static a getActiveAdListener() {
        return activeAdListener;
    }
}
