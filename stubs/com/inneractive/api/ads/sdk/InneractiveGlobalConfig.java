// Stand-in for the Inneractive SDK's InneractiveGlobalConfig: the SDK's global settings and the app id.
package com.inneractive.api.ads.sdk;

public class InneractiveGlobalConfig {
    private String appId;

    public String getAppId() {
        return appId;
    }
}
