// Stand-in for the Presage SDK's RewardItem: the reward an opt-in video callback receives.
package io.presage.common.network.models;

public class RewardItem {
}
