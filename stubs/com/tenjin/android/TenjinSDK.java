// Stand-in for the Tenjin SDK's TenjinSDK: the SDK's instance; hands a callback the install's attribution info (none: no attribution server stands behind it).
package com.tenjin.android;

import android.content.Context;

import java.util.HashMap;

public class TenjinSDK {

    private static TenjinSDK instance;

    public static synchronized TenjinSDK getInstance(Context context) {
        if (instance == null) {
            instance = new TenjinSDK();
        }
        return instance;
    }

    public void getAttributionInfo(AttributionInfoCallback callback) {
        callback.onSuccess(new HashMap<>());
    }
}
