/*
 * Loads and shows interstitial full-screen ads through the GMMediationAdSdk, routing both steps
 * through a per-adapter AdCacheTrigger keyed by channel, type 3 and ad id. loadAds and showBanner
 * first wait for the SDK config to load, then enqueue this adapter as the trigger's delegate. As
 * that delegate, loadAdAsync builds a fresh ad and reports it through a LoadCallback only once it
 * is cached and ready. showAd attaches a listener that enriches the shared adEvent, records
 * display and click risk data, and destroys the ad on close. Every error passed to a listener
 * carries code 11300.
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

import app.adinit.AdSdkManager;
import app.adrecord.AdRiskTracker;

import ads.AdLoader;
import ads.BannerAd;

import app.ads.support.AdCacheListener;

import ad.config.model.AdConfig;
import ad.config.model.ReportBuilder;
import ad.config.model.AdSlotConfig;

/**
 * 插屏全屏广告加载器
 */
public class InterstitialFullAdAdapter extends BaseAdWrapper implements BannerAd, AdLoader, AdCacheTrigger.AdDelegate<GMInterstitialFullAd, BannerAd.BannerListener> {


    /**
     * Created once in the constructor and handed out by getLoader; never reassigned.
     */
    private AdCacheTrigger cacheTrigger;

    public InterstitialFullAdAdapter(AdSlotConfig adSlotConfig, AdConfig adConfig, Activity activity) {
        super(adSlotConfig, adConfig, activity, false);
        // The inherited adEvent builder starts with the slot config and type 3, and is later
        // filled with platform, code id and ecpm when an ad shows.
        adEvent = ReportBuilder.create(adSlotConfig, 3, getAdSlot());
        String channel = getAdSlot().getChannel();
        String adId = getAdSlot().getAdId();
        // The trigger receives an empty string instead of null as the ad id.
        if (adId == null) {
            adId = "";
        }
        cacheTrigger = new AdCacheTrigger(channel, 3, adId);
    }

    /**
     * Releases nothing here; each shown ad is destroyed in its own close callback.
     */
    @Override
    public void destroy2() {

    }

