/*
 * Factory that builds a loader for each ad format from a AdRequest and an Activity. It covers
 * reward, splash, fullscreen, interstitial, native feed, banner, dialog and video ads, plus a
 * RequestQueue. Several formats have a second factory method, either taking the same arguments or
 * adding an ad id. loadVideoAd starts loading directly and reports through a VideoAdCallback
 * instead of returning a loader.
 */
package ads2;

import android.app.Activity;

import sdk.lib.core.module.ads.AdRequest;

public interface AdFactory {

    RewardAdLoader createRewardAd(AdRequest configCtx, String key, String adId, Activity activity);

    void loadVideoAd(Activity activity, String adId, VideoAdCallback configCtx);

    SplashAdLoader createSplashAd(AdRequest configCtx, Activity activity);

    FullscreenAdLoader createFullscreenAd(AdRequest configCtx, Activity activity);

    InterstitialAdLoader2 createInterstitialAd(AdRequest configCtx, Activity activity);

    SplashFeedLoader createNativeAd(AdRequest configCtx, Activity activity);

    /**
     * The banner factory returns an InterstitialAdLoader, whereas the showBannerAd method lives on
     * InterstitialAdLoader2.
     */
    InterstitialAdLoader createBannerAd(AdRequest configCtx, Activity activity);

    InteractionAdLoader createDialogAd(AdRequest configCtx, Activity activity);

    VideoAdLoader createVideoAd(AdRequest configCtx, Activity activity);

    InterstitialAdLoader2 createInterstitialAdB(AdRequest configCtx, Activity activity);

    SplashAdLoader createSplashWithId(AdRequest configCtx, String adId, Activity activity);

    RequestQueue createAdLoader(Activity activity);

    VideoAdLoader createVideoAdB(AdRequest configCtx, Activity activity);

    RewardAdLoader createRewardAdB(AdRequest configCtx, Activity activity);
}
