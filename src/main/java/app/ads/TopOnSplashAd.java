/*
 * Wraps a TopOn splash ad so it can be requested through a shared AdCache. showSplash or
 * loadSplash hands this object and the caller's listener to the cache, and the cache calls back
 * into loadAd to build and load an ATSplashAd, then into showAd or onLoadError with the result.
 * loadAd reports only load success or failure, while showAd swaps the ad's internal listener by
 * reflection so that show, click and dismiss events reach the caller's SplashAdListener.
 * mSplashContainer is set by showSplash and then read by loadAd for sizing and posting failures
 * and by showAd as the display parent, so showSplash must run first.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import ad.config.model.AdConfig;
import sdk.lib.core.module.ads.AdRequest;
import sdk.lib.core.module.ads.AdReport;

import ads2.AdCallbackRegistry;
import ads2.SplashAdLoader;

import app.ads.support.AdCacheListener;

import app.ads.AppUtils;
import app.ads4.SafeLog;

import ad.track.AdRiskMonitor;

/**
 * TopOn 开屏广告
 */
public class TopOnSplashAd extends BaseAd implements SplashAdLoader, AdCallbackRegistry, AdLoader.AdDelegate<ATSplashAd, SplashAdLoader.SplashAdListener> {
    private static final int TIMEOUT_MS = 10000;

    /**
     * The report builder and the cache both come from the slot config, and a null ad id becomes an
     * empty string so the cache is never given a null id.
     */
    public TopOnSplashAd(AdRequest params, AdConfig data, String date, Activity activity) {
        super(params, data, activity,false);
        mIsShowed = false;
        reportBuilder = AdReport.create(params, 1, getSlotConfig());
        adCache = new AdLoader<>(getSlotConfig().getChannel(), 1,
                getSlotConfig().getAdId() == null ? "" : getSlotConfig().getAdId());
    }

    /**
     * Used raw here; it queues this delegate's listeners and callbacks for the channel and ad id
     * given in the constructor.
     */
    private AdLoader adCache;
    public ATSplashAd mTopOnSplashAd;
    /**
     * Guards showAd so one instance displays at most one ad; the shown code only ever sets it back
     * to false in the constructor.
     */
    private boolean mIsShowed;
    private ViewGroup mSplashContainer;

    @Override
    public void loadSplash(ViewGroup adContainer, @NonNull SplashAdListener listener) {
        // Loading and showing share one path, and a plain load counts as a non-refill request.
        showSplash(adContainer,listener,false);
    }
    @Override
    public void showSplash(ViewGroup adContainer, @NonNull SplashAdListener listener, boolean refill) {
        logEvent("QFQSplashAd", "OnAdRequest", "");
        mSplashContainer = adContainer;
        // A hidden container is rejected with 12100 before anything is queued, so no load starts
        // for it.
        if (adContainer.getVisibility() != View.VISIBLE) {
            listener.onAdError(12100, "启动图容器必须可见", getSlotId());
            return;
        }
        // Only non-refill requests pause the cache's refill; a refill request leaves it running.
        if (!refill) adCache.pauseRefill();
        adCache.enqueueDelegate(this, listener);
    }

    @Override
    public void setLoadListener(@NonNull AdCacheListener callback) {
        // Request callbacks go to the same cache as splash listeners, with this object as the
        // delegate.
        adCache.enqueueCallback(this, callback);
    }

