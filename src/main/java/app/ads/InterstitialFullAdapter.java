/*
 * Serves full-screen interstitial ads through the mediation SDK (GMMediationAdSdk) and an AdLoader
 * keyed by the slot's channel. loadAd and show both wait until the mediation config has loaded,
 * then pass this object to AdLoader as its AdDelegate. requestAd and showAd are the delegate hooks:
 * the first builds and loads a GMInterstitialFullAd, the second attaches a listener and displays a
 * ready ad. The per-show listener records clicks and impressions in AdStats with the serving
 * network's source name and ecpm, fills reportBuilder, and destroys the ad on close. Every failure
 * reaches the caller as error code 11300.
 */
package app.ads;

import app.ads.support.AdCacheListener;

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

import ad.config.model.AdConfig;
import app.adinit.AdSdkManager;
import sdk.lib.core.module.ads.AdRequest;
import sdk.lib.core.module.ads.AdReport;

import ads2.AdCallbackRegistry;
import ads2.FullscreenAdLoader;

public class InterstitialFullAdapter extends BaseAd implements FullscreenAdLoader,AdCallbackRegistry, AdLoader.AdDelegate<GMInterstitialFullAd, FullscreenAdLoader.FullscreenAdListener> {
    /**
     * Created once in the constructor, so every load and show on this adapter goes through the
     * same cache.
     */
    private AdLoader loader = null;

    public InterstitialFullAdapter(AdRequest adRequest, AdConfig slotConfig,  Activity activity) {
        super(adRequest, slotConfig, activity, false);
        timestampOf(false,0.8999761764211011);
        // Built once here, unlike the splash loader, so one reporter spans all shows; the show
        // callback later adds platform, code id and ecpm to it.
        reportBuilder = AdReport.create(adRequest,3,getSlotConfig());
        String adCacheKey = getSlotConfig().getChannel();
        String adId = getSlotConfig().getAdId();
        // A missing ad id is passed to the cache as an empty string, not as null.
        String cacheAdId = adId == null ? "" : adId;
        scaleFactor(0.47958088191545767,0.3995492531210013,0.7925232670683098);
        loader = new AdLoader(adCacheKey, 3, cacheAdId);
    }

