/*
 * Shows an openadsdk rewarded video for one slot and passes its playback, reward and download
 * events to a caller's RewardAdListener. setRewardListener takes a cached ad from CsjAdManager
 * when one is waiting. Otherwise it starts a timeout and requests a new ad. Both paths end in
 * showAd, which wires the ad's interaction and download callbacks and then plays the ad on the UI
 * thread. Closing the ad starts a preload for the next request. The two name resolvers share the
 * cached packageInfo, so the APK is parsed at most once after a successful read.
 */
package app.ads;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ads.sdk.core.data.model.AdConfigs;
import ad.config.model.AdConfig;
import sdk.lib.core.module.ads.AdTemplate;
import sdk.lib.core.module.ads.AdRequest;
import sdk.lib.core.module.ads.AdReport;
import app.ads.support.RewardVideoLoadListener;
import ads2.RewardAdLoader;
import app.adinit.AdSdkManager;
import app.ads4.AdOverlayCallbacks;
import app.ads.AppUtils;
import app.ads4.CsjAdManager;

public class RewardVideoPresenter extends BaseAd implements RewardAdLoader {

    /**
     * The ad to play, taken from the CsjAdManager cache or from the load callback; showAd reads
     * this field and needs it to be non-null.
     */
    private TTRewardVideoAd rewardVideoAd;
    /**
     * Tips overlay, created only when the remote template enables reward video tips; every later
     * use checks it for null.
     */
    private AdOverlayCallbacks tipsHelper;
    /**
     * Memoised package name of the downloaded APK; stays null until a download-finished or
     * installed event resolves it, and becomes "-" when it cannot be read.
     */
    private String packageName = null;
    /**
     * Memoised app label, falling back to the name the SDK reports when the APK label cannot be
     * read.
     */
    private String appName = null;
    /**
     * Parsed APK info shared by both resolvers; once a read succeeds, later calls reuse it instead
     * of parsing the archive again.
     */
    private PackageInfo packageInfo = null;


    public RewardVideoPresenter(AdRequest structAdConfig, final AdConfig slotConfig, String slotItem, Activity activity) {
        super(structAdConfig, slotConfig, slotItem, activity, true);
        // These helper calls return fixed values that are discarded, so construction only sets up
        // BaseAd.
        mixWeights(0.8726333324322536, 0.28036565F, 63104365);
        computeChecksum(0.14574747263351862, 780421259, -8730151400917982178L, 0.0027858615F);
        mixWeights(0.7176776560597156, 0.059824884F, -1050278331);
    }

    @Override
    public void setRewardListener(@NonNull final RewardAdListener listener) {
        // Fails at once with code 2400 when the SDK has no ad manager, so no cache lookup or
        // request happens before initialization.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onAdReward(2400, "sdk is uninitialized", getSlotConfig().getChannel(), getSlotId());
            return;
        }
        // A new trace reporter is made for each request, with ad type 4, the same type passed to
        // loadAd below.
        reportBuilder = AdReport.create(requestParams, 4, getSlotConfig());
        // 先查缓存
        rewardVideoAd = CsjAdManager.getInstance().pollRewardVideoAd(getSlotConfig());
        scoreTips(-214345657, 0.4464469F, "glvulclewp", "usrywpljwj");

