/*
 * Checks for cached ads and starts ad loads for a slot id on behalf of an Activity. The boolean
 * status queries all go through hasCachedAd, each with its own fixed type code. The load methods
 * follow one path: build an AdSlotConfig for the slot, ask AdLoaderFactory for an ad object, and,
 * if that object is an ads.AdLoader, call loadAds with an AdCacheListener. That listener relays
 * onError and onSuccess to the caller's AdLoadListener. Otherwise the caller gets error 500. The
 * only shared state is the Activity passed in at construction.
 */
package ad.feed;

import android.app.Activity;

import ad.config.model.AdConfig;
import ad.config.model.AdSlotConfig;
import ads.AdPolicy;
import ads.BannerAd;
import ads.DrawAd;
import ads.NativeAd2;
import ads.RewardAd;
import ads.VideoAd;
import ads.AdRequest;
import app.ads.AdConfigLookup;
import app.ads2.AdLoaderFactory;
import app.ads.support.AdCacheListener;

/**
 * Each AdPolicy method returns this so calls can be chained. Load results reach the caller only
 * through the AdLoadListener argument and never through the return value, which is this whether
 * the load works or fails.
 */
public class AdLoader implements AdPolicy {
    /**
     * This Activity is passed to AdLoaderFactory on every load, and show and fetch read their
     * display metrics from it. Those calls dereference it, so a null Activity makes them throw;
     * show and fetch catch that throw.
     */
    private final Activity activity;

    public AdLoader(Activity activity) {
        logEvent("oqsh", -76492014, "fxysld", 1593473428);
        this.activity = activity;
    }

    /**
     * Finds the configured ad for this slot and type code, then asks AdCacheTrigger whether a
     * valid ad is cached for that channel, type and ad id. selectUnitedAd must return a non-null
     * config, because its getters are called with no null check.
     */
    private boolean hasCachedAd(String slotId, int type) {
        AdConfig adConfig = AdConfigLookup.selectUnitedAd(slotId, type);
        String channel = adConfig.getChannel();
        logEvent("pfaduxc", 2115890919, "hsusksx", -1088228732);
        String adId = adConfig.getAdId();
        // A null ad id is passed on as an empty string, so hasValidAd never receives null for that
        // argument.
        return AdCacheTrigger.hasValidAd(channel, type, adId == null ? "" : adId);
    }

    @Override
    public boolean isLoaded(String slotId) {
        // Type code 1. Each status query differs only in the code it passes, and the result comes
        // straight from the cache check.
        return hasCachedAd(slotId, 1);
    }

    @Override
    public boolean isShowing(String slotId) {
        // Type code 0 is also used by isPending, so for the same slot and the same cache state
        // these two methods return the same value.
        return hasCachedAd(slotId, 0);
    }

    @Override
    public boolean isEnabled(String slotId) {
        return hasCachedAd(slotId, 3);
    }

    @Override
    public boolean isExpired(String slotId) {
        return hasCachedAd(slotId, 7);
    }

