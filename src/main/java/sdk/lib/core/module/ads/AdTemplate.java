package sdk.lib.core.module.ads;

import ad.config.model.AppConfig;

/**
 * The "template" block of the ad config (tab navigation, download guide, risk limits, reward-video
 * tips, live-state intervals): the running SDK's AppConfig under the name this package's callers
 * use, plus the text of the reward-video tip ("rewardVideoTips"; showRewardVideoTips only switches
 * it on).
 */
public class AdTemplate extends AppConfig {

    private String rewardVideoTips;

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }
}
