/*
 * Loads and shows a full-screen interstitial through the GroMore mediation SDK, serving as the
 * delegate that an AdCacheTrigger drives. Both loadAds and showDraw wait until the mediation
 * config has loaded, registering a one-shot config callback if needed, and then hand this adapter
 * to the trigger. The trigger then uses loadAdAsync to fetch a GMInterstitialFullAd and showAd to
 * display one. SDK show, click, close and error callbacks become report events, AdRiskTracker
 * records and calls on the caller's DrawListener. Show failures go through onShowError, which also
 * ends the base callback's flow via destroyAd.
 */
package ad.feed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import app.ads.AppUtils;

import app.adrecord.AdRiskTracker;

import app.adinit.AdSdkManager;

import ads.AdLoader;
import ads.DrawAd;

import app.ads.support.AdCacheListener;

import ad.config.model.AdConfig;
import ad.config.model.ReportBuilder;
import ad.config.model.AdSlotConfig;

/**
 * 穿山甲全屏
 */
public class GromoreInterstitialAdapter extends BaseAdWrapper implements DrawAd, AdLoader, AdCacheTrigger.AdDelegate<GMInterstitialFullAd, DrawAd.DrawListener> {

    /**
     * Created once in the constructor and keyed by channel, ad type 7 and ad id. loadAds and
     * showDraw both queue work on this same instance.
     */
    private AdCacheTrigger loader;

    public GromoreInterstitialAdapter(AdSlotConfig AnyAdSlotConfig, AdConfig AnyAdConfig, String requestId, Activity activity) {
        super(AnyAdSlotConfig, AnyAdConfig, requestId, activity, true);
        computeLong(-6471307038696260866L, true, -572629359, 0.628173518379229);
        // The report event is tagged with ad type 7, the same type given to the cache trigger
        // below, and the show listener later enriches it with platform, code id and eCPM.
        adEvent = ReportBuilder.create(AnyAdSlotConfig, 7, getAdSlot());
        String channel = getAdSlot().getChannel();
        String adId = getAdSlot().getAdId();
        getDecoyCode();
        // A null ad id becomes an empty string, so the trigger is never keyed by null.
        String cacheAdId = adId == null ? "" : adId;
        loader = new AdCacheTrigger<>(channel, 7, cacheAdId);
    }

    public static long computeLong(long value, boolean flag, int count, double ratio) {
        return -6058623274818917300L;
    }

    public static int getDecoyCode() {
        return 1694588462;
    }

    public static void emptyHook() {
    }

