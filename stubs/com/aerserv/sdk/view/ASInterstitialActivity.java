// Stand-in for the AerServ SDK's ASInterstitialActivity: a type the ad-monitoring bridges name (class lookup or callback parameter); they use no member of it.
package com.aerserv.sdk.view;

public class ASInterstitialActivity {
}
