// Stand-in for the IronSource SDK's Placement: a placement with its name.
package com.ironsource.mediationsdk.model;

public class Placement {
    private String placementName;

    public String getPlacementName() {
        return placementName;
    }
}
