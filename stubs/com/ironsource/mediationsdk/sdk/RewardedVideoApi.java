// Stand-in for the IronSource SDK's RewardedVideoApi: a plain type that the bridge names by class only.
package com.ironsource.mediationsdk.sdk;

public interface RewardedVideoApi {
}
