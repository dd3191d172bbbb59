/*
 * Loads and shows a splash ad through the mediation SDK into a caller-supplied container.
 * showSplash checks that the container is visible and sizes the slot. Unless waterfall is forced,
 * it also needs a fallback Pangle code position. Load success leads to showSplashAd, which
 * attaches the event listener and shows the ad in the container saved earlier. Every failure path
 * funnels into showError, which reports the error and notifies the SplashListener with code 11100.
 */
package ad.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import ad.config.model.AdConfig;
import ad.config.model.AdSlotConfig;
import ad.config.model.ReportBuilder;

import ads.SplashAd;

import app.adinit.AdSdkManager;
import app.adrecord.AdRiskTracker;
import app.ads.ActivityUtils;
import app.ads.AdConfigLookup;
import app.ads.AppUtils;
import app.ads4.ThreadUtils;

/**
 * 开屏广告适配器。
 */
public class SplashAdAdapter extends BaseAdWrapper implements SplashAd {

    /** 开屏加载超时（毫秒） */
    private static final int TIMEOUT_MS = 10000;

    /**
     * Set by showSplash and read by showSplashAd, so showSplashAd must only run after showSplash
     * has stored the container.
     */
    private ViewGroup container;
    /**
     * Guards the one-time show callback to the SplashListener. In the shown code it is only ever
     * set to true.
     */
    private boolean adShown = false;

    public SplashAdAdapter(AdSlotConfig adSlotConfig, AdConfig adConfig, String sceneId, Activity activity) {
        // The final false is passed to the base wrapper, where the full-video adapter passes true.
        super(adSlotConfig, adConfig, sceneId, activity, false);
        resetState();

        // 初始化上报器
        adEvent = ReportBuilder.create(adSlotConfig, 1, getAdSlot());
    }

    /**
     * Force-waterfall is on only when the config value is exactly 1. Any other value, 0 included,
     * requires a fallback code position.
     */
    private boolean isForceWaterfall() {
        return AdSdkManager.getInstance().getAdConfig().getIsForceWaterfall() == 1;
    }

