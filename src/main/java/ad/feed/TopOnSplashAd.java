/*
 * Wraps a TopOn splash ad for the app's splash and preload interfaces. Both showSplash and loadAds
 * queue this wrapper on an AdCacheTrigger keyed by channel and ad id. That trigger calls
 * loadAdAsync to build and load an ATSplashAd, then showAd or onShowError with the caller's
 * listener. showAd swaps the ad's load-time listener by reflection for one from createListener,
 * which reports show, click and dismiss events and forwards them. The container field set by
 * showSplash is shared by load sizing, error posting and display.
 */
package ad.feed;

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

import app.ads.LogUtil;
import app.ads.AppUtils;

import app.ads.support.AdCacheListener;
import app.adrecord.AdRiskTracker;

import ads.AdLoader;
import ads.SplashAd;

import ad.config.model.AdConfig;
import ad.config.model.AdSlotConfig;
import ad.config.model.ReportBuilder;

/**
 * TopOn开屏广告与广告位
 */

public class TopOnSplashAd extends BaseAdWrapper implements SplashAd, AdLoader, AdCacheTrigger.AdDelegate<ATSplashAd, SplashAd.SplashListener> {
    /**
     * Reassigned on each loadAdAsync; the load listener reads this field, not a local, to hand
     * back the loaded instance.
     */
    public ATSplashAd splashAd;
    /**
     * Set only in showAd and never cleared in this class, so a wrapper shows at most one ad;
     * createListener also checks it before forwarding onAdShow.
     */
    private boolean shown = false;
    private AdCacheTrigger loader;

    private ViewGroup container;

    /**
     * Fetch timeout passed to the ATSplashAd constructor, 10 000 ms.
     */
    private static final int TIMEOUT_MS = 10 * 1000;

