// Stand-in for the Fyber (Inneractive) SDK's InneractiveAdRequest: an ad request for a spot id.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdRequest {
    private String spotId;

    public String getSpotId() {
        return spotId;
    }
}
