package app.ads4;

import app.reward.RewardApi;

/**
 * The type under which app.ads2.ServiceLocator holds the ad risk service that AdSdk.getRewardApi
 * hands out.
 */
public interface EventTracker extends RewardApi {
}
