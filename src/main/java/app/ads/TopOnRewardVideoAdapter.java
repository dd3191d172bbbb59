/*
 * Wraps a TopOn rewarded-video ad for one ad slot, queuing show requests on an AdLoader and
 * carrying the ad from load to playback to close. showReward and setLoadListener hand this object
 * to the loader. loadAd builds and loads an ATRewardVideoAd and passes it to the load callback.
 * showAd plays a ready ad after swapping in a playback listener. The playback listener reports
 * show and click statistics, forwards events to the caller's RewardListener, and keeps the
 * optional tip dialog in step. Errors from playback and from a not-ready ad all go through
 * onLoadError.
 */
package app.ads;

import app.ads.support.AdCacheListener;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import ad.config.model.AdConfigResponse;
import ad.config.model.AdConfig;
import app.adinit.AdSdkManager;
import sdk.lib.core.module.ads.AdTemplate;
import sdk.lib.core.module.ads.AdRequest;
import sdk.lib.core.module.ads.AdReport;

/**
 * Acts as the reward callback, the event sink and the loader delegate at once, so the loader and
 * the listeners all call back into this one instance.
 */
public class TopOnRewardVideoAdapter extends BaseAd implements ads2.RewardAdLoader, ads2.AdCallbackRegistry, AdLoader.AdDelegate<ATRewardVideoAd, ads2.RewardAdLoader.RewardAdListener> {
    private static final String logTag = "\u3ab7";
    /**
     * Created once in the constructor with the slot's channel, type 4 and a non-null ad id;
     * showReward and setLoadListener enqueue work on it.
     */
    private AdLoader<ATRewardVideoAd, RewardAdListener> loader;
    /**
     * Stays null unless showAd finds the config flag set to "1", so every listener null-checks it
     * before use.
     */
    private AdUtils.TipDialog tipDialog;

    public TopOnRewardVideoAdapter(AdRequest adRequest, AdConfig slotConfig, String slotId, Activity activity) {
        super(adRequest, slotConfig, slotId, activity, true);
        trackStat(true, "pgudgke");
        reportBuilder = AdReport.create(adRequest, 4, getSlotConfig());
        String channel = getSlotConfig().getChannel();
        String adId = getSlotConfig().getAdId();
        recordEvent(-107581361, 6708750427803351439L, "abhdulhy", -898927742);
        // A missing ad id becomes the empty string so the loader is never built with null.
        if (adId == null) {
            adId = "";
        }
        loader = new AdLoader<>(channel, 4, adId);
    }

    /**
     * Static bridges so the anonymous listeners can reach private members through the enclosing
     * instance.
     */
    public static void dismissAdFor(TopOnRewardVideoAdapter adapter) {
        adapter.dismissAd();
    }

    public static AdUtils.TipDialog getTipDialog(TopOnRewardVideoAdapter adapter) {
        return adapter.tipDialog;
    }

    /**
     * Disposes the inherited adController when one exists and does nothing otherwise, so repeated
     * calls from start, close and error paths are harmless.
     */
    private void dismissAd() {
        if (adController != null) {
            recordEvent(-1715310866, 3726141288615348566L, "rsobvix", -2109228079);
            adController.dispose();
        }
    }

