// Stand-in for the AppLovin SDK's MaxRewardedImpl: named by the bridge only as a class to recognise; nothing of it is called.
package com.applovin.impl.mediation.ads;

public class MaxRewardedImpl {
}
