// Stand-in for the AppLovin SDK's MaxReward: a mediated reward as the SDK hands it to listeners; the bridge passes it on unread.
package com.applovin.mediation;

public interface MaxReward {
}
