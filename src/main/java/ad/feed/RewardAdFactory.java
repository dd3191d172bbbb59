/*
 * Implements AdProvider by passing each creation request to a static AdLoaderFactory method,
 * handing over the slot config and activity unchanged. The two overloads that take a base ad code
 * are the exceptions: they first set param 1 on the config, and createRewardAd also stores the
 * code as the error channel. preloadVideo builds its own config and asks whichever provider
 * AdSdk.getAdProvider() returns for a reward ad. It then relays that ad's RewardListener events to
 * the simpler VideoCallback. The factory holds no state between calls.
 */
package ad.feed;

import android.app.Activity;

import app.ads.AppUtils;
import app.ads2.AdLoaderFactory;
import app.adinit.AdSdkManager;

import ad.config.model.AdSlotConfig;

import ads.AdPolicy;
import ads.AdProvider;
import ads.AdRequest;
import ads.AdSdk;
import ads.BannerAd;
import ads.DrawAd;
import ads.FullscreenAd;
import ads.NativeAd2;
import ads.RewardAd;
import ads.RewardAd.RewardListener;
import ads.SplashAd;
import ads.VideoAd;
import ads.VideoCallback;

public class RewardAdFactory implements AdProvider {
    @Override
    public AdPolicy getPolicy(Activity activity) {
        return AdLoaderFactory.createDrawAdProvider(activity);
    }

    @Override
    public AdRequest createAdRequest(AdSlotConfig config, Activity activity) {
        return AdLoaderFactory.createDrawVideoAd(config,
                activity);
    }

    @Override
    public RewardAd createRewardAd(AdSlotConfig config, String baseAdCode,
                                   String userId, Activity activity) {
        // The caller's config object is changed in place before the loader sees it, so after the
        // call the caller also sees param 1 and the error channel set to baseAdCode.
        config.setParam(1);
        config.setErrChannel(baseAdCode);
        return AdLoaderFactory.loadSplashAd(config, userId,
                activity);
    }

    @Override
    public DrawAd createDrawAd(AdSlotConfig config, Activity activity) {
        return AdLoaderFactory.loadRewardAdWithCache(config,
                activity);
    }

    @Override
    public BannerAd createBannerAd(AdSlotConfig config, Activity activity) {
        return AdLoaderFactory.createNativeAd(config, activity);
    }

    @Override
    public NativeAd2 createNativeAd(AdSlotConfig config, Activity activity) {
        return AdLoaderFactory.loadBackupFeedAd(config, activity);
    }

    @Override
    public SplashAd createSplashAd(AdSlotConfig config, Activity activity) {
        return AdLoaderFactory.loadRewardSplash(config, activity);
    }

    @Override
    public SplashAd createSplashAd(AdSlotConfig config, String baseAdCode,
                                  Activity activity) {
        // Sets the same param marker as createRewardAd but leaves the error channel untouched;
        // baseAdCode goes to the loader as an argument instead.
        config.setParam(1);
        return AdLoaderFactory.loadInterstitialAd(config, baseAdCode,
                activity);
    }

    @Override
    public VideoAd createVideoAd(AdSlotConfig config, Activity activity) {
        return AdLoaderFactory.createExpressAd(config, activity);
    }

    @Override
    public VideoAd createGiftVideoAd(AdSlotConfig config, Activity activity) {
        return AdLoaderFactory.createSplashAd(config, activity);
    }

    @Override
    public NativeAd2 createFeedAd(AdSlotConfig config, Activity activity) {
        return AdLoaderFactory.loadFeedAd(config, activity);
    }

    @Override
    public RewardAd createRewardVideo(AdSlotConfig config, Activity activity) {
        return AdLoaderFactory.loadFullscreenBackup(config, activity);
    }

    @Override
    public FullscreenAd createFullscreenAd(AdSlotConfig config, Activity activity) {
        return AdLoaderFactory.createSplashFallback(config, activity);
    }

    @Override
    public void preloadVideo(Activity activity, String inspireCode,
                             VideoCallback callback) {
        // A blank inspire code is turned into null before it reaches the builder, so the config
        // never carries a blank code.
        if (AppUtils.isBlank(inspireCode)) {
            inspireCode = null;
        }
        // When the device id is blank, a fixed placeholder id is used so the built config always
        // has a non-blank user id.
        String userId = AdSdkManager.getInstance().getDeviceId();
        if (AppUtils.isBlank(userId)) {
            userId = "userId123";
        }
        // The accepted view size is fixed at 1080 by 1920 whatever the activity's real size is.
        AdSlotConfig rewardVgConfig = new AdSlotConfig.Builder()
                .adCode(inspireCode).adViewAcceptedSize(1080, 1920)
                .userId(userId).build();
        // The global provider is used here rather than this instance, so the concrete RewardAd
        // depends on which provider AdSdk currently holds.
        RewardAd rewardAd = AdSdk.getAdProvider().createRewardVideo(
                rewardVgConfig, activity);
        // Only four events reach the callback. A played reward becomes onVideoShow, a skip or a
        // close becomes onVideoComplete, and any result report becomes onVideoError. Verify,
        // failure, click, download and install events are dropped.
        rewardAd.showReward(new RewardListener() {
            @Override
            public void onRewardPlayed(String adPosition) {
                callback.onVideoShow();
            }

            @Override
            public void onSkippedVideo() {
                callback.onVideoComplete();
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onRewardFailed(int errCode, String errMsg) {
            }

            @Override
            public void onRewardResult(int errCode, String errMsg,
                                       String errChannel, String adPosition) {
                // Every onRewardResult call maps to onVideoError, whatever errCode it carries.
                callback.onVideoError();
            }

            @Override
            public void onRewardClosed(String position) {
                callback.onVideoComplete();
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }
        });
    }
}
