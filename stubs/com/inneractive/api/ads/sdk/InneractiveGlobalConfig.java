// Stand-in for the Inneractive SDK's InneractiveGlobalConfig: the SDK's global settings and the app id.
package com.inneractive.api.ads.sdk;

public class InneractiveGlobalConfig {
    private final String appId;

    public InneractiveGlobalConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
