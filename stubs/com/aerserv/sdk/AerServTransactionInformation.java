// Stand-in for the AerServ SDK's AerServTransactionInformation: the ad source of a transaction.
package com.aerserv.sdk;

public class AerServTransactionInformation {
    private String adSourceName;

    public String getAdSourceName() {
        return adSourceName;
    }
}
