// Stand-in for the HyprMX SDK's Offer: an offer with its type and reward.
package com.hyprmx.android.sdk.api.data;

public class Offer {

    public String type;

    private int rewardQuantity;
    private String rewardText;

    public int getRewardQuantity() {
        return rewardQuantity;
    }

    public String getRewardText() {
        return rewardText;
    }
}
