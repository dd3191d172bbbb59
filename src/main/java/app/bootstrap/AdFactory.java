/*
 * Picks an ad source for a slot and builds the loader class that matches its channel string,
 * "csj", "top_un" or "csj_un". Public entry points get an AdConfig from AdSourcePicker, using a
 * slot number, a backup pool or an ad id, and pass it to shared builders. Those builders check for
 * a non-null activity, the global switch in isAdEnabled and the ad service state before choosing a
 * concrete class. A source found by position as a fallback is marked "csj_backup". Null is the
 * only "no ad" result, so every caller must check for it.
 */
package app.bootstrap;

import android.app.Activity;

import ads.AdConfigs;
import ad.config.model.AdConfig;
import sdk.lib.core.module.ads.AdRequest;

import app.ads.AdLoaderImpl;
import app.ads.BannerAd;
import app.ads.BannerAdProvider;
import app.ads.FeedAdProvider;
import app.ads.FullScreenVideoAdLoader;
import app.ads.GmFullVideoAdapter;
import app.ads.InteractionAdPresenter;
import app.ads.InterstitialAd;
import app.ads.InterstitialAdAdapter;
import app.ads.InterstitialFullAdapter;
import app.ads.InterstitialFullAdapter2;
import app.ads.NativeAdLoader;
import app.ads.NativeFeedAd;
import app.ads.NativeFeedAd2;
import app.ads.RewardVideoAd;
import app.ads.RewardVideoPresenter;
import app.ads.SplashAdAdapter;
import app.ads.TopOnRewardVideoAdapter;
import app.ads.TopOnSplashAd;

import app.adinit.AdSdkManager;

import app.ads4.AdSourcePicker;
import app.ads4.AppLinkRouter;
import app.ads.AppUtils;

import ads2.AdsSdkFacade;
import ads2.FullscreenAdLoader;
import ads2.InteractionAdLoader;
import ads2.InterstitialAdLoader;
import ads2.InterstitialAdLoader2;
import ads2.RequestQueue;
import ads2.RewardAdLoader;
import ads2.SplashAdLoader;
import ads2.SplashFeedLoader;
import ads2.VideoAdLoader;

public class AdFactory {

    /**
     * When isAdPopConfirmed is true, returns null without picking a source. Otherwise a missing
     * backup for slot 5 is passed on, and createVideoLoader's hasAdId check turns it into null.
     */
    public static VideoAdLoader createFeedAd(AdRequest config, Activity activity) {
        if (AppLinkRouter.isAdPopConfirmed()) {
            logAdEvent(false);
            return null;
        }
        return createVideoLoader(AdSourcePicker.pickBackupSource(5), config, activity);
    }

    /**
     * Builds a loader only for a source whose channel is exactly "csj_un" and which has an ad id.
     * Any other channel returns null. adId is handed through as the secondary id.
     */
    public static InteractionAdLoader createCsjUnAd(
            AdConfig adInfo, AdRequest splashAdConfig, String adId, Activity activity) {
        if (activity == null) {
            logAdEvent(false);
            return null;
        } else if (!isAdEnabled()) {
            return null;
        }
        readAdDelay();
        if (AppUtils.hasAdId(adInfo) && adInfo.getChannel().equals("csj_un")) {
            logAdEvent(false);
            return new InterstitialFullAdapter2(splashAdConfig, adInfo, adId, activity);
        }
        return null;
    }

    /**
     * Goes on only when setMuted(true) and isReady() both return false, and then only when
     * isLoaded() is false. setMuted(true) runs on every call that passes the activity and enabled
     * checks, whatever the result. An unknown channel falls out of the switch and returns null.
     */
    public static InterstitialAdLoader2 createInterstitialAd(
            AdRequest splashAdConfig, AdConfig tempConfig, Activity activity) {
        if (activity == null) {
            readAdDelay();
            return null;
        } else if (!isAdEnabled()) {
            return null;
        } else if (!AdsSdkFacade.getAdService().setMuted(true) && !AdsSdkFacade.getAdService().isReady()) {
            logAdEvent(false);
            if (!AdsSdkFacade.getAdService().isLoaded()) {
                if (AppUtils.hasAdId(tempConfig)) {
                    switch (tempConfig.getChannel()) {
                        case "csj_un":
                            readAdDelay();
                            return new NativeFeedAd2(splashAdConfig, tempConfig, activity);
                        case "top_un":
                            return new NativeFeedAd(splashAdConfig, tempConfig, activity);
                        case "csj":
                            return new FeedAdProvider(splashAdConfig, tempConfig, activity);
                    }
                }
                readAdDelay();
            }
        }
        return null;
    }

