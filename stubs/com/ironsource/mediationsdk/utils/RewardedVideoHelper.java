// Stand-in for the IronSource SDK's RewardedVideoHelper: keeps the name of the rewarded video placement in use.
package com.ironsource.mediationsdk.utils;

public class RewardedVideoHelper {

    private String placementName;

    public String getPlacementName() {
        return placementName;
    }
}
