// Stand-in for the MoPub SDK's MoPubReward: a reward handed to the rewarded video listener; the bridge passes it on unread.
package com.mopub.common;

public interface MoPubReward {
}
