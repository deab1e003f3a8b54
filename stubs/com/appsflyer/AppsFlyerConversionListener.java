// Stand-in for the AppsFlyer SDK's AppsFlyerConversionListener: receives the install's conversion data.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {

    void onConversionDataSuccess(Map<String, Object> conversionData);
}
