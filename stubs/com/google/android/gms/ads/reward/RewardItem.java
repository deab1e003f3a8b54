// Stand-in for the Google Mobile Ads SDK's RewardItem: a reward handed to the rewarded video listener; the bridge reads its type and amount.
package com.google.android.gms.ads.reward;

public interface RewardItem {
    String getType();

    int getAmount();
}
