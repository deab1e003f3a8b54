// Stand-in for the AdColony SDK's AdColonyReward: a reward handed to the reward listener; the bridge reads its amount, name, zone id and outcome.
package com.adcolony.sdk;

public interface AdColonyReward {
    int getRewardAmount();

    String getRewardName();

    String getZoneID();

    boolean success();
}