    public TopOnSplashAd(AdSlotConfig adSlot, AdConfig adConfig, String platform, Activity activity) {
        super(adSlot, adConfig, activity, false);
        adEvent = ReportBuilder.create(adSlot, 1, getAdSlot());
        String channel = getAdSlot().getChannel();
        String adId = getAdSlot().getAdId();
        // A missing ad id becomes an empty string so the cache trigger always gets a non-null key.
        if (adId == null) {
            adId = "";
        }
        loader = new AdCacheTrigger<>(channel, 1, adId);
    }
    @Override
    public void showSplash(ViewGroup container, @NonNull SplashListener listener, boolean isForce) {
        reportSimpleEvent("QFQSplashAd", "OnAdRequest", "");
        this.container = container;
        // A container that is not VISIBLE ends the request through listener.onError with code
        // 12100 before anything is queued.
        if (container.getVisibility() != View.VISIBLE) {
            listener.onError(12100, "启动图容器必须可见", getSceneId());
            return;
        }
        // A non-forced call first calls cancel on the loader and then queues; a forced call queues
        // without cancelling.
        if (!isForce) {
            loader.cancel();
        }
        loader.enqueueWithListener(this, listener);
    }
    @Override
    public void loadSplash(ViewGroup container, @NonNull SplashListener listener) {
        // Same as a non-forced showSplash.
        showSplash(container, listener, false);
    }
    @Override
    public void loadAds(@NonNull AdCacheListener listener) {
        // The preload path queues with a cache listener and leaves the container field as it was,
        // so loading may size against a null or earlier container.
        loader.enqueue(this, listener);
    }
    @Override
    public void showAd(ATSplashAd ad, SplashListener listener) {
        if (!shown) {
            // replace the load-time listener with the show-time one
            try {
                // getDeclaredField searches only the runtime class, not its superclasses. If the
                // field is missing or inaccessible, the trace is printed and the ad still shows
                // with its load-time listener, whose show, click and dismiss callbacks are empty.
                Field field = ad.getClass().getDeclaredField("mListener");
                field.setAccessible(true);
                field.set(ad, createListener(listener));
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            LogUtil.logDebug("Splash_TopOn", "showAd in");
            // Set before show(), so an onAdShow fired inside show() also reaches the listener.
            shown = true;
            ad.show(getActivity(), container);
        }
    }
    @Override
    public void onShowError(int ourCode, String topOnError, SplashListener listener) {
        // The failure is reported even when no listener is given; the listener, if any, gets code
        // 12100 with the TopOn error text.
        reportSimpleEvent("QFQSplashAd", "onError", topOnError);
        if (listener != null) {
            listener.onError(12100, topOnError, getSceneId());
        }
    }
    @Override
    public void loadAdAsync(AdCacheTrigger.LoadCallback<ATSplashAd> callback) {
        LogUtil.logDebug("Splash_TopOn", "loadAdAsync");
        splashAd = new ATSplashAd(getActivity(), getAdSlot().getAdId(), new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                if (callback != null) {
                    callback.onLoaded(getAdSlot().getAdId(), splashAd);
                }
            }
            @Override
            public void onNoAdError(AdError adError) {
                if (callback != null) {
                    // For example, code 2001 with full info X gives "errCode:2001,errMsg:X".
                    final String errMessage = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    // With a container, the callback is posted to its message queue and runs after
                    // this SDK call returns, on the UI thread. Without one, it runs directly on
                    // whichever thread delivered the error.
                    if (container != null) {
                        container.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onError2(12100, errMessage);
                                }
                            }
                        });
                    } else {
                        if (callback != null) {
                            callback.onError2(12100, errMessage);
                        }
                    }
                }
            }
            // Show, click, dismiss and download callbacks are left empty here because showAd
            // replaces this listener before calling show.
            @Override
            public void onAdClick(ATAdInfo adInfo) {
            }
            @Override
            public void onAdShow(ATAdInfo adInfo) {
            }
            @Override
            public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo extraInfo) {
            }
            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean success) {
            }
            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {
            }
            @Override
            public void onAdLoadTimeout() {
                // The timeout follows the same posting rule as onNoAdError, with a fixed message.
                if (container != null) {
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onError2(12100, "topon 超时");
                            }
                        }
                    });
                } else {
                    if (callback != null) {
                        callback.onError2(12100, "topon 超时");
                    }
                }
            }
        }, TIMEOUT_MS, null);
        // Without a container, a detached params object is used. Its params are changed in place to the
        // full display, e.g. 1080x2340 px gives key_width 1080, key_height 2340.
        ViewGroup.LayoutParams layoutParams = container != null ? container.getLayoutParams() : new ViewGroup.LayoutParams(0, 0);
        // When a container exists, these assignments change its own LayoutParams object, so the
        // container itself takes the display size at its next layout pass.
        layoutParams.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = getActivity().getResources().getDisplayMetrics().heightPixels;
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("key_width", layoutParams.width);
        localExtra.put("key_height", layoutParams.height);
        localExtra.put("ad_click_confirm_status", true);// 开发者可通过设置localExtra控制是否需要开启点击二次确认功能
        // Extras are attached before loadAd so the request carries the size and click-confirm
        // settings.
        splashAd.setLocalExtra(localExtra);
        splashAd.loadAd();
    }
    /**
     * Builds the show-time listener that showAd installs; the SplashListener it forwards to is
     * captured here.
     */
    private ATSplashExListener createListener(SplashAd.SplashListener listener) {
        return new ATSplashExListener() {
            @Override
            public void onAdShow(ATAdInfo adInfo) {
                LogUtil.logDebug("QfqAdInfo", "AdId:" + getAdSlot().getAdId() + " splash:" + adInfo.toString());
                LogUtil.logDebug("Splash_TopOn", "onAdShow");
                String topOnShowId = adInfo.getShowId();
                String ecpm = String.valueOf(adInfo.getEcpm());
                String platform = AppUtils.getPlatformByType(adInfo.getNetworkFirmId());
                // When no platform name maps from the network firm id, the event keeps its earlier
                // platform, code id and eCPM.
                if (!AppUtils.isBlank(platform)) {
                    adEvent.platform(platform).codeId(adInfo.getNetworkPlacementId()).extValue("top_un");
                    adEvent.ecpm(ecpm);
                }
                // The same request id keys both the risk-tracker display record (type 3) and the
                // show report.
                String requestId = resolveRequestId(platform, topOnShowId);
                AdRiskTracker.getInstance().recordDisplay(requestId, 3, ecpm, platform);
                reportEvent("QFQSplashAd", "onAdShow", "", requestId);

                // Forwarding needs the shown flag set by showAd; the listener receives
                // onSplashError with null and the eCPM as a string.
                if (listener != null && shown) {
                    listener.onSplashError(null, String.valueOf(adInfo.getEcpm()));
                }
            }
            @Override
            public void onAdClick(ATAdInfo adInfo) {
                // A click is reported and forwarded first, then recorded in the risk tracker under
                // the same type 3.
                reportSimpleEvent("QFQSplashAd", "onAdClicked", "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                String topOnShowId = adInfo.getShowId();
                String platform = AppUtils.getPlatformByType(adInfo.getNetworkFirmId());
                String requestId = resolveRequestId(platform, topOnShowId);
                AdRiskTracker.getInstance().recordClick(requestId, 3, platform);
            }
            @Override
            public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo extraInfo) {
                LogUtil.logDebug("Splash_TopOn", "onAdDismiss");
                // TopOn's dismiss is reported as onAdTimeOver and forwarded to listener.onTimeout.
                reportSimpleEvent("QFQSplashAd", "onAdTimeOver", "");
                if (listener != null) {
                    listener.onTimeout();
                }
            }
            // Load callbacks stay empty because this listener is installed only after the ad has
            // loaded.
            @Override
            public void onAdLoaded(boolean isTimeout) {
            }
            @Override
            public void onNoAdError(AdError adError) {
            }
            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean success) {
            }
            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {
            }
            @Override
            public void onAdLoadTimeout() {
            }
        };
    }
}
