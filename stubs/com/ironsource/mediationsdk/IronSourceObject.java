// Stand-in for the IronSource SDK's IronSourceObject: the SDK's singleton; no app key, network adapter or advertiser id stands behind it.
package com.ironsource.mediationsdk;

import android.content.Context;

public class IronSourceObject {

    private static IronSourceObject instance;

    private String appKey;

    public static synchronized IronSourceObject getInstance() {
        if (instance == null) {
            instance = new IronSourceObject();
        }
        return instance;
    }

    public String getIronSourceAppKey() {
        return appKey;
    }

    public AbstractAdapter getExistingAdapter(String providerName) {
        return null;
    }

    public String getAdvertiserId(Context context) {
        return null;
    }
}
