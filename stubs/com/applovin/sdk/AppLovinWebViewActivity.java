// Stand-in for the AppLovin SDK's AppLovinWebViewActivity: the SDK's web view activity and its event callback, which the bridge wraps.
package com.applovin.sdk;

import android.app.Activity;

public class AppLovinWebViewActivity extends Activity {

    public interface EventListener {
        void onReceivedEvent(String event);
    }
}
