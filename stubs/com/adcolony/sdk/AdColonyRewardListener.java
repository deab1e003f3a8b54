// Stand-in for the AdColony SDK's AdColonyRewardListener: the reward callback the bridge wraps.
package com.adcolony.sdk;

public interface AdColonyRewardListener {
    void onReward(AdColonyReward reward);
}
