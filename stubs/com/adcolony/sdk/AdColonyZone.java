// Stand-in for the AdColony SDK's AdColonyZone: an ad zone; the bridge asks whether it is rewarded and reads its type.
package com.adcolony.sdk;

public class AdColonyZone {
    private boolean rewarded;
    private int zoneType;

    public boolean isRewarded() {
        return rewarded;
    }

    public int getZoneType() {
        return zoneType;
    }
}