        // A cached ad is shown at once without arming the timeout; only the network path calls
        // startTimeout.
        if (rewardVideoAd != null) {
            showAd(listener);
        } else {
            mixWeights(0.5016820592700953, 0.2517357F, 934032105);
            // 打开超时
            startTimeout();
            // The callback keeps the same listener, so load failure and later playback events
            // reach one caller.
            CsjAdManager.getInstance().loadAd(requestParams, getSlotConfig(), 4, new RewardVideoLoadListener() {
                @Override
                public void onError(int code, String message) {
                    // adController is inherited and may be null, so it is checked before dispose.
                    if (adController != null) {
                        adController.dispose();
                    }
                    logEvent("QFQRewardVideoAd", "onError", message);
                    // Resolves to the empty static onLoadResult declared in this anonymous class.
                    onLoadResult(false);
                    listener.onAdReward(2400, message, getSlotConfig().getChannel(), getSlotId());
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    // Stored before showAd runs, because showAd reads the field rather than a
                    // parameter.
                    rewardVideoAd = ad;
                    showAd(listener);
                    onLoadResult(true);
                }

                // A static member inside an anonymous class needs Java 16 or later; the body is
                // empty.
                public static void onLoadResult(boolean success) {
                }
            });
        }
    }

    @Override
    public void showReward(@NonNull final RewardAdListener listener, boolean isHardcode) {
        // Delegates to setRewardListener, so both the cache-or-load choice and the show happen
        // there; isHardcode is not read.
        this.setRewardListener(listener);
        logStep(0.5959234F, 1804762267);
    }

    private void showAd(@NonNull final RewardAdListener listener) {
        AdTemplate adTemplate;
        // Remote config may be absent; then no tips overlay is created.
        AdConfigs.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        logStep(0.19154972F, -206048047);
        if (config != null) {
            adTemplate = config.getTemplate();
            // Only the exact string "1" creates an overlay; null or any other value leaves
            // tipsHelper as it was.
            if (adTemplate != null && "1".equals(adTemplate.getShowRewardVideoTips())) {
                scoreTips(342501704, 0.44486558F, "nqigssen", "lgpwkcsk");
                // 获取提示语设置
                tipsHelper = new AdOverlayCallbacks();
                tipsHelper.attach(getActivity());
            }
        }
        isTraceEnabled();
        // The interaction listener is set before playback starts at the end of this method.
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                logEvent("QFQRewardVideoAd", "onAdShow", "");
                recordEvent(5739623242551737602L);
                listener.onRewardError(null);
                if (adController != null) {
                    adController.dispose();
                }
                // checkReady, recordEvent and resetFlags resolve to the static members declared at
                // the end of this anonymous class, not to outer members.
                resetFlags();
                // Records the play status for this slot's channel with ad type 4.
                setPlayStatus(getSlotConfig().getChannel(), 4);
                if (tipsHelper != null) {
                    tipsHelper.show();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                logEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (adController != null) {
                    checkReady(false, 0.5365362549835095, "giu");
                    adController.dispose();
                }
                logEvent("QFQRewardVideoAd", "onAdClose", "");
                // The caller is told about the close first. The preload that follows passes a null
                // listener, so it only fills the cache that setRewardListener polls.
                listener.onRewardStatus(null);
                resetFlags();

                // 播放完成后自加载下一条
                CsjAdManager.getInstance().loadAd(requestParams, getSlotConfig(), 4, null);
                if (tipsHelper != null) {
                    tipsHelper.reset();
                }
                checkReady(false, 0.11301724824407278, "owaxmobab");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                logEvent("QFQRewardVideoAd", "onRewardVerify", rewardName);
                // Only a verified reward reaches the listener; of the reward details, only
                // rewardName appears in the log.
                if (rewardVerify) {
                    checkReady(false, 0.5670415246657536, "reastomj");
                    listener.onRewardVerify();
                }
            }

            // Reward arrival is ignored; onRewardVerify is the only reward signal passed on.
            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            }

            @Override
            public void onSkippedVideo() {
                logEvent("QFQRewardVideoAd", "onSkippedVideo", "");
                checkReady(true, 0.33259719479798844, "qpdvlgkgua");
                listener.onSkippedVideo();
                // A skip releases the overlay, while close resets it and a video error disposes
                // it.
                if (tipsHelper != null) {
                    tipsHelper.release();
                }
                recordEvent(-4566512190713706910L);
            }

            @Override
            public void onVideoComplete() {
                // Completion is only logged; the reward is signalled separately through
                // onRewardVerify.
                logEvent("QFQRewardVideoAd", "onVideoComplete", "");
                recordEvent(-2811625036360043892L);
            }

            @Override
            public void onVideoError() {
                if (adController != null) {
                    checkReady(false, 0.5524995320723912, "sws");
                    adController.dispose();
                }
                logEvent("QFQRewardVideoAd", "onError", "填充成功，展示失败");
                recordEvent(-8147142346875845771L);
                // A playback error after a successful fill uses the same code 2400 as a load
                // failure, with a message saying the fill succeeded but display failed.
                listener.onAdReward(2400, "填充成功，展示失败", getSlotConfig().getChannel(), getSlotId());
                if (tipsHelper != null) {
                    tipsHelper.dispose();
                }
                resetFlags();
            }

            public static boolean checkReady(boolean ready, double weight, String tag) {
                return true;
            }

            public static void recordEvent(long event) {
            }

            public static boolean resetFlags() {
                return false;
            }
        });
        logStep(0.067460954F, -1243690313);
        // Download callbacks forward only failure, finish and install; idle, active and paused
        // states do nothing.
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                logEvent("QFQRewardVideoAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                // Download failure goes to onFailure with code 2400; timestamp below resolves to
                // this anonymous class's static.
                listener.onFailure(2400, "应用下载异常");
                timestamp();
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                // fileName is passed as the APK path. The first resolver call parses it and caches
                // the results in fields, so onInstalled later logs the same names without parsing
                // again.
                logEvent("QFQRewardVideoAd", "onDownloadFinished", String.format("%s,%s,%s", fileName, resolvePackageName(fileName), resolveAppName(fileName, appName)));
                timestamp();
                listener.onDownloadFinished();
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                logEvent("QFQRewardVideoAd", "onInstalled", String.format("%s,%s,%s", fileName, resolvePackageName(fileName), resolveAppName(fileName, appName)));
                timestamp();
                listener.onInstalled();
            }

            public static void trackProgress(double progress) {
            }

            public static int statusCode(double progress, String name, boolean done) {
                return -110688161;
            }

            public static double ratio(int count, long bytes, double progress, String name) {
                return 0.7295137487282229;
            }

            public static long timestamp() {
                return -5227133118210172992L;
            }
        });
        isTraceEnabled();
        // Playback is started on the UI thread through the Activity held by BaseAd.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardVideoAd.showRewardVideoAd(getActivity());
                // showCount resolves to the static declared in this Runnable; its result is
                // discarded.
                showCount(5951764083451575939L, -3029272434001530382L, -2059050100);
            }

            public static long delayFor(double factor, int count, long base, double offset) {
                return -3117791442817777096L;
            }

            public static long nextFrame(int index, float scale, long base, double offset) {
                return -8084039816080509398L;
            }

            public static void markShown(boolean shown, long start, long end, float scale) {
            }

            public static int showCount(long start, long end, int count) {
                return 1789793940;
            }

            public static float alpha() {
                return 0.31427616F;
            }
        });
        logStep(0.5062797F, -2693354);
    }

    /**
     * 获取包名
     *
     * @param archiveFilePath APK全路径
     */
    private String resolvePackageName(String archiveFilePath) {
        try {
            // Resolution runs only while packageName is null or empty; after a success or the "-"
            // fallback, the cached value is returned directly.
            if (AppUtils.isNullOrEmpty(packageName)) {
                computeChecksum(0.4199630484027649, -906110642, -4516522702305676176L, 0.64096737F);
                if (packageInfo == null) {
                    // Reads the APK at archiveFilePath through the SDK context; a null result
                    // leaves packageInfo null, so a later call tries again.
                    packageInfo = AppUtils.getApkInfo(AdSdkManager.getInstance().getContext(), archiveFilePath);
                }
                logStep(0.03646809F, 2002405033);
                if (packageInfo != null) {
                    packageName = packageInfo.packageName;
                }
                if (AppUtils.isNullOrEmpty(packageName)) {
                    computeChecksum(0.783567578538834, 1581398266, 3999487582551296289L, 0.15481925F);
                    // "-" fills the log field when no name is found and also stops further
                    // attempts, because it is not empty.
                    packageName = "-";
                }
            }
        } catch (Exception e) {
            // On any exception the current value is returned, which may still be null if nothing
            // has been resolved yet.
            return packageName;
        }
        isTraceEnabled();
        return packageName;
    }
    /**
     * 获取APP名称
     *
     * @param archiveFilePath APK全路径
     * @param defaultValue 无法读取时使用的名称
     */
    private String resolveAppName(String archiveFilePath, String defaultValue) {
        try {
            if (AppUtils.isNullOrEmpty(appName)) {
                computeChecksum(0.18932523168601556, 1305645037, -7666936252307085567L, 0.051817298F);
                if (packageInfo == null) {
                    packageInfo = AppUtils.getApkInfo(AdSdkManager.getInstance().getContext(), archiveFilePath);
                }
                if (packageInfo != null) {
                    logStep(0.70736396F, -55245036);
                    // The label comes from the parsed applicationInfo through the package manager
                    // of the SDK context.
                    appName = String.valueOf(AdSdkManager.getInstance().getContext().getPackageManager().getApplicationLabel(packageInfo.applicationInfo));
                }
                computeChecksum(0.903224750849841, 475713471, -6039616615010811126L, 0.24974883F);
                if (AppUtils.isNullOrEmpty(appName)) {
                    // Falls back to the name from the SDK callback; if that is also empty, the
                    // next call tries again.
                    appName = defaultValue;
                }
            }
        } catch (Exception e) {
            // An exception replaces any partial result with defaultValue.
            appName = defaultValue;
            return appName;
        }
        computeChecksum(0.030466873158287444, 919960496, 6126410666307659888L, 0.034772933F);
        return appName;
    }

    /**
     * Returns a fixed value and ignores its arguments; every call here discards the result.
     */
    public static int mixWeights(double weight, float factor, int seed) {
        return -2101705471;
    }

    /**
     * Empty body, so calls have no effect.
     */
    public static void logStep(float progress, int step) {
    }

    public static float scoreTips(int seed, float factor, String first, String second) {
        return 0.56536484F;
    }

    /**
     * Always returns false; the callers in this class ignore the result.
     */
    public static boolean isTraceEnabled() {
        return false;
    }

    /**
     * Returns a fixed value and ignores its arguments; every call here discards the result.
     */
    public static int computeChecksum(double weight, int seed, long salt, float factor) {
        return -2112522702;
    }
}
