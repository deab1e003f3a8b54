// Stand-in for the Millennial Media SDK's AppInfo: the app info whose site id the bridge reads.
package com.millennialmedia;

public class AppInfo {
    private String siteId;

    public String getSiteId() {
        return siteId;
    }
}
