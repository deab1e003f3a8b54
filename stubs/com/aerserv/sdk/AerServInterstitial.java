// Stand-in for the AerServ SDK's AerServInterstitial: a type the ad-monitoring bridges name (class lookup or callback parameter); they use no member of it.
package com.aerserv.sdk;

public class AerServInterstitial {
}