    /**
     * Builds the listener attached only after the ad is ready to show; it carries the caller's
     * listener, which may be null, into every playback event.
     */
    private ATRewardVideoExListener createRewardListener(final RewardAdListener listener) {
        return new ATRewardVideoExListener() {
            // On playback start the show is recorded before the listener is told. The show id and
            // network firm id are turned into a request id, and the show is logged with the eCPM
            // as text, for example 12.5 becomes "12.5", under show type 4.
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                AdUtils.AppLog2.logWtf("QfqAdInfo", "reward:" + atAdInfo.toString());
                String showId = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                makeCode(500753620, 0.49575955f);
                String platformName = AdUtils.AdNames.getPlatformName(atAdInfo.getNetworkFirmId());
                TopOnRewardVideoAdapter.reportAdInfoFor(TopOnRewardVideoAdapter.this, atAdInfo);
                isReportable(true, "bvkifaskod", 0.6933681131453029d, 8804906064503173243L);
                String requestId = TopOnRewardVideoAdapter.this.resolveRequestId(platformName, showId);
                AdStats.StatsReporter.getInstance().recordShow(requestId, 0, ecpm, platformName);
                TopOnRewardVideoAdapter.this.reportAdEvent("QFQRewardVideoAd", "onAdShow", "", requestId);
                bytesToHexString(true, "tcbgvodkxy");
                AdUtils.AdStats.recordShowType(4);
                // The listener receives the eCPM string through onRewardError; a null listener is
                // only logged.
                if (listener != null) {
                    listener.onRewardError(String.valueOf(atAdInfo.getEcpm()));
                    AdUtils.AppLog2.logWtf(TopOnRewardVideoAdapter.getTag(), "onRewardedVideoAdPlayStart listener is not null");
                } else {
                    makeCode(-1740575866, 0.1138227f);
                    AdUtils.AppLog2.logWtf(TopOnRewardVideoAdapter.getTag(), "onRewardedVideoAdPlayStart listener is null");
                }
                // The current adController is disposed once playback starts, and the tip dialog
                // learns that play began.
                TopOnRewardVideoAdapter.dismissAdFor(TopOnRewardVideoAdapter.this);
                recordIfNeeded(0.16104008491942934d, 0.8852796f, false);
                if (TopOnRewardVideoAdapter.getTipDialog(TopOnRewardVideoAdapter.this) != null) {
                    TopOnRewardVideoAdapter.getTipDialog(TopOnRewardVideoAdapter.this).onPlayStarted();
                }
                recordIfNeeded(0.5686415870865521d, 0.32976604f, true);
            }

            public static float recordIfNeeded(double chance, float f, boolean flag) {
                return 0.46432793f;
            }

            public static float qualityScore(float score, String key) {
                return 0.5590006f;
            }

            public static boolean isReportable(boolean flag, String key, double chance, long seed) {
                return true;
            }

            public static String bytesToHexString(boolean flag, String key) {
                return "vegki";
            }

            public static String makeCode(int index, float f) {
                return "pnnbet";
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                AdUtils.AppLog2.logWtf(TopOnRewardVideoAdapter.getTag(), "onRewardedVideoAdPlayEnd");
            }

            // Turns the SDK error into text such as "errCode:4001,errMsg:..." and sends it through
            // onLoadError with code 12400. onLoadError disposes the controller and notifies the
            // listener, and only then is the tip dialog told that play failed.
            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                String errorInfo = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                isReportable(false, "nwylgkhw", 0.2529504096087001d, 4520685338620848118L);
                TopOnRewardVideoAdapter.this.onLoadError(12400, errorInfo, listener);
                qualityScore(0.94568056f, "qvsghoqs");
                if (TopOnRewardVideoAdapter.getTipDialog(TopOnRewardVideoAdapter.this) != null) {
                    TopOnRewardVideoAdapter.getTipDialog(TopOnRewardVideoAdapter.this).onPlayFailed();
                }
            }

