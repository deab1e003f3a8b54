// Stand-in for the AerServ SDK's ProviderAd: an ad from a provider, with its type.
package com.aerserv.sdk.model.ad;

public class ProviderAd {
    private AdType adType;

    public AdType getAdType() {
        return adType;
    }
}