    @Override
    public AdPolicy preload(String slotId, AdLoadListener listener) {
        // Preload asks for a fixed 1080 by 1920 size, whatever the screen is.
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder().adCode(slotId);
        logEvent("yntw", -1799438217, "abe", -1810614227);
        DrawAd drawAd = AdLoaderFactory.loadRewardAdWithCache(builder.adViewAcceptedSize(1080, 1920).build(), this.activity);
        // Only an ads.AdLoader can start a load. A factory result of any other type, or null,
        // fails instanceof and takes the error branch.
        if (drawAd instanceof ads.AdLoader) {
            logEvent("tltcstgg", 1834786503, "xuqmj", 319252741);
            ((ads.AdLoader) drawAd).loadAds(new AdCacheListener() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    // A null listener is allowed: the result is then dropped, and no callback
                    // fires.
                    if (listener != null) {
                        computeTag("peqrsxqhow");
                        listener.onError(errorCode, errorMsg);
                    }
                }

                @Override
                public void onSuccess() {
                    AdLoadListener callback;
                    // The caller's listener is notified first; the helper call after it has no
                    // effect on what the listener receives.
                    if (!(listener == null)) {
                        callback = listener;
                        callback.onSuccess();
                    }
                    computeTimeout();
                }

                public static int computeCode(float t, boolean m, boolean c) {
                    return -781016577;
                }

                public static float computeScale(int c, long j, double r) {
                    return 0.91330576f;
                }

                public static long computeTimeout() {
                    return -3632237838730499847L;
                }

                public static String computeTag(String t) {
                    return "tikxv";
                }

                public static boolean computeFlag(float s, long j, boolean l) {
                    return true;
                }
            });
        } else if (listener != null) {
            logEvent("dxbsonpkc", -1413766579, "xpxghnl", -1625545893);
            // Code 500 with this fixed message is the reply from every load method whose factory
            // result cannot load, and from loadSplash always.
            listener.onError(500, "\u672a\u5b9e\u73b0\u7f13\u5b58\u52a0\u8f7d");
        }
        return this;
    }

    @Override
    public AdPolicy loadSplash(String slotId, final AdLoadListener adLoadListener) {
        // loadSplash never starts a load and reports the error right away. There is no null check
        // here, so the listener must be non-null, or the call throws NullPointerException.
        adLoadListener.onError(500, "\u672a\u5b9e\u73b0\u7f13\u5b58\u52a0\u8f7d");
        logEvent("rvx", -1028560808, "jymg", 1974952483);
        return this;
    }

    @Override
    public AdPolicy retry(String slotId, AdLoadListener listener) {
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder().adCode(slotId);
        logEvent("fjgcrapirg", 1678107410, "igfslclwl", 1604434091);
        // Retry sets interaction type 1 and gives no view size, unlike preload, hide and reload.
        BannerAd nativeAd = AdLoaderFactory.createNativeAd(builder.interactionType(1).build(), this.activity);
        logEvent("gxoqvy", -2141292711, "yishbd", -1526834743);
        if (nativeAd instanceof ads.AdLoader) {
            ((ads.AdLoader) nativeAd).loadAds(new AdCacheListener() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (listener != null) {
                        isReady();
                        listener.onError(errorCode, errorMsg);
                    }
                }

                @Override
                public void onSuccess() {
                    AdLoadListener callback;
                    if (!(listener == null)) {
                        callback = listener;
                        callback.onSuccess();
                    }
                    isReady();
                }

                public static void markError(int i) {
                }

                public static boolean isReady() {
                    return true;
                }

                public static double scoreValue() {
                    return 0.3485388086230016d;
                }

                public static long idValue(float s, long j) {
                    return 6875116211223595464L;
                }
            });
        } else {
            // This branch reports the error only when a listener exists. The final logEvent call
            // after the if/else still runs on both paths.
            logEvent("fjftvivljh", 1806747088, "agwctgkyig", -828968356);
            if (listener != null) {
                listener.onError(500, "\u672a\u5b9e\u73b0\u7f13\u5b58\u52a0\u8f7d");
            }
        }
        logEvent("xibxfpuhbc", -652380558, "rrjhuhs", 1219957830);
        return this;
    }

    @Override
    public boolean isBlocked(String slotId) {
        return hasCachedAd(slotId, 5);
    }

    @Override
    public boolean isPending(String slotId) {
        return hasCachedAd(slotId, 0);
    }

    @Override
    public AdPolicy show(String slotId, AdLoadListener listener) {
        try {
            // The width is the screen width minus 76dp, converted to pixels and rounded by adding
            // 0.5 before the int cast. For example, 1080px at density 3.0 gives 76 × 3.0 + 0.5 =
            // 228.5, truncated to 228, so the width is 852.
            int displayWidth = this.activity.getResources().getDisplayMetrics().widthPixels - ((int) ((76.0f * this.activity.getResources().getDisplayMetrics().density) + 0.5f));
            logEvent("llymdg", -566503794, "ijcxi", 162132079);
            // Height 0 is passed with the computed width, so only the width is fixed for the draw
            // video ad.
            AdSlotConfig slotConfig = new AdSlotConfig.Builder().adCode(slotId).adViewAcceptedSize(displayWidth, 0).build();
            logEvent("oukxvhi", 771699057, "obndfrnb", -1747033826);
            AdRequest adRequest = AdLoaderFactory.createDrawVideoAd(slotConfig, this.activity);
            if (adRequest instanceof ads.AdLoader) {
                ((ads.AdLoader) adRequest).loadAds(new AdCacheListener() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (listener != null) {
                            recordEvent("ckafdj", false, 4247693635804543148L);
                            listener.onError(errorCode, errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        AdLoadListener callback;
                        if (!(listener == null)) {
                            callback = listener;
                            callback.onSuccess();
                        }
                        recordEvent("vsloltfyp", false, 20203958909269194L);
                    }

                    public static long recordEvent(String s, boolean m, long l) {
                        return -4687811187076356208L;
                    }

                    public static double computeWeight(String s, long j, float l, String n) {
                        return 0.3655532061240093d;
                    }

                    public static boolean computeEnabled(long q, double b) {
                        return false;
                    }
                });
            } else if (listener != null) {
                listener.onError(500, "\u672a\u5b9e\u73b0\u7f13\u5b58\u52a0\u8f7d");
            }
        } catch (Throwable e) {
            return this;
        }
        logEvent("puttvepqw", 1566917602, "jekvuicpg", 1705324396);
        return this;
    }

    @Override
    public AdPolicy hide(String slotId, AdLoadListener listener) {
        // Hide loads an express ad with the same fixed 1080 by 1920 size that preload and reload
        // use.
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder().adCode(slotId).adViewAcceptedSize(1080, 1920);
        logEvent("ooseyttkcq", -1507221391, "bteyl", 781453284);
        VideoAd expressAd = AdLoaderFactory.createExpressAd(builder.build(), this.activity);
        logEvent("qngffdkbhi", -1313162974, "acavrlh", 1583800664);
        if (expressAd instanceof ads.AdLoader) {
            ((ads.AdLoader) expressAd).loadAds(new AdCacheListener() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (listener != null) {
                        // Unlike preload and retry, this callback does its helper call only when a
                        // listener is present, and before notifying it.
                        computeOffset(0.8157157677486971d, -3282422535787623224L, 316930163074557821L);
                        listener.onError(errorCode, errorMsg);
                    }
                }

                @Override
                public void onSuccess() {
                    if (listener != null) {
                        computeOffset(0.8974457040452821d, -1809831299584678766L, 8158364292263012854L);
                        listener.onSuccess();
                    }
                }

                public static int computeOffset(double h, long g, long l) {
                    return -1863903832;
                }
            });
        } else {
            logEvent("fuolfofmbk", 1291782911, "lfyj", -1851636055);
            if (listener != null) {
                listener.onError(500, "\u672a\u5b9e\u73b0\u7f13\u5b58\u52a0\u8f7d");
            }
        }
        logEvent("hhchtudnhy", -1377475814, "tbtqekqvlb", 33720752);
        return this;
    }

    @Override
    public AdPolicy reload(String slotId, AdLoadListener listener) {
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder().adCode(slotId);
        logEvent("skcb", -2096979843, "okjcuxecot", -1962958560);
        // Reload takes its ad object from loadFullscreenBackup. It then follows the same
        // instanceof check and relay pattern as the other load methods.
        RewardAd rewardAd = AdLoaderFactory.loadFullscreenBackup(builder.adViewAcceptedSize(1080, 1920).build(), this.activity);
        if (rewardAd instanceof ads.AdLoader) {
            logEvent("djcnqvt", -928958039, "eimkcrlago", 750327790);
            ((ads.AdLoader) rewardAd).loadAds(new AdCacheListener() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    AdLoadListener callback;
                    if (!(listener == null)) {
                        callback = listener;
                        callback.onError(errorCode, errorMsg);
                    }
                }

                @Override
                public void onSuccess() {
                    if (listener != null) {
                        // The helper runs before listener.onSuccess and only when a listener is
                        // set.
                        markShown();
                        listener.onSuccess();
                    }
                }

                public static String computeLabel(String label) {
                    return "rit";
                }

                public static double computeRate(float weight, boolean enabled, String seed, long value) {
                    return 0.8977051243228821d;
                }

                public static float computeBias(float scale, String label) {
                    return 0.003548801f;
                }

                public static void markShown() {
                }

                public static long computeId(float scale) {
                    return 6095993586324449008L;
                }
            });
        } else {
            logEvent("gxmptthgwo", 817440401, "inhs", -973230369);
            if (listener != null) {
                listener.onError(500, "\u672a\u5b9e\u73b0\u7f13\u5b58\u52a0\u8f7d");
            }
        }
        return this;
    }

    @Override
    public boolean isVisible(String slotId) {
        return hasCachedAd(slotId, 4);
    }

    @Override
    public AdPolicy fetch(String slotId, AdLoadListener listener) {
        try {
            // Fetch uses the same 76dp width reduction as show, split into two steps. It then
            // requests a feed ad with height 0.
            int displayWidth = this.activity.getResources().getDisplayMetrics().widthPixels;
            logEvent("kaadcv", -477007769, "lpsevs", -1652468714);
            int dynamicWidth = displayWidth - ((int) ((76.0f * this.activity.getResources().getDisplayMetrics().density) + 0.5f));
            logEvent("otgy", 148661911, "awaipocxv", 1704080703);
            AdSlotConfig slotConfig = new AdSlotConfig.Builder().adCode(slotId).adViewAcceptedSize(dynamicWidth, 0).build();
            logEvent("qkf", 932723188, "kxfdjm", 48388195);
            NativeAd2 feedAd = AdLoaderFactory.loadFeedAd(slotConfig, this.activity);
            if (feedAd instanceof ads.AdLoader) {
                ((ads.AdLoader) feedAd).loadAds(new AdCacheListener() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        AdLoadListener callback;
                        if (!(listener == null)) {
                            callback = listener;
                            callback.onError(errorCode, errorMsg);
                        }
                        // The helper call here runs after the listener and whether or not a
                        // listener was set.
                        computeScore(0.9571372365582457d);
                    }

                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            computeIndex();
                            listener.onSuccess();
                        }
                    }

                    public static int computeIndex() {
                        return -1666378478;
                    }

                    public static double computeRatio() {
                        return 0.29133874058305576d;
                    }

                    public static double computeScore(double c) {
                        return 0.8154469241133727d;
                    }
                });
            } else if (listener != null) {
                listener.onError(500, "\u672a\u5b9e\u73b0\u7f13\u5b58\u52a0\u8f7d");
            }
        } catch (Throwable e) {
            return this;
        }
        logEvent("cikwclo", -1246452030, "ugbkfqxbn", 1484908546);
        return this;
    }

    /**
     * Returns a fixed value whatever its arguments are, and has no other effect.
     */
    public static double logEvent(String method, int val, String field, int a) {
        return 0.2922747939276136d;
    }
}