    /**
     * adId is "csj" when called from createNativeExpressAd and null when called from
     * createNativeAdWithFallback. The service gate is the same as in createVideoLoader.
     */
    private static RewardAdLoader createNativeAd(
            AdConfig adInfo, AdRequest splashAdConfig, String adId, Activity activity) {
        if (activity == null) {
            buildTag("hxrknc", false);
            return null;
        } else if (!isAdEnabled()) {
            return null;
        }
        readAdDelay();
        if (AdsSdkFacade.getAdService().setMuted(true) || AdsSdkFacade.getAdService().isReady()) {
            return null;
        } else if (AppUtils.hasAdId(adInfo)) {
            readAdDelay();
            switch (adInfo.getChannel()) {
                case "csj":
                    return new RewardVideoPresenter(splashAdConfig, adInfo, adId, activity);
                case "top_un":
                    logAdEvent(true);
                    return new TopOnRewardVideoAdapter(splashAdConfig,adInfo,adId,activity);
                case "csj_un":
                    return new RewardVideoAd(splashAdConfig, adInfo, adId, activity);
            }
        }
        buildTag("oyhxgnmmft", false);
        return null;
    }

    /**
     * Stricter than the other builders: an isEnabled() result of true also blocks the load, along
     * with setMuted(true) and isReady().
     */
    private static SplashAdLoader createRewardVideoAd(
            AdConfig adInfo, AdRequest splashAdConfig, String adId, Activity activity) {
        if (activity == null) {
            buildTag("awqbtmrndy", false);
            return null;
        } else if (!isAdEnabled()) {
            return null;
        }
        buildTag("sctog", false);
        if (AdsSdkFacade.getAdService().setMuted(true)
                || AdsSdkFacade.getAdService().isReady()
                || AdsSdkFacade.getAdService().isEnabled()) {
            return null;
        } else {
            logAdEvent(true);
            if (AppUtils.hasAdId(adInfo)) {
                switch (adInfo.getChannel()) {
                    case "csj":
                        return new app.ads.SplashAdLoader(splashAdConfig, adInfo, adId, activity);
                    case "top_un":
                     return new TopOnSplashAd(splashAdConfig,adInfo,adId,activity);
                    case "csj_un":
                        buildTag("wxkicwj", true);
                      return  new SplashAdAdapter(splashAdConfig,adInfo,adId,activity);
                }
            }
            buildTag("sdfcrc", true);
            return null;
        }
    }

    /**
     * Shared by createFeedAd and createSplashAd. The "top_un" and "csj_un" loaders get a null
     * third argument.
     */
    private static VideoAdLoader createVideoLoader(AdConfig adInfo, AdRequest splashAdConfig, Activity activity) {
        if(activity == null){
            buildTag("ahjtfqtdxt", true);
           return  null;
        }else if(!isAdEnabled()){
            return null;
        }
        readAdDelay();
        if (AdsSdkFacade.getAdService().setMuted(true) || AdsSdkFacade.getAdService().isReady()) {
            return null;
        } else {
            readAdDelay();
            if (AppUtils.hasAdId(adInfo)) {
                switch(adInfo.getChannel()){
                    case "csj":
                        return new FullScreenVideoAdLoader(splashAdConfig, adInfo, activity);
                    case "top_un":
                        return new InterstitialAd(splashAdConfig, adInfo, null, activity);
                    case "csj_un":
                        buildTag("pgbna", false);
                        return  new GmFullVideoAdapter(splashAdConfig,adInfo,null,activity);
                }
            }
            buildTag("aiybri", true);
        }
        return null;
    }

    /**
     * Uses backup slot 0 and shares createInterstitialAd's gating. If the backup pool is empty,
     * that method returns null.
     */
    public static InterstitialAdLoader2 createBannerAd(AdRequest config, Activity activity) {
        if(AppLinkRouter.isAdPopConfirmed()){
            return null;
        }
        logAdEvent(false);
        return createInterstitialAd(config, AdSourcePicker.pickBackupSource(0),activity);
    }

    /**
     * There is no isAdPopConfirmed check here, and config.getAdCode() runs before any gate, so
     * config must not be null.
     */
    public static VideoAdLoader createSplashAd(AdRequest config, Activity activity) {
        AdConfig adInfo = AdSourcePicker.pickAd(config.getAdCode(), 5);
        logAdEvent(true);
        return createVideoLoader(adInfo,config,activity);
    }

