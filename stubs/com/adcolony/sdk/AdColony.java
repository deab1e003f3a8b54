// Stand-in for the AdColony SDK's AdColony: the SDK entry class: its version, its zones, its app options and the reward listener that is set on it (kept and handed back). No ad server is asked: a zone is known only by its id and is not rewarded.
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public final class AdColony {
    private static final AdColonyAppOptions appOptions = new AdColonyAppOptions();
    private static final Map<String, AdColonyZone> zones = new HashMap<>();
    private static AdColonyRewardListener rewardListener;

    public static String getSDKVersion() {
        return "1.0.0";
    }

    public static AdColonyZone getZone(String zoneId) {
        synchronized (zones) {
            AdColonyZone zone = zones.get(zoneId);
            if (zone == null) {
                zone = new AdColonyZone();
                zones.put(zoneId, zone);
            }
            return zone;
        }
    }

    public static AdColonyRewardListener getRewardListener() {
        return rewardListener;
    }

    public static void setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
    }

    public static AdColonyAppOptions getAppOptions() {
        return appOptions;
    }
}
