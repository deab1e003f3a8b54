// Stand-in for the AerServ SDK's Ad: a type the ad-monitoring bridges name (class lookup or callback parameter); they use no member of it.
package com.aerserv.sdk.model.vast;

public class Ad {
}
