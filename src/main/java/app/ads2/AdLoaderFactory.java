/*
 * Builds concrete ad objects for a slot. Each public method picks an AdConfig through
 * AdConfigLookup (united, backup, CSJ-united or source-specific lookup) and hands it to a creator.
 * The creator runs a chain of gates and then switches on the config's channel string to
 * instantiate an adapter from ad.feed. The gates read only shared global state: the AdSdkManager
 * config (through isAdEnabled), the AdSdk.getRewardApi() flags, and PromoRouter.shouldConfirmAdPop
 * on the backup paths. Every failed gate or unrecognised channel yields null, so callers must
 * null-check the result.
 */
package app.ads2;

import android.app.Activity;

import app.ads.AdConfigLookup;
import app.ads.AppUtils;
import app.ads.PromoRouter;
import app.adinit.AdSdkManager;

import ad.config.model.AdConfig;
import ad.config.model.AdConfigResponse;
import ad.config.model.AdSlotConfig;

import ad.feed.BannerAdAdapter;
import ad.feed.FullScreenVideoAd;
import ad.feed.FullScreenVideoAdAdapter;
import ad.feed.FullVideoAdAdapter;
import ad.feed.GroMoreNativeFeedAd;
import ad.feed.GromoreInterstitialAdapter;
import ad.feed.InteractionAd;
import ad.feed.InteractionAd2;
import ad.feed.InterstitialFullAdAdapter;
import ad.feed.NativeAdAdapter;
import ad.feed.NativeFeedAd;
import ad.feed.RewardVideoAdapter;
import ad.feed.RewardVideoAdWrapper;
import ad.feed.SplashAdAdapter;
import ad.feed.TopOnRewardVideoAd;
import ad.feed.TopOnSplashAd;
import ad.feed.TtFeedAdProvider;

import ads.AdPolicy;
import ads.AdRequest;
import ads.AdSdk;
import ads.BannerAd;
import ads.DrawAd;
import ads.FullscreenAd;
import ads.NativeAd2;
import ads.RewardAd;
import ads.SplashAd;
import ads.VideoAd;

public class AdLoaderFactory {

    /**
     * Builds a RewardAd for an already chosen config and passes adSource through to the adapter;
     * loadSplashAd calls it with a null adSource and loadFullscreenBackup with "csj". Gates run in
     * order: activity, the global ad switch, reward API disabled or suspended, then hasAdId, so no
     * adapter constructor runs unless all of them pass. "csj_un" maps to RewardVideoAdapter,
     * "top_un" to TopOnRewardVideoAd and "csj" to RewardVideoAdWrapper.
     */
    private static RewardAd createFullscreenAd(AdConfig adConfig, AdSlotConfig slotConfig, String adSource, Activity activity) {
        if (activity == null) {
            trace(true);
            return null;
        }
        if (!isAdEnabled()) return null;
        trace(true);
        if (AdSdk.getRewardApi().isDisabled(true)) return null;
        if (AdSdk.getRewardApi().isSuspended()) return null;
        trace(true);
        if (!AppUtils.hasAdId(adConfig)) {
            trace(false);
            return null;
        }
        String channel = adConfig.getChannel();
        // A switch on a String throws NullPointerException when the value is null, so a config
        // that passes hasAdId must carry a channel.
        switch (channel) {
            case "csj_un":
                trace(true);
                return new RewardVideoAdapter(slotConfig, adConfig, adSource, activity);

            case "top_un":
                return new TopOnRewardVideoAd(slotConfig, adConfig, adSource, activity);

            case "csj":
                return new RewardVideoAdWrapper(slotConfig, adConfig, adSource, activity);

            default:
                trace(false);
                break;
        }
        return null;
    }

    /**
     * Uses the same gate chain as createFullscreenAd, but no adSource reaches the adapters: the
     * "csj_un" and "top_un" constructors receive null, and FullScreenVideoAdAdapter takes none.
     * createSplashAd reaches it with a backup config and createExpressAd with a united config.
     */
    private static VideoAd createVideoAd(AdConfig adConfig, AdSlotConfig slotConfig, Activity activity) {
        if (activity == null) return null;
        if (!isAdEnabled()) {
            trace(false);
            return null;
        }
        if (AdSdk.getRewardApi().isDisabled(true)) {
            trace(true);
            return null;
        }
        if (AdSdk.getRewardApi().isSuspended()) {
            trace(true);
            return null;
        }
        if (!AppUtils.hasAdId(adConfig)) {
            trace(false);
            return null;
        }
        String channel = adConfig.getChannel();
        switch (channel) {
            case "csj_un":
                return new FullVideoAdAdapter(slotConfig, adConfig, null, activity);
            case "top_un":
                return new FullScreenVideoAd(slotConfig, adConfig, null, activity);
            case "csj":
                trace(true);
                return new FullScreenVideoAdAdapter(slotConfig, adConfig, activity);
            default:
                trace(false);
                break;
        }

        return null;
    }