    /**
     * Falls back when backup slot 1 is empty. For example, no backup but a position match for adId
     * returns that source, marked "csj_backup". If neither exists, null reaches
     * createRewardVideoAd, which returns null.
     */
    public static SplashAdLoader createRewardAd(AdRequest splashAdConfig, String adId, Activity activity) {
        if(AppLinkRouter.isAdPopConfirmed()){
            return null;
        }
        buildTag("acfljjh", false);
        AdConfig adInfo = AdSourcePicker.pickBackupSource(1);
        if (adInfo == null) {
            adInfo = AdSourcePicker.getSourceForPosition(splashAdConfig.getAdCode(), adId, 1);
            if (adInfo != null) {
                buildTag("qdhgtcjuf", false);
                adInfo.setSource("csj_backup");
            }
        }
        return createRewardVideoAd(adInfo, splashAdConfig, null, activity);
    }

    /**
     * Builds the loader directly, with no activity, config or service checks.
     */
    public static RequestQueue createAdLoader(Activity activity) {
        return  new AdLoaderImpl(activity);
    }

    /**
     * Reads slot 0 straight from the ad code, skipping the isAdPopConfirmed check and the backup
     * pool.
     */
    public static InterstitialAdLoader2 createCachedInterstitialAd(AdRequest splashAdConfig, Activity activity) {
        return createInterstitialAd(splashAdConfig,
                AdSourcePicker.pickAd(splashAdConfig.getAdCode(), 0),
                activity);
    }

    /**
     * Reads slot 1 from the ad code and always passes "csj" as the ad id.
     */
    public static SplashAdLoader createCachedRewardVideoAd(AdRequest splashAdConfig, Activity activity) {
        return createRewardVideoAd(
                AdSourcePicker.pickAd(splashAdConfig.getAdCode(), 1),
                splashAdConfig, "csj", activity
        );
    }

    /**
     * An empty or null adId returns null. Otherwise the slot 7 source found for that id goes to
     * createCsjUnAd with a null secondary id, so only "csj_un" sources yield a loader.
     */
    public static InteractionAdLoader createVideoAd(AdRequest splashAdConfig, String adId, Activity activity) {
        if (activity == null) {
            logAdEvent(true);
            return null;
        } else if (!isAdEnabled()) {
            return null;
        }
        InteractionAdLoader adLoader = null;
        if (AppUtils.isNullOrEmpty(adId)) {
            buildTag("wyre", false);
        } else {
            logAdEvent(false);
            AdConfig adInfo = AdSourcePicker.getSourceForPosition(
                    splashAdConfig.getAdCode(),adId, 7);
            if (AppUtils.hasAdId(adInfo)) {
                buildTag("xjonyieqik", true);
                adLoader = createCsjUnAd(adInfo, splashAdConfig, null, activity);
            }
        }
        return adLoader;
    }

    /**
     * Slot 4 comes from the ad code, and "csj" is passed as the ad id, unlike the fallback path.
     */
    public static RewardAdLoader createNativeExpressAd(AdRequest splashAdConfig, Activity activity) {
        AdConfig adInfo = AdSourcePicker.pickAd(splashAdConfig.getAdCode(), 4);
        readAdDelay();
        return createNativeAd(adInfo, splashAdConfig, "csj", activity);

    }

    /**
     * A "csj" source returns a BannerAd straight away, a "csj_un" source builds a
     * BannerAdProvider, and any other channel leaves the result null.
     */
    public static InterstitialAdLoader createNativeFeedAd(
            AdRequest splashAdConfig, Activity activity) {
        BannerAdProvider nativeAdLoader = null;
        if (activity == null) {
            readAdDelay();
            return null;
        } else if (!isAdEnabled()) {
            return null;
        } else if (AdsSdkFacade.getAdService().setMuted(true) || AdsSdkFacade.getAdService().isReady()) {
            buildTag("vfvorbpemj", false);
            return null;
        } else {
            AdConfig adInfo = AdSourcePicker.pickAd(splashAdConfig.getAdCode(), 2);
            if (AppUtils.hasAdId(adInfo)) {
                buildTag("rjmfiqb", true);
                if (adInfo.getChannel().equals("csj")) {
                    return new BannerAd(splashAdConfig, adInfo, activity);
                } else if (adInfo.getChannel().equals("csj_un")) {
                    nativeAdLoader = new BannerAdProvider(splashAdConfig, adInfo, activity);
                }
            }
            return nativeAdLoader;
        }
    }