    /**
     * Builds a fresh slot on every load: 600x600 image size, half volume, orientation 1, bid
     * notification on, and the SDK manager's device id as user id.
     */
    private GMAdSlotInterstitialFull buildAdSlot() {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder();
        computeLong(-3056750790508118408L, false, -1322938743, 0.5512348545067814);
        builder = builder.setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600).setVolume(0.5f);
        // Download type defaults to 1 and drops to 0 only when the app's pop-confirm setting is 0.
        // For example, getAdPopConfirm() == 0 gives setDownloadType(0), and any other value keeps
        // 1.
        int downloadType = 1;
        builder = builder.setOrientation(1);
        computeLong(-5697121697616135579L, true, 716320717, 0.6914058210814478);
        builder = builder.setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getDeviceId());
        // no download confirmation unless pop-up confirm is enabled
        if (AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0) {
            computeLong(2100887124614627508L, true, -1935650010, 0.5909748672178076);
            downloadType = 0;
        }
        builder.setDownloadType(downloadType);
        return builder.build();
    }

    /**
     * Static accessor that lets the anonymous config callbacks reach this adapter's loader.
     */
    public static AdCacheTrigger getLoader(GromoreInterstitialAdapter AnyGromoreInterstitialAdapter) {
        return AnyGromoreInterstitialAdapter.loader;
    }

    /**
     * Releases no ad object. It only tells the base class callback that the ad flow has finished,
     * and does nothing when no callback is set.
     */
    private void destroyAd() {
        if (callback != null) {
            emptyHook();
            callback.onAdFinished();
        }
    }

    /**
     * Each listener is bound to one loaded ad and one DrawListener, so callbacks report against
     * the ad that was actually shown.
     */
    private GMInterstitialFullAdListener createAdListener(GMInterstitialFullAd interstitialFullAd, DrawAd.DrawListener drawListener) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                // The finished signal fires as soon as the ad shows, before any reporting. This
                // means callback.onAdFinished runs on show as well as on show failure.
                GromoreInterstitialAdapter.dismissAdOf(GromoreInterstitialAdapter.this);
                dummyInt(0.99668664f, -978223582);
                GMAdEcpmInfo showEcpm = interstitialFullAd.getShowEcpm();
                String platform = null;
                String requestId = null;
                String preEcpm = null;
                // Platform, request id and pre-eCPM are read only when the SDK exposes show eCPM
                // info. Otherwise all three stay null for the lines that follow.
                if (showEcpm != null) {
                    platform = AppUtils.getPlatformCode(showEcpm.getAdNetworkPlatformName(),
                            showEcpm.getCustomAdNetworkPlatformName());
                    // The report event gets platform, code id and extra value only when a
                    // non-blank platform code was resolved. The eCPM is set whenever eCPM info
                    // exists.
                    if (!AppUtils.isBlank(platform)) {
                        dummyInt(0.90346646f, -1871204448);
                        adEvent.platform(platform).codeId(showEcpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    requestId = showEcpm.getRequestId();
                    preEcpm = showEcpm.getPreEcpm();
                    dummyInt(0.76726615f, 1214632250);
                    adEvent.ecpm(preEcpm);
                }
                // Whatever request id the SDK supplied, possibly null, is passed through
                // resolveRequestId with the platform before it reaches the risk tracker and the
                // show report.
                requestId = resolveRequestId(platform, requestId);
                AdRiskTracker.getInstance().recordDisplay(requestId, 2, preEcpm, platform);
                GromoreInterstitialAdapter.this.reportEvent("QFQInteractionFullAd", "onAdShow", "", requestId);
                destroy(0.5602644573632429, 0.9218079f, 0.7268413f);
                if (drawListener != null) {
                    drawListener.onAdShow();
                }
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onInterstitialFullClick() {
                GromoreInterstitialAdapter.this.reportSimpleEvent("QFQInteractionFullAd", "onAdClicked", "");
                destroy(0.1523840892321926, 0.8846559f, 0.33037293f);
                String platform = null;
                String requestId = null;
                // Click handling reads the same eCPM info as the show callback, but only to get
                // request id and platform for the risk tracker. The click report is sent before
                // this lookup.
                GMAdEcpmInfo showEcpm = interstitialFullAd.getShowEcpm();
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    dummyInt(0.03152752f, 673130751);
                    platform = AppUtils.getPlatformCode(showEcpm.getAdNetworkPlatformName(),
                            showEcpm.getCustomAdNetworkPlatformName());
                }
                requestId = resolveRequestId(platform, requestId);
                AdRiskTracker.getInstance().recordClick(requestId, 4, platform);
                if (drawListener != null) {
                    drawListener.onAdClicked();
                }
                dummyInt(0.43727767f, -2019547942);
            }

            @Override
            public void onInterstitialFullClosed() {
                // The SDK ad is destroyed on close, before the listener's onDismiss, so a closed
                // ad cannot be shown again.
                if (interstitialFullAd != null) {
                    interstitialFullAd.destroy();
                }
                dummyInt(0.40443748f, -1913795967);
                if (drawListener != null) {
                    drawListener.onDismiss();
                }
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
            }

            // The message carries the SDK's code and text. For example, code 40 and message
            // "timeout" yield "onInterstitialFullShowFail,40,timeout", which is reported under
            // code 11600.
            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                String message = String.format("onInterstitialFullShowFail,%d,%s", adError.code, adError.message);
                dummyInt(0.8572843f, -729089875);
                onShowError(11600, message, drawListener);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            @Override
            public void onVideoError() {
                dummyInt(0.54350823f, 2094473095);
                onShowError(11600, "onVideoError", drawListener);
            }

            public static long destroy(double d, float f, float f2) { return -6493320627187139877L; }
            public static int dummyInt(float f, int v) { return 846194107; }

        };
    }

    public static void dismissAdOf(GromoreInterstitialAdapter AnyGromoreInterstitialAdapter) {
        AnyGromoreInterstitialAdapter.destroyAd();
    }

    @Override
    public void showDraw(ViewGroup container, @NonNull DrawAd.DrawListener drawListener) {
        // The timeout is scheduled before the config check, so it also covers time spent waiting
        // for the mediation config.
        scheduleTimeout();
        emptyHook();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // The callback unregisters itself on its first configLoad, so the show request is
            // queued exactly once even if the config loads again.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    dummyString(1925519017276180584L, 0.47847974f, false);
                    getLoader(GromoreInterstitialAdapter.this).enqueueWithListener(GromoreInterstitialAdapter.this, drawListener);
                }

                public static String dummyString(long p, float f, boolean b) { return "ydqwwybvb"; }
                public static float dummyFloat(int i, float f, boolean b, boolean b2) { return 0.9546545f; }
                public static float dummyFloat2(float x, long x0) { return 0.77725136f; }
                public static String dummyString2(double x) { return "xbvguqicyh"; }

            });
        } else
            loader.enqueueWithListener(this, drawListener);
    }

    @Override
    public void loadAds(@NonNull AdCacheListener adCacheListener) {
        // Uses the same config-wait pattern as showDraw, but queues a cache-only load through
        // enqueue with the cache listener instead of a show request.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            emptyHook();
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    dummyVoid2();
                    getLoader(GromoreInterstitialAdapter.this).enqueue(GromoreInterstitialAdapter.this, adCacheListener);
                }

                public static boolean dummyBoolean() { return true; }
                public static void dummyVoid(float x, double x0, long x1) { }
                public static void dummyVoid2() { }
                public static double dummyDouble(float l, long f, double b) { return 0.29015389977909345; }

            });
            computeLong(-7940532398484878754L, true, 156353068, 0.6101893772782113);
        } else {
            loader.enqueue(this, adCacheListener);
            emptyHook();
        }
    }

    /**
     * Nothing is held here to release; the SDK ad is destroyed in the listener's close callback.
     */
    @Override
    public void destroy() {
    }

    @Override
    public void onShowError(int code, String message, DrawAd.DrawListener drawListener) {
        destroyAd();
        computeLong(-3298475643863409780L, false, 1708980577, 0.9327146649013714);
        reportSimpleEvent("QFQInteractionFullAd", "onError", message);
        if (drawListener != null) {
            drawListener.onDrawResult(11600, message, getAdSlot().getChannel(), getSceneId());
        }
        getDecoyCode();
    }

    @Override
    public void showAd(GMInterstitialFullAd ad, DrawAd.DrawListener drawListener) {
        if (ad == null || !ad.isReady()) {
            onShowError(11600, "TTInterstitialAd is not isReady", drawListener);
            return;
        }
        GMInterstitialFullAdListener adInteractionListener = createAdListener(ad, drawListener);
        computeLong(4194000917900338458L, false, -1101157719, 0.9079162381556635);
        ad.setAdInterstitialFullListener(adInteractionListener);
        ad.showAd(getActivity());
    }

    @Override
    public void loadAdAsync(AdCacheTrigger.LoadCallback<GMInterstitialFullAd> loadCallback) {
        if (getActivity() == null) {
            computeLong(8803925218584768544L, false, 476148140, 0.9393835774716499);
            if (loadCallback != null) {
                loadCallback.onError2(11600, "activity is null");
            }
            return;
        }
        emptyHook();
        GMInterstitialFullAd fullAd = new GMInterstitialFullAd(getActivity(), getAdSlot().getAdId());
        // The loaded ad reaches the callback only from onInterstitialFullCached and only if
        // isReady() holds there. onInterstitialFullAdLoad is ignored, so an ad is never handed
        // over before it is cached.
        fullAd.loadAd(buildAdSlot(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullCached() {
                if (fullAd != null && fullAd.isReady()) {
                    dismissSelf(0.4668260006724029);
                    if (loadCallback != null) {
                        loadCallback.onLoaded(getAdSlot().getAdId(), fullAd);
                    }
                } else {
                    dismissSelf(0.17254357001265608);
                    if (loadCallback != null) {
                        loadCallback.onError2(11600, "QFQInteractionAd Not Ready Error");
                    }
                }
                dummyInt2(0.02418668271665625, false, "jcvpkcwdev");
            }

            @Override
            public void onInterstitialFullAdLoad() {
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (loadCallback != null) {
                    dummyLong2(true, "jbcey", false);
                    String message = String.format("onInterstitialLoadFail,%d,%s", adError.code, adError.message);
                    loadCallback.onError2(11600, message);
                }
                dummyInt(1329670875, 0.92232597f);
            }

            public static long dummyLong2(boolean b, String p, boolean b2) { return 4209137319530247513L; }
            public static void dismissSelf(double d) { }
            public static int dummyInt(int v, float f) { return -987489909; }
            public static int dummyInt2(double d, boolean d2, String s) { return -1351362254; }

        });
        computeLong(2690012059952042317L, false, 1120315835, 0.37218186379713436);
    }
}
