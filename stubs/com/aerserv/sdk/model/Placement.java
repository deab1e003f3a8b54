// Stand-in for the AerServ SDK's Placement: a placement's ad markup and tracking events.
package com.aerserv.sdk.model;

import java.util.Map;

public class Placement {
    private String adMarkup;
    private Map<String, Object> trackingEvents;

    public String getAdMarkup() {
        return adMarkup;
    }

    public Map<String, Object> getTrackingEvents() {
        return trackingEvents;
    }
}
