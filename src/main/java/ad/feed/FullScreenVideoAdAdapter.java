/*
 * Shows a full-screen video ad. It takes a cached ad from AdManager when one is available, and
 * otherwise loads one under a timeout. setListener is the entry point, and playVideo simply
 * delegates to it. showVideo attaches an interaction listener, then posts the show call to the UI
 * thread. That listener reports each event, tells the inherited callback the ad has finished, and
 * after a close starts a background load of the next ad.
 */
package ad.feed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import app.ads.support.FullScreenAdLoadCallback;
import app.ads.AdManager;
import app.adinit.AdSdkManager;
import ads.VideoAd;
import ad.config.model.AdConfig;
import ad.config.model.AdSlotConfig;
import ad.config.model.ReportBuilder;

/**
 * 全屏视频广告（穿山甲 TTFullScreenVideoAd）。
 */
public class FullScreenVideoAdAdapter extends BaseAdWrapper implements VideoAd {

    /**
     * Set either from the cache or from the load callback; the runnable in showVideo reads it on
     * the UI thread.
     */
    private TTFullScreenVideoAd videoAd;

    public FullScreenVideoAdAdapter(AdSlotConfig slotConfig, AdConfig adConfig, Activity activity) {
        super(slotConfig, adConfig, activity, true);
    }

    @Override
    public void setListener(@NonNull final VideoListener listener) {
        // Without an ad manager the listener gets error 5200 and no report builder is created.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onError(5200, "全屏广告异常");
            return;
        }

        // Recreated on every call, so each show gets a fresh report builder.
        adEvent = ReportBuilder.create(adContext, 5, getAdSlot());

        // A non-null cached ad is shown right away, with no load and no timeout.
        videoAd = AdManager.getInstance().pollFullScreenVideoAd(getAdSlot());
        if (videoAd != null) {
            showVideo(listener);
        } else {
            // The timeout is armed only on the load path.
            scheduleTimeout();
            AdManager.getInstance().loadAd(adContext, getAdSlot(), 5, new FullScreenAdLoadCallback() {
                @Override
                public void onError(int code, String msg) {
                    // The inherited callback may be null; when set, it hears onAdFinished on a
                    // load error as well as on show, close and skip.
                    if (callback != null) {
                        callback.onAdFinished();
                    }
                    reportSimpleEvent("QFQFullScreenVideoAd", "onError", msg);
                    listener.onError(5200, msg);
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    videoAd = ad;
                    showVideo(listener);
                }
            });
        }
    }

    // The flag is not used; loads the same way as setListener(listener).
    @Override
    public void playVideo(VideoListener listener, boolean flag) {
        setListener(listener);
    }

    private void showVideo(@NonNull final VideoListener listener) {
        videoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportSimpleEvent("QFQFullScreenVideoAd", "onAdShow", "");
                // The reward is signalled with a null argument as soon as the ad shows;
                // onVideoComplete below only reports.
                listener.onReward(null);
                if (callback != null) {
                    callback.onAdFinished();
                }
                // Notifies the slot's channel once per show, after the reward and finish signals.
                notifyChannel(getAdSlot().getChannel(), 5);
            }

            @Override
            public void onAdVideoBarClick() {
                reportSimpleEvent("QFQFullScreenVideoAd", "onAdVideoBarClick", "");
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                // With onAdShow, this means the callback can receive onAdFinished more than once
                // for the same ad.
                if (callback != null) {
                    callback.onAdFinished();
                }
                reportSimpleEvent("QFQFullScreenVideoAd", "onAdClose", "");
                listener.onVideoComplete(null);
                // After closing, another load starts with no callback, so nothing here reacts to
                // its result. The next setListener polls for a cached ad first.
                AdManager.getInstance().loadAd(adContext, getAdSlot(), 5, null);
            }

            @Override
            public void onVideoComplete() {
                reportSimpleEvent("QFQFullScreenVideoAd", "onVideoComplete", "");

            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onAdFinished();
                }
                reportSimpleEvent("QFQFullScreenVideoAd", "onSkippedVideo", "");
                listener.onSkippedVideo();
            }
        });

        // The interaction listener is attached before the show call, which is posted to the
        // activity's UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                videoAd.showFullScreenVideoAd(getActivity());
            }
        });
    }

    /**
     * Builds a one-ad request for the given code id, tagged with the slot's user id.
     */
    private AdSlot buildAdSlot(AdSlotConfig slotConfig, String codeId) {
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setNativeAdType(8)
                .setOrientation(1)
                .setUserID(slotConfig.getUserId())
                .build();
    }
}
