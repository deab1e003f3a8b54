// Stand-in for the AerServ SDK's VAST: a VAST document's ads.
package com.aerserv.sdk.model.vast;

import java.util.TreeSet;

public class VAST {
    private final TreeSet<Ad> ads = new TreeSet<>();

    public TreeSet<Ad> getAds() {
        return ads;
    }
}
