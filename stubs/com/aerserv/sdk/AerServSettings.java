// Stand-in for the AerServ SDK's AerServSettings: the app's site id.
package com.aerserv.sdk;

public final class AerServSettings {
    private static String siteId;

    public static String getSiteId() {
        return siteId;
    }
}
