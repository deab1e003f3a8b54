// Stand-in for the Mintegral SDK's RewardVideoListener: the reward video listener that the bridge takes to wrap (the code calls none of its methods).
package com.mintegral.msdk.out;

public interface RewardVideoListener {
}