            // A click refreshes the trace report with the ad's network details and notifies the
            // listener. It then records a click under a request id built the same way as at show
            // time, so clicks and shows line up.
            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                TopOnRewardVideoAdapter.reportAdInfoFor(TopOnRewardVideoAdapter.this, atAdInfo);
                qualityScore(0.58279836f, "ogdeugiwbg");
                TopOnRewardVideoAdapter.this.logEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                    bytesToHexString(true, "bysfnv");
                    AdUtils.AppLog2.logWtf(TopOnRewardVideoAdapter.getTag(), "onRewardedVideoAdPlayClicked listener is not null");
                } else {
                    AdUtils.AppLog2.logWtf(TopOnRewardVideoAdapter.getTag(), "onRewardedVideoAdPlayClicked listener is null");
                }
                recordIfNeeded(0.14648059085981113d, 0.77560145f, true);
                String adRequestId = atAdInfo.getShowId();
                String platName = AdUtils.AdNames.getPlatformName(atAdInfo.getNetworkFirmId());
                AdStats.StatsReporter.getInstance().recordClick(TopOnRewardVideoAdapter.this.resolveRequestId(platName, adRequestId), 0, platName);
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            // Load results are handled by the listener set in loadAd; this listener replaces it
            // only once the ad is ready, so load callbacks stay empty here.
            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
            }

            // On close the controller is disposed and the close is logged. The listener gets the
            // network placement id, and any tip dialog is dismissed.
            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                TopOnRewardVideoAdapter.dismissAdFor(TopOnRewardVideoAdapter.this);
                bytesToHexString(true, "fih");
                TopOnRewardVideoAdapter.this.logEvent("QFQRewardVideoAd", "onAdClose", "");
                if (listener != null) {
                    listener.onRewardStatus(atAdInfo.getNetworkPlacementId());
                    qualityScore(0.41416055f, "pgbgj");
                    AdUtils.AppLog2.logWtf(TopOnRewardVideoAdapter.getTag(), "onRewardedVideoAdClosed listener is not null");
                } else {
                    AdUtils.AppLog2.logWtf(TopOnRewardVideoAdapter.getTag(), "onRewardedVideoAdClosed listener is null");
                }
                isReportable(false, "uxw", 0.9491462650454318d, 3601418321318677228L);
                if (TopOnRewardVideoAdapter.getTipDialog(TopOnRewardVideoAdapter.this) != null) {
                    TopOnRewardVideoAdapter.getTipDialog(TopOnRewardVideoAdapter.this).dismiss();
                }
            }

            // Repeat-play events are not acted on.
            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {

            }
        };
    }

    /**
     * Adds network details to the trace report only when the reporter's platform is "top_un". A
     * null info returns before anything is touched.
     */
    private void reportAdInfo(ATAdInfo info) {
        if (info == null) {
            recordEvent(426579509, 7312765936290086199L, "aqnu", -32281751);
            return;
        }

        AdReport reporter = reportBuilder;
        if (reporter != null && "top_un".equals(reporter.getPlatform())) {
            trackStat(false, "qsg");
            String platform = AdUtils.AdNames.getPlatformName(info.getNetworkFirmId());
            // An empty or null platform name leaves the reporter's existing platform as it is.
            if (!AdUtils.AdNames.isNullOrEmpty(platform)) {
                reportBuilder.platform(platform);
            }
            recordEvent(-1348012183, 6601648614518262262L, "olu", -89861195);
            String ecpm = String.valueOf(info.getEcpm());
            // The placement id, the eCPM as text and "top_un" as the extra value are set in one
            // builder chain.
            reportBuilder.codeId(info.getNetworkPlacementId())
                    .ecpm(ecpm)
                    .extValue("top_un");
        }
        noop();
    }

    /**
     * Same as showReward with report false, which also pauses the loader's refill.
     */
    @Override
    public void setRewardListener(@NonNull RewardAdListener listener) {
        showReward(listener, false);
    }

    @Override
    public void showReward(@NonNull RewardAdListener listener, boolean report) {
        // The timeout starts before the request is queued, so a slow load still counts against it.
        startTimeout();
        // Refill is paused only when report is false; with true the loader keeps its refill
        // running.
        if (!report) {
            trackStat(true, "wtc");
            loader.pauseRefill();
        }
        loader.enqueueDelegate(this, listener);
        recordEvent(1233955354, -160859205638307821L, "goi", -1086777411);
    }

    /**
     * Loads a fresh ad for the slot's ad id. The listener here reacts only to loaded and failed,
     * and every playback callback is left empty because showAd replaces this listener.
     */
    @Override
    public void loadAd(final AdLoader.AdLoadCallback<ATRewardVideoAd> callback) {
        final ATRewardVideoAd rewardAd = new ATRewardVideoAd(getActivity(), getSlotConfig().getAdId());
        rewardAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // A null callback means a successful load is silently dropped.
                if (callback != null) {
                    callback.onSuccess(getSlotConfig().getAdId(), rewardAd);
                }
                isFailFlag(-410752100, "skrsegjtnk");
            }

            // On failure the controller is disposed first. A non-null callback then gets code
            // 12400 and an "errCode:...,errMsg:..." text; a null callback is only logged.
            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                dismissAdFor(TopOnRewardVideoAdapter.this);
                if (callback != null) {
                    String errorInfo = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    isFailFlag(249523450, "wnq");
                    callback.onError(12400, errorInfo);
                    AdUtils.AppLog2.logWtf("QfqAdInfo", "onRewardedVideoAdFailed:" + errorInfo);
                    AdUtils.AppLog2.logWtf(TopOnRewardVideoAdapter.getTag(), "onRewardedVideoAdFailed callback is not null");
                    pickInt(0.5910359550304874d, 1292391521, "xcyhqksi", 0.17676318f);
                    return;
                }
                AdUtils.AppLog2.logWtf(TopOnRewardVideoAdapter.getTag(), "onRewardedVideoAdFailed callback is null");
            }

            public static int pickIntFromLong(long l) {
                return -224560067;
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
            }

            public static long pickLong(float x, long l, double y, long id) {
                return 5756413820285953526L;
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
            }

            public static boolean isFailFlag(int count, String key) {
                return false;
            }

            public static int pickInt(double y, int id, String key, float x) {
                return 1460715010;
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        });
        // The device id travels with the request as "user_id" and must be set before load() so it
        // goes with that request.
        Map<String, Object> localExtra = new HashMap<>();
        trackStat(false, "kvahdmbqp");
        localExtra.put("user_id", AdSdkManager.getInstance().getDeviceId());
        rewardAd.setLocalExtra(localExtra);
        rewardAd.load();
    }

    /**
     * Queues a request callback on the loader with this instance as delegate, unlike showReward,
     * which queues a RewardListener.
     */
    @Override
    public void setLoadListener(@NonNull AdCacheListener callback) {
        loader.enqueueCallback(this, callback);
        noop();
    }

    /**
     * Logs the error, disposes the controller, and if a listener exists reports through onAdReward
     * with 12400, the message, the slot's channel and the slot id. The listener receives 12400
     * whatever code is passed; every caller here passes 12400 too.
     */
    @Override
    public void onLoadError(int code, String msg, RewardAdListener listener) {
        logEvent("QFQRewardVideoAd", "onError", msg);
        dismissAd();
        if (listener != null) {
            recordEvent(242482053, 8233892263490409932L, "umobvhils", 50591853);
            String channel = getSlotConfig().getChannel();
            recordEvent(1058604027, 6475879285481859569L, "tvah", 1038982238);
            listener.onAdReward(12400, msg, channel, getSlotId());
        }
    }

    /**
     * Shows a loaded ad, first reading the global ad config to decide whether the tip dialog is
     * needed. A missing config or template simply skips the dialog.
     */
    @Override
    public void showAd(ATRewardVideoAd rewardAd, RewardAdListener listener) {
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        noop();
        if (adConfig != null) {
            AdTemplate adConf = adConfig.getTemplate();
            // Only the exact string "1" turns the tips on; any other value or null leaves
            // tipDialog untouched.
            if (adConf != null && "1".equals(adConf.getShowRewardVideoTips())) {
                recordEvent(-1628451707, 8594264011400835345L, "gttd", 135128047);
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
                tipDialog = new AdUtils.TipDialog();
                tipDialog.attach(getActivity());
            }
        }
        noop();
        // The ad must be non-null and report ready. Otherwise no show is attempted and the request
        // ends in onLoadError with "TopOnRewardAd is not isReady".
        if (rewardAd != null && rewardAd.checkAdStatus().isReady()) {
            dismissAd();
            // The playback listener replaces the load-time one before show(), so every playback
            // event reaches the caller's listener.
            rewardAd.setAdListener(createRewardListener(listener));
            rewardAd.show(this.getActivity());
        } else {
            noop();
            onLoadError(12400, "TopOnRewardAd is not isReady", listener);
            if (tipDialog != null) {
                tipDialog.dismiss();
                tipDialog = null;
            }
        }
        trackStat(false, "gin");
    }

    public static long trackStat(boolean report, String key) {
        return 7004707420124061702L;
    }

    public static float recordEvent(int count, long limit, String flag, int danger) {
        return 0.46067464f;
    }

    public static void noop() {
    }

    /**
     * Returns the fixed log tag used by all log lines in the listeners.
     */
    public static String getTag() {
        return logTag;
    }

    /**
     * Lets the playback listener run reportAdInfo on the enclosing adapter.
     */
    public static void reportAdInfoFor(TopOnRewardVideoAdapter adapter, ATAdInfo info) {
        adapter.reportAdInfo(info);
    }
}
