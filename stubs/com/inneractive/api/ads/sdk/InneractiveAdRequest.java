// Stand-in for the Inneractive SDK's InneractiveAdRequest: an ad request and the app id it carries.
package com.inneractive.api.ads.sdk;

public class InneractiveAdRequest {
    private String appId;

    public String getAppId() {
        return appId;
    }
}
