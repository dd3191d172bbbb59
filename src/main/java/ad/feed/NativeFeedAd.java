/*
 * Shows TopOn (AnyThink) native feed ads inside a reusable ATNativeAdView by acting as the
 * delegate of an AdCacheTrigger. showNative, showFloating and loadAds hand this object and a
 * listener or cache callback to the trigger. As the delegate, loadAdAsync requests an ad sized to
 * the screen and returns it through the LoadCallback. showAd renders a given NativeAd into adView
 * with NativeAdRenderer, and onShowError reports failures. Click and impression events go both to
 * the listener and to AdRiskTracker, and destroy cancels the trigger and releases the last shown
 * ad.
 */
package ad.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import app.ads.ActivityUtils;
import app.ads.AppUtils;
import app.adrecord.AdRiskTracker;

import app.ads.support.AdCacheListener;

import ads.AdLoader;
import ads.NativeAd2;
import ads.NativeAd2.NativeListener;

import ad.config.model.AdConfig;
import ad.config.model.AdSlotConfig;
import ad.config.model.ReportBuilder;

/**
 * 原生信息流，关联模板View，缓存通知
 */
public class NativeFeedAd extends BaseAdWrapper implements NativeAd2, AdLoader,
        AdCacheTrigger.AdDelegate<NativeAd, NativeListener> {
    private NativeAdRenderer renderHelper;
    private ATNativeAdView adView;
    private ViewGroup container;
    /**
     * Created once per instance, keyed by channel, 0 and the ad id (an empty string when the id is
     * null).
     */
    private AdCacheTrigger loader;

    /**
     * Replaced on each loadAdAsync call; its success callback reads the loaded ad back from this
     * field.
     */
    public ATNative nativeLoader = null;
    public NativeAd nativeAd = null;
    /**
     * Kept so destroy can release the ad that was actually rendered, which may differ from
     * nativeAd.
     */
    private NativeAd shownAd;

    public NativeFeedAd(AdSlotConfig adSlotConfig, AdConfig adConfig, Activity activity) {
        super(adSlotConfig, adConfig, activity, false);
        // The report builder is created once here and later enriched with platform, placement and
        // eCPM on impression.
        adEvent = ReportBuilder.create(adSlotConfig, 0, getAdSlot());
        renderHelper = new NativeAdRenderer(getActivity());
        adView = new ATNativeAdView(getActivity());
        loader = new AdCacheTrigger<>(
                getAdSlot().getChannel(),
                0,
                getAdSlot().getAdId() == null ? "" : getAdSlot().getAdId());
    }

    @Override
    public void showNative(ViewGroup viewGroup, @NonNull NativeListener listener, boolean fromCache) {
        container = viewGroup;
        // A cache-allowed show enqueues directly; otherwise any pending trigger work is cancelled
        // first so the show starts fresh.
        if (fromCache) {
            loader.enqueueWithListener(this, listener);
        } else {
            loader.cancel();
            loader.enqueueWithListener(this, listener);
        }
    }

    @Override
    public void loadAds(@NonNull AdCacheListener adCacheCallback) {
        loader.enqueue(this, adCacheCallback);
    }

    @Override
    public void showFloating(ViewGroup viewGroup, @NonNull NativeListener listener) {
        this.showNative(viewGroup, listener, false);
    }

    //触发加载广告
    @Override
    public void loadAdAsync(AdCacheTrigger.LoadCallback<NativeAd> callback) {
        nativeLoader = new ATNative(getActivity(), getAdSlot().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // A null loader at callback time is reported as error 12000 instead of returning
                // an ad.
                if (nativeLoader != null) {
                    nativeAd = nativeLoader.getNativeAd();
                    if (callback != null) {
                        callback.onLoaded(getAdSlot().getAdId(), nativeAd);
                    }
                } else {
                    if (callback != null) {
                        //记加载失败
                        callback.onError2(12000, "没广告返回");
                    }
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                //记加载失败
                if (callback != null) {
                    callback.onError2(12000, errMsg);
                }
            }
        });

        // Example: a 1080 px wide screen at density 3 loses 76 dp = 228 px, giving 852 × 681 (852
        // × 0.8 = 681.6, truncated); showAd uses the same size for adView.
        int w = ActivityUtils.getScreenWidth(getActivity()) - ActivityUtils.dpToPx(getActivity(), 76.0F);
        double ptRatio = 0.8;
        int targetW = w;
        int targetH = (int) (targetW * ptRatio);
        Map<String, Object> localParams = new HashMap<>();
        localParams.put("key_width", targetW);
        localParams.put("key_height", targetH);
        localParams.put("gdtad_height", -2);
        // The size extras must be set before makeAdRequest so the request carries them.
        nativeLoader.setLocalExtra(localParams);
        nativeLoader.makeAdRequest();
    }

    @Override
    public void destroy() {
        // Cancelling first stops pending trigger work before the shown ad is destroyed.
        loader.cancel();
        if (shownAd != null) {
            shownAd.destroy();
            shownAd = null;
        }
    }

    //设置交互并渲染模板View
    @Override
    public void showAd(NativeAd nativeAd, final NativeListener listener) {
        // Stored before any other step so destroy can release this ad even if rendering fails
        // below.
        shownAd = nativeAd;
        if (adView != null) {
            // Children are cleared on every show, but adView itself stays attached. Once the
            // dislike handler clears the container, adView has no parent again and is re-added on
            // the next show.
            adView.removeAllViews();
            //只add一次，以后复用
            if (adView.getParent() == null) {
                int width = ActivityUtils.getScreenWidth(getActivity()) - ActivityUtils.dpToPx(getActivity(), 76.0F);
                double ratio = 0.8;
                container.addView(adView, new ViewGroup.LayoutParams(width, (int) (width * ratio)));
            }
        }

        nativeAd.setNativeEventListener(new ATNativeEventExListener() {

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo adInfo) {
                //点击广告事件
                reportSimpleEvent("QFQFeedAd", "onAdClicked", "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                // The request id passed to AdRiskTracker comes from the network platform name and
                // the show id of this impression.
                String showId = adInfo.getShowId();
                String appPlatform = AppUtils.getPlatformByType(adInfo.getNetworkFirmId());
                String reqId = resolveRequestId(appPlatform, showId);
                AdRiskTracker.getInstance().recordClick(reqId, 5, appPlatform);
            }

            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo adInfo) {
                double eCPM = adInfo.getEcpm();
                String showId = adInfo.getShowId();
                String cpm = String.valueOf(eCPM);
                String appPlatform = AppUtils.getPlatformByType(adInfo.getNetworkFirmId());
                // Platform, placement id and eCPM are only added to the report when the network
                // maps to a platform name; eCPM is sent as a string, for example 12.5 becomes
                // "12.5".
                if (!AppUtils.isBlank(appPlatform)) {
                    adEvent.platform(appPlatform).codeId(adInfo.getNetworkPlacementId()).extValue("top_un");
                    adEvent.ecpm(cpm);
                }
                String reqId = resolveRequestId(appPlatform, showId);
                AdRiskTracker.getInstance().recordDisplay(reqId, 5, cpm, appPlatform);
                reportSimpleEvent("QFQFeedAd", "onAdShow", "");
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo adInfo, boolean isSuccess) {
            }
        });

        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                // Closing removes everything from the container, adView included.
                if (container != null) {
                    container.removeAllViews();
                }
            }
        });

        //Use the Render method created by yourself to render the current ATNativeAdView
        //使用自己创建的渲染方法对当前的ATNativeAdView进行渲染
        try {
            nativeAd.renderAdView(adView, renderHelper);
        } catch (Exception e) {
            // On a render exception the error is reported and the ad is neither made visible nor
            // prepared, so it cannot take clicks.
            onShowError(12000, String.valueOf(e.getMessage()), listener);
            return;
        }

        //After preparing, nativeAdView will have the ability to respond to click events
        //准备工作完成之后，nativeAdView就拥有响应点击事件的能力了
        adView.setVisibility(View.VISIBLE);
        // Passing null for the click views and layout params leaves those choices to the SDK.
        nativeAd.prepare(adView, null, null);
    }

    @Override
    public void onShowError(int code, String msg, NativeListener listener) {
        // The error is always reported, even when there is no listener to notify.
        reportSimpleEvent("QFQFeedAd", "onError", msg);
        if (listener != null) {
            listener.onError(code, msg);
        }
    }
}