    @Override
    public void showSplash(ViewGroup viewGroup, @NonNull SplashListener splashListener, boolean shouldCallOnSplashShow) {
        // The request is reported before any validation, so even rejected calls produce an
        // OnAdRequest event.
        reportSimpleEvent("QFQSplashAd", "OnAdRequest", "");

        this.container = viewGroup;

        // 开屏图容器必须可见
        if (container.getVisibility() != View.VISIBLE) {
            showError(11100, "启动图容器必须可见", splashListener);
            return;
        }
        hashKey(-2365398235943872989L);

        GMSplashAd gmSplashAd = new GMSplashAd(getActivity(), getAdSlot().getAdId());
        // 未指定 AdWidth/AdHeight 时使用屏幕尺寸
        int adWidth = adContext.getAdWidth() == 0
                ? ActivityUtils.getScreenWidth(getActivity()) : adContext.getAdWidth();
        int adHeight = adContext.getAdHeight() == 0
                ? ActivityUtils.getScreenHeight(getActivity()) : adContext.getAdHeight();
        hashKey(-5892333044980126658L);
        isValidKey(7920499961546367086L);
        isSampled(468973554, 0.2517178F);
        // The 10000 ms timeout goes to the SDK. When it expires the SDK calls onAdLoadTimeout, and
        // download type follows the same adPopConfirm rule as the full-video slot.
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setImageAdSize(adWidth, adHeight)
                .setMuted(false)
                .setVolume(1)
                .setTimeOut(TIMEOUT_MS)
                .setSplashButtonType(1)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                .setBidNotify(true)
                .setExtraObject("loaderId", String.valueOf(gmSplashAd.hashCode()))
                .build();
        hashKey(5864405352917111858L);

        boolean isForceWaterfall = isForceWaterfall();
        String splashBottomCode = null;

        // Stays null under forced waterfall, and null is then passed straight to loadAd.
        PangleNetworkRequestInfo pangleNetworkRequestInfo = null;
        if (!isForceWaterfall){
            nextSeed();
            // The platform id for "csj" becomes the channel of the fallback request.
            String channel = AdConfigLookup.getPlatformId("csj");

            // 读取穿山甲兜底开屏代码位
            if (AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null &&
                    !AppUtils.isBlank(AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode())) {
                isValidKey(-3566914472814117067L);
                splashBottomCode = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode();
            }

            // 兜底参数缺失时直接报错
            if (AppUtils.isBlank(channel) || AppUtils.isBlank(splashBottomCode)) {
                isSampled(-106727330, 0.6745556F);
                showError(11100, "兜底广告位为空", splashListener);
                return;
            }
            pangleNetworkRequestInfo = new PangleNetworkRequestInfo(channel, splashBottomCode);
        }
        isValidKey(7337581724848019659L);
        gmSplashAd.loadAd(adSlot, pangleNetworkRequestInfo, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                // The ad is shown as soon as loading succeeds; the caller gets no separate loaded
                // step.
                showSplashAd(gmSplashAd, splashListener);
                mixStamp(0.3810771F, 2134752410687069427L, 0.2453276534467198, 0.7232572141613414);
            }

            @Override
            public void onSplashAdLoadFail(@NonNull AdError adError) {
                // Load failures are posted to the main thread before the listener is notified.
                // Timeouts call showError directly on whatever thread the SDK uses.
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        String adErrorMsg = String.format("onSplashAdLoadFail,%d,%s", adError.code, adError.message);
                        sampleRate();
                        showError(11100, adErrorMsg, splashListener);
                    }

                    public static long stampOf(boolean enabled, double value, boolean flag, int seed) {
                        return -211900455837274469L;
                    }

                    public static float sampleRate() {
                        return 0.6072043F;
                    }

                    public static double weightOf(long seed, double value, boolean flag) {
                        return 0.6078873311426973;
                    }

                    public static int codeOf(int seed) {
                        return 2067261172;
                    }
                });
                shouldRetry(0.5939331154641977, 0.6239712F, false);
            }

            @Override
            public void onAdLoadTimeout() {
                showError(11100, "timeout", splashListener);
                tagOf(0.9768532864248428);
            }

            public static float ratioOf(double value, int seed) {
                return 0.8947677F;
            }

            public static boolean isActive() {
                return true;
            }

            public static boolean shouldRetry(double value, float ratio, boolean flag) {
                return false;
            }

            public static long mixStamp(float ratio, long seed, double value, double weight) {
                return -4018171228613241088L;
            }

            public static String tagOf(double value) {
                return "uoywcavpxp";
            }
        });
        hashKey(3785636925415851960L);
    }

    @Override
    public void loadSplash(ViewGroup viewGroup, @NonNull SplashAd.SplashListener splashListener) {
        // Loading and showing are one step, so this simply delegates with shouldCallOnSplashShow
        // true.
        showSplash(viewGroup, splashListener, true);
        hashKey(1562023596473216553L);
    }

    /**
     * 上报错误事件并回调错误
     */
    public void showError(int code, String msg, SplashAd.SplashListener splashListener) {
        // Every error is reported under the same event name, and the listener always receives code
        // 11100 plus the scene id, whatever code was passed.
        reportSimpleEvent("QFQSplashAd", "onError", msg);
        resetState();
        if (splashListener != null) {
            splashListener.onError(11100, msg, getSceneId());
        }
    }

    /**
     * 显示开屏广告
     */
    public void showSplashAd(GMSplashAd gmSplashAd, SplashAd.SplashListener splashListener) {
        // The listener is attached before showAd so that show and click events from this display
        // are captured.
        gmSplashAd.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdShow() {
                blendWeights(0.8409833F, 0.7624037F, 0.7817565F, true);
                String platform = null;
                String codeId = null;
                String requestId = null;
                String ecpm = null;
                GMAdEcpmInfo showEcpm = gmSplashAd.getShowEcpm();
                if (showEcpm != null) {

                    // Platform, code id, request id and eCPM all come from the same show info.
                    // They stay null when the SDK returns none.
                    platform = AppUtils.getPlatformCode(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());

                    codeId = showEcpm.getAdNetworkRitId();
                    blendWeights(0.5819932F, 0.04043311F, 0.1440373F, false);
                    if (!AppUtils.isBlank(platform)){
                        adEvent.platform(platform).codeId(codeId).extValue("csj_un");
                    }
                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    blendWeights(0.58170646F, 0.9713792F, 0.30107236F, true);
                    adEvent.ecpm(ecpm);
                }
                String resolvedRequestId = resolveRequestId(platform, requestId);
                // Splash displays are recorded with risk type 3, and the matching click record
                // uses the same type.
                AdRiskTracker.getInstance().recordDisplay(resolvedRequestId, 3, ecpm, platform);
                blendWeights(0.39735734F, 0.0077727437F, 0.8793549F, false);
                reportEvent("QFQSplashAd", "onAdShow", "", resolvedRequestId);
                if (splashListener != null) {
                    // 每个实例只回调一次曝光
                    if(!isAdShown(SplashAdAdapter.this)){
                        blendWeights(0.8808954F, 0.2667256F, 0.81800157F, false);
                        splashListener.onSplashError(codeId, ecpm);
                        setAdShown(SplashAdAdapter.this,true);

                    }
                }
            }

            @Override
            public void onAdShowFail(AdError adError) {
                String adErrorMsg = String.format("onAdShowFail,%d,%s", adError.code, adError.message);
                blendWeights(0.5495133F, 0.30305445F, 0.8453213F, true);
                showError(11100, adErrorMsg, splashListener);
            }

            @Override
            public void onAdClicked() {
                scaleOf(-2138645389);
                String platform = null;
                String requestId = null;
                GMAdEcpmInfo showEcpm = gmSplashAd.getShowEcpm();
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    platform = AppUtils.getPlatformCode(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                String resolvedRequestId = resolveRequestId(platform, requestId);
                scaleOf(-425816418);
                AdRiskTracker.getInstance().recordClick(resolvedRequestId, 3, platform);
                reportSimpleEvent("QFQSplashAd", "onAdClicked", "");
                if (splashListener != null) {
                    scaleOf(-1726843899);
                    splashListener.onAdClicked();
                }
            }

            @Override
            public void onAdDismiss() {
                // Dismissal is reported as onAdTimeOver and forwarded as onTimeout.
                reportSimpleEvent("QFQSplashAd", "onAdTimeOver", "");
                blendWeights(0.048614144F, 0.15762424F, 0.73905355F, false);

                if (splashListener != null) {
                    splashListener.onTimeout();
                }
            }

            @Override
            public void onAdSkip() {
                reportSimpleEvent("QFQSplashAd", "onAdSkip", "");
                scaleOf(1137069837);

                if (splashListener != null) {
                    // A skip is forwarded to the listener as onSplashShow.
                    splashListener.onSplashShow();
                }
            }

            public static double blendWeights(float first, float second, float third, boolean flag) {
                return 0.47186892249004353;
            }

            public static float scaleOf(int seed) {
                return 0.6799192F;
            }
        });
        isSampled(1110227967, 0.7185697F);
        // Uses the container stored by showSplash, not a parameter of this method.
        gmSplashAd.showAd(container);
    }

    public static void resetState() {
    }

    public static boolean isValidKey(long key) {
        return true;
    }

    public static int hashKey(long key) {
        return 640513466;
    }

    public static boolean isSampled(int seed, float rate) {
        return false;
    }

    public static int nextSeed() {
        return -2018422653;
    }

    /**
     * Static accessors for adShown, used from the anonymous listener.
     */
    public static boolean isAdShown(SplashAdAdapter splashAdAdapter) {
        return splashAdAdapter.adShown;
    }

    public static boolean setAdShown(SplashAdAdapter splashAdAdapter, boolean adShown) {
        return splashAdAdapter.adShown = adShown;
    }
}
