// Stand-in for the Adjust SDK's Adjust: the default instance with its attribution, and the device's Adjust id (a random id kept for the process; no attribution server stands behind it).
package com.adjust.sdk;

import java.util.UUID;

public final class Adjust {

    private static final Adjust DEFAULT_INSTANCE = new Adjust();
    private static final String ADID = UUID.randomUUID().toString().replace("-", "");

    private final AdjustAttribution attribution = new AdjustAttribution();

    private Adjust() {
    }

    public static Adjust getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static String getAdid() {
        return ADID;
    }

    public AdjustAttribution getAttribution() {
        return attribution;
    }
}
