// Stand-in for the Tenjin SDK's TenjinSDK: the SDK's instance; hands a callback the install's attribution info it holds (none: no attribution server stands behind it).
package com.tenjin.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class TenjinSDK {

    private static TenjinSDK instance;

    private final Map<String, String> attributionInfo = new HashMap<>();

    public static synchronized TenjinSDK getInstance(Context context) {
        if (instance == null) {
            instance = new TenjinSDK();
        }
        return instance;
    }

    public void getAttributionInfo(AttributionInfoCallback callback) {
        callback.onSuccess(new HashMap<>(attributionInfo));
    }
}
