// Stand-in for the Inneractive SDK's InneractiveAdRequest: an ad request and the app id it carries.
package com.inneractive.api.ads.sdk;

public class InneractiveAdRequest {
    private final String appId;

    public InneractiveAdRequest(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
