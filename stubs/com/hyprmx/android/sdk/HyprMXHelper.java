// Stand-in for the HyprMX SDK's HyprMXHelper: the helper singleton with its distributor and property ids.
package com.hyprmx.android.sdk;

public class HyprMXHelper {

    private static HyprMXHelper instance;

    private String distributorId;
    private String propertyId;

    public static synchronized HyprMXHelper getInstance() {
        if (instance == null) {
            instance = new HyprMXHelper();
        }
        return instance;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public String getPropertyId() {
        return propertyId;
    }
}
