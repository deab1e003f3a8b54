// Stand-in for the Amazon Mobile Ads SDK's AdError: the error the ad listener receives.
package com.amazon.device.ads;

public class AdError {
}
