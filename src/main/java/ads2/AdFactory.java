/*
 * Factory that builds a loader for each ad format from a SplashAdConfig and an Activity. It covers
 * reward, splash, fullscreen, interstitial, native feed, banner, dialog and video ads, plus a
 * RequestQueue. Several formats have a second factory method, either taking the same arguments or
 * adding an ad id. loadVideoAd starts loading directly and reports through a VideoAdCallback
 * instead of returning a loader.
 */
package ads2;

import android.app.Activity;

import sdk.lib.core.module.ads.SplashAdConfig;

public interface AdFactory {

    RewardAdLoader createRewardAd(SplashAdConfig configCtx, String key, String adId, Activity activity);

    void loadVideoAd(Activity activity, String adId, VideoAdCallback configCtx);

    SplashAdLoader createSplashAd(SplashAdConfig configCtx, Activity activity);

    FullscreenAdLoader createFullscreenAd(SplashAdConfig configCtx, Activity activity);

    InterstitialAdLoader2 createInterstitialAd(SplashAdConfig configCtx, Activity activity);

    SplashFeedLoader createNativeAd(SplashAdConfig configCtx, Activity activity);

    /**
     * The banner factory returns an InterstitialAdLoader, whereas the showBannerAd method lives on
     * InterstitialAdLoader2.
     */
    InterstitialAdLoader createBannerAd(SplashAdConfig configCtx, Activity activity);

    InteractionAdLoader createDialogAd(SplashAdConfig configCtx, Activity activity);

    VideoAdLoader createVideoAd(SplashAdConfig configCtx, Activity activity);

    InterstitialAdLoader2 createInterstitialAdB(SplashAdConfig configCtx, Activity activity);

    SplashAdLoader createSplashWithId(SplashAdConfig configCtx, String adId, Activity activity);

    RequestQueue createAdLoader(Activity activity);

    VideoAdLoader createVideoAdB(SplashAdConfig configCtx, Activity activity);

    RewardAdLoader createRewardAdB(SplashAdConfig configCtx, Activity activity);
}