    // 信息流
    public static NativeAd2 loadFeedAd(AdSlotConfig slot, Activity activity) {
        // Uses the slot's united config with selector 0. Unlike loadBackupFeedAd there is no
        // PromoRouter check here, so only the gates in createFeedAd apply.
        AdConfig adConfig = AdConfigLookup.selectUnitedAd(slot.getAdCode(), 0);
        return createFeedAd(slot, adConfig, activity);
    }

    /**
     * The config lookup runs only after the SDK gates pass. One of three interaction-style
     * adapters is then returned, typed as BannerAd. The switch has no default, so an unlisted
     * channel falls through to the final null.
     */
    public static BannerAd createNativeAd(AdSlotConfig slot, Activity activity) {
        if (activity == null) {
            trace(false);
            return null;
        }
        if (!isAdEnabled()) return null;
        trace(true);
        if (AdSdk.getRewardApi().isDisabled(true)) return null;
        if (AdSdk.getRewardApi().isSuspended()) return null;
        trace(false);
        AdConfig adConfig = AdConfigLookup.selectUnitedAd(slot.getAdCode(), 3);

        if (!AppUtils.hasAdId(adConfig)) {
            return null;
        }
        String channel = adConfig.getChannel();
        switch (channel) {

            case "csj_un":
                return new InterstitialFullAdAdapter(slot, adConfig, activity);

            case "csj":
                trace(false);
                return new InteractionAd2(slot, adConfig, activity);

            case "top_un": // top_un
                trace(true);
                return new InteractionAd(slot, adConfig, activity);

        }

        return null;
    }


    public static VideoAd createSplashAd(AdSlotConfig slot, Activity activity) {
        // When PromoRouter asks for confirmation of the ad pop-up, nothing is built. Otherwise the
        // backup config for selector 5 goes through createVideoAd.
        if (PromoRouter.shouldConfirmAdPop()) {
            trace(true);
            return null;
        }
        AdConfig adConfig = AdConfigLookup.selectBackupAd(5);
        return createVideoAd(adConfig, slot, activity);
    }

    public static AdPolicy createDrawAdProvider(Activity activity) {
        // Runs none of the gates the other methods apply, so the loader is built even when ads are
        // switched off or the activity is null.
        return new ad.feed.AdLoader(activity);
    }

    /**
     * Follows the same video path as createSplashAd, but with the slot's united config and no
     * PromoRouter check.
     */
    public static VideoAd createExpressAd(AdSlotConfig slot, Activity activity) {
        AdConfig adConfig = AdConfigLookup.selectUnitedAd(slot.getAdCode(), 5);
        return createVideoAd(adConfig, slot, activity);
    }

    /**
     * Builds a SplashAd-typed adapter for the given config. It is the only creator that also
     * refuses when the reward API reports isBlocked. loadInterstitialAd calls it with a null
     * adSource and loadRewardSplash with "csj".
     */
    private static SplashAd createInterstitialAd(AdConfig adConfig, AdSlotConfig slotConfig, String adSource, Activity activity) {
        if (activity == null) {
            trace(false);
            return null;
        }
        if (!isAdEnabled()) return null;
        trace(false);
        if (AdSdk.getRewardApi().isDisabled(true)) return null;
        if (AdSdk.getRewardApi().isSuspended()) return null;
        if (AdSdk.getRewardApi().isBlocked()) return null;

        if (!AppUtils.hasAdId(adConfig)) {
            trace(true);
            return null;
        }
        trace(true);
        String channel = adConfig.getChannel();
        switch (channel) {
            case "csj_un":
                trace(true);
                return new SplashAdAdapter(slotConfig, adConfig, adSource, activity);
            case "top_un":
                return new TopOnSplashAd(slotConfig, adConfig, adSource, activity);
            case "csj":
                return new ad.feed.SplashAd(slotConfig, adConfig, adSource, activity);

        }

        trace(true);
        return null;
    }