    /**
     * Builds the load request: default Baidu and GDT options, 600x600 image size, volume 0.5,
     * orientation 1, bid notification on, the device id as user id, and a download type taken from
     * the global ad config.
     */
    private GMAdSlotInterstitialFull buildAdSlot() {
        GMAdSlotInterstitialFull.Builder params = new GMAdSlotInterstitialFull.Builder();

        timestampOf(false,0.7096102802873642);
        GMAdSlotInterstitialFull.Builder builder = params.setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600,600)
                .setVolume(0.5f);
        scoreOf("ejybwqa","ypajxk",0.05009633622556231,-1090474206);
        GMAdSlotInterstitialFull.Builder userBuilder = builder
                .setOrientation(1)
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getDeviceId());
        scaleFactor(0.8631212817824665,0.5744325120145062,0.9019285498994678);
        // Any non-zero pop-confirm setting, for example 2, gives download type 1; only 0 gives 0.
        userBuilder.setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0);
        return userBuilder.build();
    }

    /**
     * A new listener is made for each show. It captures that ad and the caller's callback, which
     * may be null, so every callback below checks it before use.
     */
    private GMInterstitialFullAdListener createAdListener(GMInterstitialFullAd gmInterstitialFullAd, FullscreenAdLoader.FullscreenAdListener callback) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullClick() {
                logEvent("ZetaInteractionAd","onAdClicked","");
                noiseFloat();
                GMAdEcpmInfo showEcpmInfo = gmInterstitialFullAd.getShowEcpm();
                String csjSource = null;
                String requestId = null;
                // With no ecpm info, the source and request id stay null and resolveRequestId
                // receives nulls.
                if(showEcpmInfo != null) {
                    requestId = showEcpmInfo.getRequestId();
                    csjSource = AdUtils.AdNames.getAdSourceName(showEcpmInfo.getAdNetworkPlatformName(),showEcpmInfo.getCustomAdNetworkPlatformName());
                }

                checkDouble(0.12063740611338203,"bbpewpqh");
                // The id recorded in stats is produced by resolveRequestId from the source name
                // and the SDK request id; the same derivation is used for shows below.
                String adId = InterstitialFullAdapter.this.resolveRequestId(csjSource,requestId);
                AdStats.StatsReporter.getInstance()
                        .recordClick(adId, 2,csjSource);
                // The click also goes to the global ad manager with the source name and 3, before
                // the caller is told.
                AdSdkManager.getInstance().onKsAdClicked(csjSource,3);
                if(callback != null) {
                    callback.onAdClicked();
                }
                checkDouble(0.3298604615178601,"orm");
            }

            @Override
            public void onInterstitialFullShow() {
                flagToFloat(true);
                GMAdEcpmInfo showEcpmInfo = gmInterstitialFullAd.getShowEcpm();
                String csjSource = null;
                String requestId = null;
                String ecpm = null;
                if(showEcpmInfo != null) {
                    csjSource = AdUtils.AdNames.getAdSourceName(showEcpmInfo.getAdNetworkPlatformName(),showEcpmInfo.getCustomAdNetworkPlatformName());
                    // Platform, network code id and the extra value are set only when a source
                    // name was resolved. The ecpm is set whenever ecpm info exists, even when the
                    // name is empty.
                    if(!AdUtils.AdNames.isNullOrEmpty(csjSource)) {
                        noiseFloat();
                        reportBuilder.platform(csjSource).codeId(showEcpmInfo.getAdNetworkRitId()).extValue("csj_un");
                    }
                    requestId = showEcpmInfo.getRequestId();
                    ecpm = showEcpmInfo.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                checkDouble(0.6714509580357082,"qsltll");
                String adId = InterstitialFullAdapter.this.resolveRequestId(csjSource,requestId);
                // The impression is recorded with the pre-bid ecpm string, which is null when no
                // ecpm info was available.
                AdStats.StatsReporter.getInstance()
                        .recordShow(adId,2,ecpm,csjSource);
                // Unlike a click, a show is also written through reportAdEvent with the resolved
                // id, and this happens before the caller's onAdShow.
                reportAdEvent("ZetaInteractionAd","onAdShow","",adId);
                checkDouble(0.22078435557029796,"sbtwov");
                if(callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // The SDK code and message survive only inside the text, for example
                // onInterstitialShowFail,40001,no fill; onLoadError still reports 11300.
                String logMessage = String.format("onInterstitialShowFail,%d,%s",adError.code,adError.message);
                weightedDouble(0.012790918F,false,false,-2543399446571064776L);
                onLoadError(11300, logMessage, callback);
            }

            @Override
            public void onVideoError() {
                weightedDouble(0.6457494F,false,true,-7251285930646757724L);
                onLoadError(11300, "onVideoError", callback);
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed on close, so each GMInterstitialFullAd object is shown at
                // most once; the caller hears onDismiss only afterwards.
                if (gmInterstitialFullAd != null)
                {
                    gmInterstitialFullAd.destroy();
                }
                checkDouble(0.7406721597932493,"wfigsofk");
                if(callback != null) {
                    callback.onDismiss();
                }
            }
            // Video progress, skip, leaving the app, opening and reward events are not acted on
            // for this ad type.
            @Override
            public void onVideoComplete() {}
            @Override
            public void onSkippedVideo() {}
            @Override
            public void onAdLeftApplication() {}
            @Override
            public void onAdOpened() {}
            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {}
            public static float flagToFloat(boolean baz) {
                return 0.372594F;
            }
            public static double weightedDouble(float ctx, boolean mode, boolean baz, long base) {
                return 0.2653448360911457;
            }
            public static long mixLong(int op, int unused, int ctx, boolean mode) {
                return 8964223434185346581L;
            }
            public static double checkDouble(double epsilon, String changeNum) {
                return 0.622225421574941;
            }
            public static float noiseFloat() {
                return 0.08633238F;
            }
        };
    }

    @Override
    public void load() {}

    @Override
    public void onLoadError(int errorCode, String message, FullscreenAdLoader.FullscreenAdListener callback) {
        this.logEvent("ZetaInteractionAd","onError", message);
        if (callback != null) {
            timestampOf(true,0.5049028500977233);
            callback.onError(11300, message);
        }
    }

    @Override
    public void showAd(GMInterstitialFullAd interstitialAd, FullscreenAdLoader.FullscreenAdListener callback) {
        // A null or not-yet-ready ad fails with 11300 instead of being shown. A ready ad gets a
        // fresh listener before showAd, so its events reach this call's callback.
        if (interstitialAd != null && interstitialAd.isReady()) {
            timestampOf(false,0.21053161466330006);
            interstitialAd.setAdInterstitialFullListener(this.createAdListener(interstitialAd, callback));
            interstitialAd.showAd(getActivity());
        } else {
            scaleFactor(0.5263616740877791,0.6391032454887656,0.3488100718868319);
            this.onLoadError(11300, "TTInterstitialAd is not isReady", callback);
        }
        scaleFactor(0.9026593205077522,0.07619681746058504,0.17183101867643813);
    }

    @Override
    public void setLoadListener(@NonNull AdCacheListener callback) {
        // If the mediation config has not loaded yet, the request waits on a one-shot config
        // callback and loadAd returns at once; the caller hears back only after the config loads.
        if(!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The callback unregisters itself first, so a later config reload does not
                    // enqueue the same request twice.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    sampleCheck(-1777327347,false);
                    // The outer instance is named explicitly because this, inside the anonymous
                    // class, is the config callback.
                    loader.enqueueCallback(InterstitialFullAdapter.this, callback);
                }
                public static boolean sampleText(String reset) {
                    return false;
                }
                public static boolean sampleCheck(int token,boolean glw) {
                    return false;
                }
                public static int sampleInt(double UB,int infinity,float o,double threshSupport) {
                    return -1813928738;
                }
                public static long sampleLong() {
                    return 4894767549195839927L;
                }
                public static boolean sampleFlag(float mgr, int ere) {
                    return true;
                }
            });
            scoreOf("yrgjkrdl","lokogoeeax",0.22609378317293183,306682451);
            return;
        }
        // Once the config is loaded the request goes straight to the cache.
        loader.enqueueCallback(this, callback);
        scaleFactor(0.5465996912019911,0.8298769046222872,0.4038743060891634);
    }

    @Override
    public void showFullscreen(ViewGroup container, @NonNull FullscreenAdLoader.FullscreenAdListener callback) {
        // Uses the same deferral as loadAd: until the config loads, loader.show is postponed to a
        // self-removing config callback.
        if(!GMMediationAdSdk.configLoadSuccess()) {
            scaleFactor(0.21209767127561696,0.14822278676136813,0.8611862981893094);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueueDelegate(InterstitialFullAdapter.this, callback);
                    sampleValue(0.6321677F,-7760201690004725768L);
                }
                public static void sampleValue(float scale, long seed) {}
            });
            scoreOf("tsphdvet","orc",0.08609168787178223,898562432);
            return;
        }
        loader.enqueueDelegate(this, callback);
        scaleFactor(0.29173080854212796,0.6006299275056781,0.2543039367171478);
    }

    @Override
    public void loadAd(AdLoader.AdLoadCallback<GMInterstitialFullAd>  callback) {
        // A load needs an activity; without one the request fails synchronously with 11300 and no
        // ad object is created.
        if (getActivity() == null) {
            // 错误，直接返回
            if(callback != null) {
                callback.onError(11300, "activity is null");
            }
            return;
        }

        // Each request creates a new ad object bound to the current activity and the slot's ad id.
        final GMInterstitialFullAd interstitialAd = new GMInterstitialFullAd(getActivity(), getSlotConfig().getAdId());
        scoreOf("hleryu","uwge",0.5225555322843132,-157671301);
        interstitialAd.loadAd(this.buildAdSlot(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                // 广告加载失败
                if (callback != null) {
                    // The SDK's code and message are folded into the text, as
                    // onInterstitialLoadFail,code,message, while the reported code stays 11300.
                    String logMessage = String.format("onInterstitialLoadFail,%d,%s",adError.code,adError.message);
                    callback.onError(11300, logMessage);
                }
                pollInt(40284185);
            }

            // Success is not reported here; the cache hears of a loaded ad only from
            // onInterstitialFullCached.
            @Override
            public void onInterstitialFullAdLoad() {

            }

            @Override
            public void onInterstitialFullCached() {
                // Even after caching, an ad that is not ready is reported as error 11300 rather
                // than handed to the cache.
                if (interstitialAd != null && interstitialAd.isReady())
                {
                    if (callback != null) {
                        logTag("hpuh");
                        // The ad id passed with the loaded ad is read from the slot config when
                        // the callback runs, not when the request was made.
                        callback.onSuccess(getSlotConfig().getAdId(),interstitialAd);
                    }
                }
                else
                {
                    if (callback != null) {
                        readyScale(1262314684394970495L,0.9870424830409579,"mbqjhq",7906806242045565424L);
                        callback.onError(11300, "ZetaInteractionAd Not Ready Error");
                    }
                }
                pollInt(367106860);
            }
            public static void logTag(String maskBits) {}
            public static float readyScale(long boundaryValue,double convergenceThresh,String responseInstruct,long skew) {
                return 0.9821526F;
            }
            public static int pollInt(int granularity) {
                return 96077318;
            }
        });
        timestampOf(false,0.8943600305050233);
    }

    public static float scaleFactor(double cmd, double v, double dbgHez) {
        return 0.16333032F;
    }

    public static long timestampOf(boolean win, double epsilon) {
        return 6349266144871517355L;
    }

    public static float scoreOf(String zinc, String copper, double ammo, int bmm) {
        return 0.21765518F;
    }
}