    @Override
    public void loadAds(@NonNull AdCacheListener l) {
        // Before the SDK config is ready, the load is parked in a config callback instead of
        // dropped. The return keeps the request from being enqueued a second time right away.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first makes the callback fire only once, so later config
                    // reloads do not enqueue this load again.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    cacheTrigger.enqueue(InterstitialFullAdAdapter.this,l);
                }
            });
            return;
        }


        cacheTrigger.enqueue(this,l);

    }


    @Override
    public void loadAdAsync(AdCacheTrigger.LoadCallback<GMInterstitialFullAd> callback) {
        // An ad cannot be built without an activity, so the callback gets error 11300 and nothing
        // is requested.
        if (getActivity() == null) {
            if (callback != null) {
                callback.onError2(11300, "activity is null");
            }
            return;
        }
        // Each load request creates a new ad object bound to the slot's ad id; ads are not reused
        // between loads.
        GMInterstitialFullAd  interstitialFullAd = new GMInterstitialFullAd(getActivity(), getAdSlot().getAdId());

        interstitialFullAd.loadAd(buildSlot(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (callback != null) {
                    String msg = String.format("onInterstitialLoadFail,%d,%s", adError.code, adError.message);
                    callback.onError2(11300, msg);
                }
            }

            // Load success is reported only from onInterstitialFullCached, so this callback does
            // nothing.
            @Override
            public void onInterstitialFullAdLoad() {

            }

            @Override
            public void onInterstitialFullCached() {

                // Readiness is checked again after caching so the callback never receives an ad
                // that cannot be shown.
                if (interstitialFullAd == null || !interstitialFullAd.isReady()) {
                    if (callback != null) {
                        callback.onError2(11300, "QFQInteractionAd Not Ready Error");
                    }
                    return;
                }

                if (callback != null) {
                    callback.onLoaded(getAdSlot().getAdId(), interstitialFullAd);
                }
            }
        });

    }

    /**
     * Fixed slot settings: 600x600 image size, volume 0.5, orientation 1 and bid notification on.
     * The user id is the device id. Download type is 0 only when adPopConfirm is 0; any other
     * value, for example 2, gives 1.
     */
    private GMAdSlotInterstitialFull buildSlot () {

        GMAdSlotInterstitialFull interstitialdFull = new GMAdSlotInterstitialFull.Builder()

                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()) //百度相关的配置项
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()) //GDT相关的配置参数

                .setImageAdSize(600, 600)
                .setVolume(0.5f) //音量
                .setOrientation(1)
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getDeviceId())
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .build();
        return interstitialdFull;
    }


    @Override
    public void showAd(GMInterstitialFullAd ad, BannerListener listener) {
        // An absent or unready ad goes straight to onShowError and is never shown.
        if (ad == null || !ad.isReady()) {
            onShowError(11300, "TTInterstitialAd is not isReady", listener);
            return;
        }

        // The listener is set before showAd so no show-time callback is missed.
        GMInterstitialFullAdListener interstitialFullAdListener = createListener(ad,listener);

        ad.setAdInterstitialFullListener(interstitialFullAdListener);
        ad.showAd(getActivity());

    }


    private GMInterstitialFullAdListener createListener(GMInterstitialFullAd ad, BannerListener listener){
        return new  GMInterstitialFullAdListener (){
            @Override
            public void onInterstitialFullShow() {
                String adnName = null;
                String reqId = null;
                String preEcpm = null;
                // Without ecpm info, adnName, reqId and preEcpm stay null and adEvent is left
                // unchanged.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                if (showEcpm != null) {
                    reqId = showEcpm.getRequestId();
                    preEcpm = showEcpm.getPreEcpm();
                    adnName = AppUtils.getPlatformCode(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());

                    // Platform, code id and extra value are set only for a non-blank platform
                    // code, but the ecpm is recorded whenever ecpm info exists.
                    if (!AppUtils.isBlank(adnName)) {
                        adEvent.platform(adnName).codeId(showEcpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    adEvent.ecpm(preEcpm);
                }
                // The raw request id is passed with the platform code through the inherited
                // resolveRequestId; the result feeds both the risk record and the show report.
                reqId = resolveRequestId(adnName, reqId);

                // 记录展示风控
                AdRiskTracker.getInstance().recordDisplay(reqId, 2, preEcpm, adnName);

                reportEvent("QFQInteractionAd", "onAdShow", "", reqId);
                if (listener != null) {
                    listener.onAdShow();
                }
            }



            @Override
            public void onInterstitialFullClick() {
                // The click is reported before any ecpm lookup. Unlike the show path, clicks never
                // update adEvent.
                reportSimpleEvent("QFQInteractionAd", "onAdClicked", "");
                String adnName = null;
                String reqId = null;
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                if (showEcpm != null) {
                    reqId = showEcpm.getRequestId();
                    adnName = AppUtils.getPlatformCode(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                reqId = resolveRequestId(adnName, reqId);

                // 记录点击风控
                AdRiskTracker.getInstance().recordClick(reqId, 2, adnName);

                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed before onDismiss, so a closed ad cannot be shown again; the
                // next show needs a new load.
                if (ad != null) {
                    ad.destroy();
                }
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onVideoError() {
                // A video error is treated as a show failure: it is reported and forwarded with
                // code 11300.
                onShowError(11300, "onVideoError", listener);
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {

            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // The message carries the SDK's own code and text, e.g. code 4 with message
                // "timeout" gives "onInterstitialShowFail,4,timeout".
                String msg = String.format("onInterstitialShowFail,%d,%s", adError.code, adError.message);
                onShowError(11300, msg, listener);
            }
        };
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull BannerListener listener) {
        // Uses the same one-shot config wait as loadAds, but enqueues with the show listener
        // instead of a cache listener.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    cacheTrigger.enqueueWithListener(InterstitialFullAdAdapter.this, listener);
                }
            });

            return;
        }
        cacheTrigger.enqueueWithListener(InterstitialFullAdAdapter.this, listener);
    }



    @Override
    public void onShowError(int errorCode, String errorMsg, final BannerListener listener) {
        reportSimpleEvent("QFQInteractionAd", "onError", errorMsg);
        if (listener != null) {
            // The listener receives 11300 whatever errorCode is passed; only the message differs
            // between failures.
            listener.onError(11300, errorMsg);
        }
    }

    /**
     * Static access to a given adapter's private trigger.
     */
    public static AdCacheTrigger getLoader(InterstitialFullAdAdapter adapter) {
        return adapter.cacheTrigger;
    }

}