    /**
     * Prefers the backup config for selector 1. Only when that is null does it look up the
     * source-specific config, and it marks that config with source "csj_backup" before use.
     */
    public static SplashAd loadInterstitialAd(AdSlotConfig slot, String source, Activity activity) {
        if (PromoRouter.shouldConfirmAdPop()) {
            trace(false);
            return null;
        }
        AdConfig adConfig = AdConfigLookup.selectBackupAd(1);

        if (adConfig == null) {
            trace(true);
            adConfig = AdConfigLookup.selectAd(slot.getAdCode(), source, 1);
            if (adConfig != null) {
                adConfig.setSource("csj_backup");
            }
        }



        trace(false);
        return createInterstitialAd(adConfig, slot, null, activity);
    }


    /**
     * Used by both loadRewardAd paths. It checks only the activity, the global switch and hasAdId,
     * not the reward API flags. It accepts only the "csj_un" channel, which yields a
     * GromoreInterstitialAdapter; every other channel returns null.
     */
    public static DrawAd createCsjAd(AdConfig adConfig, AdSlotConfig adSlot, String adSource, Activity topActivity) {
        if (topActivity == null) return null;

        trace(false);
        if (!isAdEnabled()) return null;

        if (!AppUtils.hasAdId(adConfig)){
            trace(false);
            return null;
        }
        trace(false);
        String channel = adConfig.getChannel();
        if (channel.equals("csj_un")) {
            return new GromoreInterstitialAdapter(adSlot, adConfig, adSource, topActivity);
        }

        trace(false);
        return null;
    }

    /**
     * Checks the activity and the global switch, then takes the united config for selector 7 and
     * delegates to createCsjAd, which repeats those two checks.
     */
    public static DrawAd loadRewardAdWithCache(AdSlotConfig slot, Activity activity) {
        if (activity == null) {
            trace(false);
            return null;
        }
        if (!isAdEnabled()) return null;

        trace(true);
        AdConfig adConfig = AdConfigLookup.selectUnitedAd(slot.getAdCode(), 7);

        if (!AppUtils.hasAdId(adConfig)) {
            trace(true);
            return null;
        }
        trace(true);

        // adSource is a random channel from AdConfigLookup only when PromoRouter does not ask for
        // confirmation. Otherwise null is passed and the adapter gets no source.
        String area = !PromoRouter.shouldConfirmAdPop()
                ? AdConfigLookup.getRandomChannel(adConfig.getChannel()) : null;
        trace(true);
        DrawAd drawAd = createCsjAd(adConfig, slot, area, activity);
        trace(true);
        return drawAd;
    }

