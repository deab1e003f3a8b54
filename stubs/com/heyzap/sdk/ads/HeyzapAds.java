// Stand-in for the Heyzap SDK's HeyzapAds: a plain type that the probe names by class only.
package com.heyzap.sdk.ads;

public class HeyzapAds {
}
