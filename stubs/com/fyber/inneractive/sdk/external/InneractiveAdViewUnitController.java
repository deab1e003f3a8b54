// Stand-in for the Fyber (Inneractive) SDK's InneractiveAdViewUnitController: the banner unit controller and its ad spot.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewUnitController {
    private InneractiveAdSpot adSpot;

    public InneractiveAdSpot getAdSpot() {
        return adSpot;
    }
}
