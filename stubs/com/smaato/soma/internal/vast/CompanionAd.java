// Stand-in for the Smaato SDK's CompanionAd: a VAST companion ad whose click-through, resources and events the bridge reads.
package com.smaato.soma.internal.vast;

import java.util.Vector;

public class CompanionAd {
    private String companionClickThrough;
    private String staticResource;
    private String htmlResource;
    private final Vector<String> events = new Vector<>();

    public String getCompanionClickThrough() {
        return companionClickThrough;
    }

    public String getStaticResource() {
        return staticResource;
    }

    public String getHTMLResource() {
        return htmlResource;
    }

    public Vector<String> getEvents() {
        return events;
    }
}
