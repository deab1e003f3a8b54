// Stand-in for the Inneractive SDK's internal ad listener type com.inneractive.api.ads.sdk.k.a (what InneractiveInterstitialAdActivity hands back as its active listener).
package com.inneractive.api.ads.sdk.k;

public interface a {
}
