/*
 * Factory for every ad format: each create method takes an AdSlotConfig and the hosting Activity
 * and returns a format-specific object whose own show or load call drives display. Reward ads can
 * also carry a token and a link id; preloadVideo reports through VideoCallback, and getPolicy
 * hands out the AdPolicy for an activity.
 */
package ads;

import android.app.Activity;

import ad.config.model.AdSlotConfig;

public interface AdProvider {
    SplashAd createSplashAd(AdSlotConfig adSlotConfig, Activity activity);
    RewardAd createRewardAd(AdSlotConfig adSlotConfig, String token, String linkId,Activity activity);
    RewardAd createRewardVideo(AdSlotConfig adSlotConfig,Activity activity);
    DrawAd createDrawAd(AdSlotConfig adSlotConfig,Activity activity);
    FullscreenAd createFullscreenAd(AdSlotConfig adSlotConfig,Activity activity);
    NativeAd2 createNativeAd(AdSlotConfig adSlotConfig,Activity activity);
    NativeAd2 createFeedAd(AdSlotConfig adSlotConfig,Activity activity);
    BannerAd createBannerAd(AdSlotConfig adSlotConfig,Activity activity);
    void preloadVideo(Activity activity, String adID, VideoCallback callback);
    AdPolicy getPolicy(Activity activity);
    /**
     * A splash from the given channel; SplashManager uses it to retry a failed splash on its backup
     * channel.
     */
    SplashAd createSplashAd(AdSlotConfig adSlotConfig, String pageType, Activity activity);
    /**
     * Returns a generic AdRequest whose results arrive through its AdResultCallback rather than
     * through a format-specific listener.
     */
    AdRequest createAdRequest(AdSlotConfig adSlotConfig, Activity activity);
    VideoAd createVideoAd(AdSlotConfig adSlotConfig, Activity activity);
    VideoAd createGiftVideoAd(AdSlotConfig adSlotConfig, Activity activity);
}
