// Stand-in for the AppsFlyer SDK's AppsFlyerLib: the SDK's instance; hands a conversion listener the install's conversion data (none: no attribution server stands behind it) and keeps the additional data set for the install.
package com.appsflyer;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerLib {

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private final Map<String, Object> additionalData = new HashMap<>();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
        listener.onConversionDataSuccess(new HashMap<>());
    }

    public void setAdditionalData(Map<String, Object> data) {
        additionalData.putAll(data);
    }
}
