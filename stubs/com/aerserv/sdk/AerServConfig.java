// Stand-in for the AerServ SDK's AerServConfig: an ad request's configuration and its placement id.
package com.aerserv.sdk;

public class AerServConfig {
    private String plc;

    public String getPlc() {
        return plc;
    }
}
