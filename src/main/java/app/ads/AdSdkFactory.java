/*
 * Implements ads2.AdFactory by handing each create call to a static AdLoaderFactory method and
 * returning its loader unchanged. Interface method names and AdLoaderFactory method names do not
 * line up one to one; for example, createSplashAd returns createCachedRewardVideoAd. When tracing
 * which loader a caller gets, follow the delegate call rather than the name. Two methods change
 * the caller's AdRequest before delegating. loadVideoAd instead builds its own config,
 * obtains a loader through AdsSdkFacade's registered factory, and maps that loader's reward events
 * onto a VideoAdCallback.
 */
package app.ads;

import android.app.Activity;

import sdk.lib.core.module.ads.AdRequest;

import ads2.AdsSdkFacade;
import ads2.FullscreenAdLoader;
import ads2.InteractionAdLoader;
import ads2.InterstitialAdLoader;
import ads2.InterstitialAdLoader2;
import ads2.RequestQueue;
import ads2.RewardAdLoader;
import ads2.SplashAdLoader;
import ads2.SplashFeedLoader;
import ads2.VideoAdCallback;
import ads2.VideoAdLoader;

import app.adinit.AdSdkManager;
import app.ads.AppUtils;

public class AdSdkFactory implements ads2.AdFactory {

    @Override
    public RewardAdLoader createRewardAd(AdRequest requestConfig, String errChannel, String codeId, Activity activity) {
        // This changes the caller's config object in place, so param 1 and the error channel stay
        // set after the call returns.
        requestConfig.setParam(1);
        requestConfig.setErrChannel(errChannel);
        // codeId is passed as a separate argument rather than written into the config.
        return app.bootstrap.AdFactory.createNativeAdWithFallback(requestConfig, codeId, activity);
    }

    @Override
    public SplashAdLoader createSplashAd(AdRequest requestConfig, Activity activity) {
        return app.bootstrap.AdFactory.createCachedRewardVideoAd(requestConfig, activity);
    }

    @Override
    public FullscreenAdLoader createFullscreenAd(AdRequest requestConfig, Activity activity) {
        return app.bootstrap.AdFactory.createSplashAdView(requestConfig, activity);
    }

    @Override
    public InterstitialAdLoader2 createInterstitialAd(AdRequest requestConfig, Activity activity) {
        return app.bootstrap.AdFactory.createBannerAd(requestConfig, activity);
    }

    @Override
    public InterstitialAdLoader2 createInterstitialAdB(AdRequest requestConfig, Activity activity) {
        return app.bootstrap.AdFactory.createCachedInterstitialAd(requestConfig, activity);
    }

    @Override
    public SplashFeedLoader createNativeAd(AdRequest requestConfig, Activity activity) {
        return app.bootstrap.AdFactory.createBannerAdView(requestConfig, activity);
    }

    @Override
    public InterstitialAdLoader createBannerAd(AdRequest requestConfig, Activity activity) {
        return app.bootstrap.AdFactory.createNativeFeedAd(requestConfig, activity);
    }

    @Override
    public InteractionAdLoader createDialogAd(AdRequest requestConfig, Activity activity) {
        return app.bootstrap.AdFactory.createFullscreenVideoAd(requestConfig, activity);
    }

    @Override
    public SplashAdLoader createSplashWithId(AdRequest requestConfig, String codeId, Activity activity) {
        // Sets the same param value of 1 as createRewardAd, but leaves the error channel
        // unchanged.
        requestConfig.setParam(1);
        return app.bootstrap.AdFactory.createRewardAd(requestConfig, codeId, activity);
    }

    @Override
    public VideoAdLoader createVideoAd(AdRequest requestConfig, Activity activity) {
        return app.bootstrap.AdFactory.createSplashAd(requestConfig, activity);
    }

    @Override
    public RewardAdLoader createRewardAdB(AdRequest requestConfig, Activity activity) {
        return app.bootstrap.AdFactory.createNativeExpressAd(requestConfig, activity);
    }

    @Override
    public RequestQueue createAdLoader(Activity activity) {
        return app.bootstrap.AdFactory.createAdLoader(activity);
    }

    @Override
    public VideoAdLoader createVideoAdB(AdRequest requestConfig, Activity activity) {
        return app.bootstrap.AdFactory.createFeedAd(requestConfig, activity);
    }


    @Override
    public void loadVideoAd(Activity activity, String codeId, final VideoAdCallback callback) {
        // An empty code id is normalized to null, so both "" and null produce a config with a null
        // ad code.
        String codeid = AppUtils.isNullOrEmpty(codeId) ? null : codeId;

        String deviceId = AdSdkManager.getInstance().getDeviceId();
        // When no device id is available, the fixed user id "userId123" is sent instead.
        String userId = AppUtils.isNullOrEmpty(deviceId) ? "userId123" : deviceId;

        // The accepted view size is fixed at 1080 by 1920, whatever the activity's size.
        AdRequest config = new AdRequest.Builder().adCode(codeid)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();

        // The loader comes from the factory registered with AdsSdkFacade rather than from this
        // instance directly. When that factory is this class, the result is
        // AdLoaderFactory.createNativeExpressAd.
        RewardAdLoader loader = AdsSdkFacade.getAdFactory().createRewardAdB(config, activity);
        // Only four events reach the callback: onAdReward calls onVideoError, onSkippedVideo and
        // onRewardError call loadVideo, and onRewardStatus calls onVideoShow. The other events are
        // ignored. callback is used without a null check, so it must be non-null.
        loader.setRewardListener(new RewardAdLoader.RewardAdListener() {
            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdReward(int rewardType, String rewardName, String rewardAmount, String rewardTransId) {
                callback.onVideoError();
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {
                callback.loadVideo();
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onFailure(int rewardType, String rewardName) {

            }

            @Override
            public void onRewardStatus(String rewardType) {
                callback.onVideoShow();
            }

            @Override
            public void onRewardError(String rewardName) {
                callback.loadVideo();
            }
        });
    }

}
