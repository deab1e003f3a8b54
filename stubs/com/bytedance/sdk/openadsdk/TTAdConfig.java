// Stand-in for the Pangle SDK's TTAdConfig: the SDK configuration whose app id and data the bridge reads.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private String appId;
    private String data;

    public String getAppId() {
        return appId;
    }

    public String getData() {
        return data;
    }
}
