/*
 * Loads and shows one full-screen video ad for a slot. loadAd first takes a cached ad from
 * CsjAdManager and, failing that, starts the timeout and asks CsjAdManager to fetch one, and both
 * paths end in showFullScreenAd. The ad is kept in a field that the load listener, the interaction
 * listener and the UI-thread runnable all share. Interaction events are logged and passed on to
 * the caller's callback, and closing the ad starts another load for the same slot.
 */
package app.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import app.ads.support.FullScreenAdLoadCallback;
import app.ads4.CsjAdManager;
import app.adinit.AdSdkManager;
import ad.config.model.AdConfig;
import sdk.lib.core.module.ads.AdRequest;
import sdk.lib.core.module.ads.AdReport;

public class FullScreenVideoAdLoader extends BaseAd implements ads2.VideoAdLoader {

    /**
     * Set either from the cache or by the load listener; showFullScreenAd reads it and expects it
     * to be non-null.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;

    public FullScreenVideoAdLoader(AdRequest params, AdConfig slotConfig, Activity activity) {
        super(params, slotConfig, activity, true);
    }

    /**
     * Builds a request for a single ad with fixed image and express sizes and the caller's user
     * ID; codeId is passed through unchanged.
     */
    private AdSlot buildAdSlot(AdRequest params, String codeId) {
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500.0F, 500.0F)
                .setSupportDeepLink(true)
                .setNativeAdType(8)
                .setOrientation(1)
                .setUserID(params.getUserId())
                .build();
    }

    /**
     * playFlag is ignored; every request goes through loadAd.
     */
    @Override
    public void showVideo(ads2.VideoAdLoader.VideoAdListener callback, boolean playFlag) {
        setVideoListener(callback);
    }

    /**
     * 广告请求总入口：
     * 1. 优先从CsjAdManager获取缓存的广告
     * 2. 无缓存则向CsjAdManager发起请求
     * 3. 所有回调通过FullVideoCallback向上传递
     */
    @Override
    public void setVideoListener(@NonNull ads2.VideoAdLoader.VideoAdListener callback) {

        // Without an ad manager the call fails at once with 5200, before any trace reporter or
        // timeout is set up.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            callback.onError(5200, "全屏广告异常");
            return;
        }

        // A new reporter is made on every call; the type 5 here matches the one passed to
        // CsjAdManager.loadAd and setPlayStatus.
        reportBuilder = AdReport.create(requestParams, 5, getSlotConfig());

        //优先从缓存中获取广告
        fullScreenVideoAd = CsjAdManager.getInstance().pollFullScreenVideoAd(getSlotConfig());

        // A cached ad is shown with no timeout started; only the network path below calls
        // startTimeout.
        if (fullScreenVideoAd != null) {//有缓存广告直接展示
            showFullScreenAd(callback);
        } else {
            //无缓存广告
            startTimeout();
            CsjAdManager.getInstance().loadAd(requestParams, getSlotConfig(), 5, new FullScreenAdLoadCallback() {
                //CSJ广告获取成功
                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    fullScreenVideoAd = ad;
                    showFullScreenAd(callback);
                }

                //失败，返回给业务侧
                @Override
                public void onError(int code, String message) {
                    if (adController != null) adController.dismiss();
                    logEvent("QFQFullScreenVideoAd", "onError", message);
                    // The SDK's own error code is dropped, so the caller always sees 5200 together
                    // with the SDK message.
                    callback.onError(5200, message);
                }
            });
        }

    }

    /**
     * 展示全屏广告并处理交互回调
     */
    private void showFullScreenAd(@NonNull ads2.VideoAdLoader.VideoAdListener callback) {
        // 设置广告交互监听
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            /**
             *  广告显示时，QFQFullScreenVideoAd
             */
            @Override
            public void onAdShow() {
                logEvent("QFQFullScreenVideoAd", "onAdShow", "");
                // The caller is told first, then the controller is dismissed and the play status
                // is recorded for this slot's channel.
                callback.onRewardResult(null);

                if (adController != null) adController.dismiss();
                setPlayStatus(getSlotConfig().getChannel(), 5);
            }


            /**
             * 广告点击事件
             */
            @Override
            public void onAdVideoBarClick() {
                logEvent("QFQFullScreenVideoAd", "onAdVideoBarClick", "");
                callback.onAdVideoBarClick();
            }

            /**
             * 广告关闭事件
             */
            @Override
            public void onAdClose() {
                if(adController != null){
                    adController.dismiss();
                }
                logEvent("QFQFullScreenVideoAd", "onAdClose", "");
                callback.onVideoComplete(null);

                //触发预加载下一个广告
                BaseAd self = FullScreenVideoAdLoader.this;
                // The listener is null, so no callback in this class receives the result of this
                // load; it only starts a fresh request for the same slot with type 5.
                CsjAdManager.getInstance().loadAd(self.requestParams, self.getSlotConfig(),
                        5, null);
            }

            /**
             * 视频播放完成事件
             */
            @Override
            public void onVideoComplete() {
                // Completion is only logged; the caller's callback is not told.
                logEvent("QFQFullScreenVideoAd", "onVideoComplete", "");
            }

            /**
             * 视频跳过事件
             */
            @Override
            public void onSkippedVideo() {
                if (adController != null) adController.dismiss();
                logEvent("QFQFullScreenVideoAd", "onSkippedVideo", "");
                callback.onSkippedVideo();
            }
        });

        // 在UI线程展示广告
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The field is read when the runnable runs, not when it is posted; the interaction
                // listener was attached above, before this show call.
                fullScreenVideoAd.showFullScreenVideoAd(getActivity());
            }
        });
    }
}