    public static DrawAd loadRewardAd(AdSlotConfig slot, String source, Activity activity) {
        if (activity == null) {
            trace(true);
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        trace(false);


        // A blank source returns null before any config lookup. After the lookup, the adapter is
        // created only when the config has an ad id; otherwise the initial null is returned.
        if (AppUtils.isBlank(source)) {
            return null;
        }
        AdConfig adConfig = AdConfigLookup.selectAd(slot.getAdCode(),source, 7);
        DrawAd drawAd = null;

        if (AppUtils.hasAdId(adConfig)) {
            trace(true);
            drawAd = createCsjAd(adConfig, slot, null, activity);
        }
        trace(false);
        return drawAd;
    }

    /**
     * Builds a banner for the united config with selector 2. Channel "csj" gives ad.feed.BannerAd,
     * "csj_un" gives BannerAdAdapter and anything else gives null.
     */
    public static FullscreenAd createSplashFallback(AdSlotConfig slot, Activity activity) {
        if (activity == null) {
            trace(false);
            return null;
        }
        if (!isAdEnabled()) return null;
        trace(false);

        if (AdSdk.getRewardApi().isDisabled(true)) return null;
        if (AdSdk.getRewardApi().isSuspended()) return null;

        trace(true);

        AdConfig adConfig = AdConfigLookup.selectUnitedAd(slot.getAdCode(), 2);

        if (!AppUtils.hasAdId(adConfig)) {
            trace(true);
            return null;
        }
        if (adConfig.getChannel().equals("csj")) {
            return new ad.feed.BannerAd(slot, adConfig, activity);
        }

        trace(false);
        if (adConfig.getChannel().equals("csj_un")) {
            return new BannerAdAdapter(slot, adConfig,  activity);
        } else {
            trace(true);
            return null;
        }


    }

    /**
     * The only method that uses selectCsjUnited. Besides the disabled and suspended checks it also
     * refuses when the reward API is offline. It then builds a NativeAdAdapter without looking at
     * the channel.
     */
    public static AdRequest createDrawVideoAd(AdSlotConfig slot, Activity activity) {
        if (activity == null) {
            trace(true);
            return null;
        }
        if (!isAdEnabled()) return null;
        if (AdSdk.getRewardApi().isDisabled(true)) {
            return null;
        }
        trace(false);
        if (AdSdk.getRewardApi().isSuspended()) {
            return null;
        } else {
            if (AdSdk.getRewardApi().isOffline()) return null;
            trace(true);
            AdConfig adConfig = AdConfigLookup.selectCsjUnited(slot.getAdCode(), 0);
            if (AppUtils.hasAdId(adConfig)) {
                return new NativeAdAdapter(slot, adConfig, activity);
            }
            return null;
        }
    }

    /**
     * Works like loadInterstitialAd, but with selector 4 and a RewardAd result. Here a blank
     * source stops the fallback lookup and returns null at once, while a fallback that is found is
     * marked "csj_backup".
     */
    public static RewardAd loadSplashAd(AdSlotConfig slot, String source, Activity activity) {
        if (PromoRouter.shouldConfirmAdPop()) return null;
        trace(true);
        AdConfig adConfig = AdConfigLookup.selectBackupAd(4);

        if (adConfig == null) {
            if (AppUtils.isBlank(source)) return null;
            trace(true);
            adConfig = AdConfigLookup.selectAd(slot.getAdCode(), source, 4);
            if (adConfig != null) {
                adConfig.setSource("csj_backup");
            }
        }

        trace(true);
        return createFullscreenAd(adConfig, slot, null, activity);
    }

    /**
     * Uses the slot's united config and passes "csj" as adSource, whereas loadSplashAd passes
     * null.
     */
    public static  RewardAd loadFullscreenBackup(AdSlotConfig slot, Activity activity) {
        AdConfig adConfig = AdConfigLookup.selectUnitedAd(slot.getAdCode(), 4);
        trace(false);
        return createFullscreenAd(adConfig, slot, "csj", activity);
    }

    /**
     * Backup counterpart of loadFeedAd: it refuses under PromoRouter confirmation, then uses the
     * backup config for selector 0, which does not depend on the slot's ad code.
     */
    public static NativeAd2 loadBackupFeedAd(AdSlotConfig slot, Activity activity) {
        if (PromoRouter.shouldConfirmAdPop()) {
            trace(true);
            return null;
        }
        AdConfig adConfig = AdConfigLookup.selectBackupAd(0);
        return createFeedAd(slot, adConfig, activity);
    }

    /**
     * Sends the united config for selector 1 through createInterstitialAd with adSource "csj".
     */
    public static    SplashAd loadRewardSplash(AdSlotConfig slot, Activity activity) {
        AdConfig adConfig = AdConfigLookup.selectUnitedAd(slot.getAdCode(), 1);
        trace(true);
        return createInterstitialAd(adConfig, slot, "csj", activity);
    }

    /**
     * Global on/off switch checked by every creator: it is true only when AdSdkManager has a
     * loaded config whose adTurn is non-zero. For example, adTurn 1 gives true, while adTurn 0 or
     * no config yet gives false.
     */
    private static boolean isAdEnabled() {
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        boolean enabled;
        if (adConfig != null) {
            trace(false);
            if (AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0) {
                enabled = true;
            } else {
                enabled = false;
            }
        } else {
            enabled = false;
        }
        return enabled;
    }

    /**
     * Public and takes the config directly; loadFeedAd and loadBackupFeedAd both feed it. On top
     * of the disabled and suspended checks it refuses when the reward API is offline. It then maps
     * "csj_un" to GroMoreNativeFeedAd, "top_un" to NativeFeedAd and "csj" to TtFeedAdProvider.
     */
    public static NativeAd2 createFeedAd(AdSlotConfig slot, AdConfig adConfig, Activity activity) {
        if (activity == null) {
            trace(false);
            return null;
        }
        if (!isAdEnabled()) return null;
        trace(true);
        if (AdSdk.getRewardApi().isDisabled(true)) return null;
        if (AdSdk.getRewardApi().isSuspended()) return null;
        if (AdSdk.getRewardApi().isOffline()) {
            return null;
        }
        trace(true);
        if (!AppUtils.hasAdId(adConfig)) {
            trace(true);
            return null;
        }
        String channel = adConfig.getChannel();

        switch (channel) {
            case "csj_un":
                trace(false);
                return new GroMoreNativeFeedAd(slot, adConfig, activity);

            case "top_un":
                return new NativeFeedAd(slot, adConfig, activity);

            case "csj":
                return new TtFeedAdProvider(slot, adConfig, activity);


        }
        trace(true);
        return null;
    }

    public static void trace(boolean flag) {
    }

}
