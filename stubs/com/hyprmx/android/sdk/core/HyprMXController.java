// Stand-in for the HyprMX SDK's HyprMXController: the SDK's controller, which holds the placement controller.
package com.hyprmx.android.sdk.core;

public class HyprMXController {

    private final Object placementController = new Object();

    public Object getPlacementController() {
        return placementController;
    }
}