    @Override
    public void loadAd(AdLoader.AdLoadCallback<ATSplashAd> callback) {
        SafeLog.logWtf("Splash_TopOn", "loadAdAsync");
        // The 10000 passed below is the fetch timeout in milliseconds. This load-time listener
        // only forwards the load outcome, and its show-time methods stay empty because showAd
        // replaces the listener before display.
        mTopOnSplashAd = new ATSplashAd(getActivity(), getSlotConfig().getAdId(), new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                if (callback != null) callback.onSuccess(getSlotConfig().getAdId(), mTopOnSplashAd);
            }

            @Override
            public void onNoAdError(AdError adError) {
                if(callback != null){
                    String errMsg = String.format("errCode:%s,errMsg:%s",
                            adError.getCode(), adError.getFullErrorInfo());
                    // When a container exists, the failure is posted to it so the callback runs
                    // from its view's message queue; otherwise the callback is called directly on
                    // the current thread.
                    if(mSplashContainer != null){
                        mSplashContainer.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null)
                                    callback.onError(12100, errMsg);
                            }
                        });
                    }else{
                        if (callback != null) callback.onError(12100, errMsg);
                    }
                };
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo,
                    ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onAdLoadTimeout() {
                // A timeout uses the same code 12100 and the same posting rule as a no-fill error.
                if(mSplashContainer != null){
                    mSplashContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null)
                                callback.onError(12100, "topon 超时");
                        }
                    });
                }else{
                    if (callback != null)
                        callback.onError(12100, "topon 超时");
                }
            }
        }, 10000, null);

        // This requires showSplash to have set a container with layout params. The container is
        // stretched to the full display, so a 1080x2400 screen gives width 1080 and height 2400,
        // and those same pixels go to the SDK.
        ViewGroup.LayoutParams layoutParams = mSplashContainer.getLayoutParams();
        layoutParams.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = getActivity().getResources().getDisplayMetrics().heightPixels;

        Map<String, Object> localExtra = new HashMap<>();
        //开屏广告宽高，单位为像素
        localExtra.put("key_width", layoutParams.width);
        localExtra.put("key_height", layoutParams.height);

        localExtra.put("ad_click_confirm_status", true);

        // The extras are set before loadAd so that this request carries them.
        mTopOnSplashAd.setLocalExtra(localExtra);
        mTopOnSplashAd.loadAd();
    }

    @Override
    public void onLoadError(int errorCode, String message, SplashAdListener listener) {
        logEvent("QFQSplashAd", "onError", message);
        if (listener != null) {
            listener.onAdError(12100, message, getSlotId());
        }
    }

    @Override
    public void showAd(ATSplashAd ad, SplashAdListener listener) {
        // Second and later calls do nothing, even when they pass a different ad.
        if(!mIsShowed){
            try {
                // 替换 SDK 内部监听，以接收展示、点击和关闭回调
                Field listenerField = ad.getClass().getDeclaredField("mListener");
                listenerField.setAccessible(true);
                listenerField.set(ad, createExListener(listener));
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            SafeLog.logWtf("Splash_TopOn", "showAd in");
            // Set before show(), so an onAdShow fired inside show() also reaches the listener.
            mIsShowed = true;
            ad.show(getActivity(), mSplashContainer);
        }
    }

    /**
     * Builds the show-time listener. Only show, click and dismiss do any work, because loading has
     * already finished through loadAd's own listener.
     */
    private ATSplashExListener createExListener(SplashAdListener listener){
        return new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {

            }

            @Override
            public void onNoAdError(AdError adError) {

            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                SafeLog.logWtf("QfqAdInfo","AdId:"+getSlotConfig().getAdId()+" splash:"+atAdInfo.toString());
                SafeLog.logWtf("Splash_TopOn", "onAdShow");
                // The report id comes from the network's platform code and the show id, and clicks
                // resolve it from the same pair, so a show and its clicks share one id.
                String showId = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                String platform = AppUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
                uploadTopOunAdsInfo(atAdInfo);

                String reportCodeId = resolveRequestId(platform, showId);
                // The ecpm is passed as text, so an ecpm of 12.5 is recorded as "12.5".
                AdRiskMonitor.getInstance().recordShow(reportCodeId, 3, ecpm, platform);

                reportAdEvent("QFQSplashAd", "onAdShow", "", reportCodeId);
                // mIsShowed is set before show(), so the listener gets onAdFail with null as the
                // first argument and the ecpm text as the second.
                if (listener != null && mIsShowed) {
                    listener.onAdFail(null, String.valueOf(atAdInfo.getEcpm()));
                }
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                uploadTopOunAdsInfo(atAdInfo);
                logEvent("QFQSplashAd", "onAdClicked", "");
                // The caller is told about the click before the risk monitor records it.
                if (listener != null) listener.onAdClicked();
                //统计广告点击
                String showId = atAdInfo.getShowId();
                String platform = AppUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
                String reportCodeId = resolveRequestId(platform, showId);
                AdRiskMonitor.getInstance().recordClick(reportCodeId, 3, platform);
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                // The caller learns of a dismissal through onTimeout, and it is logged as
                // onAdTimeOver.
                SafeLog.logWtf("Splash_TopOn", "onAdDismiss");

                uploadTopOunAdsInfo(atAdInfo);
                logEvent("QFQSplashAd", "onAdTimeOver", "");
                if (listener != null) {
                    listener.onTimeout();
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo,
                    ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onAdLoadTimeout() {

            }
        };
    }

    /**
     * This changes the report only while its platform reads "top_un". It then puts in the shown
     * network's platform code when that code is non-empty, and takes the code id and ecpm from the
     * network that served the ad.
     */
    private void uploadTopOunAdsInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) return;
        if (reportBuilder != null && "top_un".equals(reportBuilder.getPlatform())) {
            String platform = AppUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
            if (!AppUtils.isNullOrEmpty(platform)) {
                reportBuilder.platform(platform);
            }
            reportBuilder.codeId(atAdInfo.getNetworkPlacementId()).ecpm(String.valueOf(atAdInfo.getEcpm()))
                    .extValue("top_un");
        }
    }

}
