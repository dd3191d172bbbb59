/*
 * Stand-in for the ByteDance GroMore mediation SDK: RewardItem, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.msdk.api.reward;

/** The reward that a verified reward video grants. */
public class RewardItem {
    private final String rewardName;
    private final float amount;

    public RewardItem(String rewardName, float amount) {
        this.rewardName = rewardName;
        this.amount = amount;
    }

    public float getAmount() {
        return amount;
    }

    public String getRewardName() {
        return rewardName;
    }
}