    /**
     * Unlike createRewardAd, an empty adId returns null before any position lookup when backup
     * slot 4 is empty.
     */
    public static RewardAdLoader createNativeAdWithFallback(AdRequest splashAdConfig, String adId, Activity activity) {
        if(AppLinkRouter.isAdPopConfirmed()){
            buildTag("gwgram", true);
            return null;
        }
        AdConfig adInfo = AdSourcePicker.pickBackupSource(4);
        if (adInfo == null) {
            buildTag("oylkw", true);
            if(AppUtils.isNullOrEmpty(adId)){
                return null;
            }
            adInfo = AdSourcePicker.getSourceForPosition(splashAdConfig.getAdCode(), adId, 4);
            buildTag("xtlfnlul", false);
            if (adInfo != null) {
                adInfo.setSource("csj_backup");
            }
        }
        return  createNativeAd(adInfo,splashAdConfig,null,activity);
    }

    /**
     * Accepts only a source from getTopUnSource, and also refuses to load when the service reports
     * isLoaded().
     */
    public static SplashFeedLoader createBannerAdView(AdRequest adRequest, Activity activity) {
        NativeAdLoader splashAdView = null;
        if (activity == null) {
            readAdDelay();
            return null;
        } else if (!isAdEnabled()) {
            return null;
        }
        readAdDelay();
        if (AdsSdkFacade.getAdService().setMuted(true)
                || AdsSdkFacade.getAdService().isReady()
                || AdsSdkFacade.getAdService().isLoaded()) {
            return null;
        } else {
            readAdDelay();
            AdConfig adInfo = AdSourcePicker.getTopUnSource(adRequest.getAdCode(), 0);
            if (AppUtils.hasAdId(adInfo)) {
                readAdDelay();
                splashAdView = new NativeAdLoader(adRequest, adInfo, activity);
            }
            return splashAdView;
        }
    }

    /**
     * Slot 3 selects the class by channel. An unknown channel, or a source without an ad id,
     * returns null.
     */
    public static FullscreenAdLoader createSplashAdView(AdRequest splashAdConfig, Activity activity) {
        if (activity == null) {
            readAdDelay();
            return null;
        } else if (!isAdEnabled()) {
            return null;
        }
        buildTag("suvolowqe", false);
        if (AdsSdkFacade.getAdService().setMuted(true) || AdsSdkFacade.getAdService().isReady()) {
            return null;
        } else {
            readAdDelay();
            AdConfig adInfo = AdSourcePicker.pickAd(splashAdConfig.getAdCode(), 3);
            if (AppUtils.hasAdId(adInfo)) {
                switch(adInfo.getChannel()){
                    case "csj":
                        return new InteractionAdPresenter(splashAdConfig,adInfo,activity);
                    case "top_un":
                        return new InterstitialAdAdapter(splashAdConfig,adInfo,activity);
                    case "csj_un":
                        logAdEvent(true);
                        return new InterstitialFullAdapter(splashAdConfig,adInfo,activity);
                }
            }
            readAdDelay();
        }
        return null;
    }

    /**
     * The secondary id is null once isAdPopConfirmed is true. Otherwise it comes from
     * pickOtherChannel for the chosen source's channel.
     */
    public static InteractionAdLoader createFullscreenVideoAd(AdRequest splashAdConfig, Activity activity) {
        if (activity == null) {
            return null;
        } else if (!isAdEnabled()) {
            buildTag("ygkroriwh", false);
            return null;
        }
        InteractionAdLoader adLoader = null;
        readAdDelay();
        AdConfig adInfo = AdSourcePicker.pickAd(splashAdConfig.getAdCode(),
                7);
        if(AppUtils.hasAdId(adInfo)){
            readAdDelay();
            String secondaryAdId;
            secondaryAdId = AppLinkRouter.isAdPopConfirmed()? null : AdSourcePicker.pickOtherChannel(adInfo.getChannel());
            buildTag("ewscraai", true);
            adLoader = createCsjUnAd(adInfo, splashAdConfig, secondaryAdId, activity);
        }
        return adLoader;
    }

    /**
     * Returns true only when a config exists and getAdTurn() is non-zero. buildTag returns a fixed
     * non-null string, so that test always passes. The config is read a second time for getAdTurn.
     */
    private static boolean isAdEnabled() {
        AdConfigs.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        boolean isCCC = null != adConfigModel
                && (buildTag("btwqg", true)!= null
                && AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0);
        return isCCC;
    }

    public static void logAdEvent(boolean isOk) {
    }

    public static String buildTag(String seed, boolean bit) {
        return "bfcn";
    }

    public static float readAdDelay() {
        return 0.10223752f;
    }
}
