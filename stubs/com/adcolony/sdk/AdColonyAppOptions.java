// Stand-in for the AdColony SDK's AdColonyAppOptions: the app's options; none is set here, so the option the bridge reads by name is absent.
package com.adcolony.sdk;

public class AdColonyAppOptions {
    public Object getOption(String key) {
        return null;
    }
}
