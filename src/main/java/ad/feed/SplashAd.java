/*
 * Requests a splash ad from the ad SDK and places its view into a caller-supplied container,
 * turning SDK callbacks into SplashListener calls and reporting each step through
 * reportSimpleEvent. showSplash first checks that the SDK manager exists and that the container is
 * visible, failing with code 2100 otherwise, then loads with a new TTAdNative. When an ad arrives,
 * the container is emptied, the splash view is added, and download and interaction listeners are
 * attached. The splashShown flag is shared by all showSplash calls on one instance.
 */
package ad.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import app.adinit.AdSdkManager;
import ad.config.model.AdConfig;
import ad.config.model.AdSlotConfig;
import ad.config.model.ReportBuilder;

public class SplashAd extends BaseAdWrapper implements ads.SplashAd {
    /**
     * Set on the first onAdShow and never reset, so the first-show notification fires at most once
     * per instance, even across repeated showSplash calls.
     */
    private boolean splashShown = false;

    public SplashAd(AdSlotConfig adSlotConfig2, AdConfig adContext2, String logTag2, Activity activity) {
        super(adSlotConfig2, adContext2, logTag2, activity, false);
    }

    @Override
    public void loadSplash(ViewGroup adContainer, @NonNull SplashListener listener) {
        // Loading and displaying are one step here, because the ad view is put into adContainer as
        // soon as it loads.
        showSplash(adContainer, listener, false);
    }

    @Override
    public void showSplash(final ViewGroup container, @NonNull final SplashListener listener, boolean isPreload) {
        this.adEvent = ReportBuilder.create(this.adContext, 1, getAdSlot());
        // This check must come before createAdNative below, which dereferences the manager.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            reportSimpleEvent("QFQSplashAd", "onError", "qfq尚未初始化");
            listener.onError(2100, "启动图异常", getSceneId());
            return;
        }
        // Container assertion
        if (container.getVisibility() != View.VISIBLE) {
            // Only View.VISIBLE passes; INVISIBLE and GONE containers are both rejected before any
            // request is made.
            reportSimpleEvent("QFQSplashAd", "onError", "容器view不可见");
            listener.onError(2100, "启动图容器必须可见", getSceneId());
            return;
        } else {
            // A new TTAdNative is made on every call rather than cached.
            TTAdNative adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());

            reportSimpleEvent("QFQSplashAd", "OnAdRequest", "");
            String adId = getAdSlot().getAdId();
            adNative.loadSplashAd(buildAdSlot(this.adContext, adId), new TTAdNative.SplashAdListener() {
                @Override
                public void onError(int code, String message) {
                    SplashAd.this.reportSimpleEvent("QFQSplashAd", "onError", message);
                    // Only this path posts to the container, so this error reaches the listener on
                    // the UI thread. Timeout and load callbacks call the listener directly.
                    container.post(() -> listener.onError(2100, message, getSceneId()));
                }

                @Override
                public void onTimeout() {
                    SplashAd.this.reportSimpleEvent("QFQSplashAd", "onError", "csj启动图广告加载超时");
                    // All failures share code 2100, so the listener can tell them apart only by
                    // message.
                    listener.onError(2100, "csj启动图广告加载超时", getSceneId());
                }

                @Override
                public void onSplashAdLoad(TTSplashAd splashAd) {
                    // A null ad on a successful load is treated as a failure with the generic
                    // message.
                    if (splashAd == null) {
                        SplashAd.this.reportSimpleEvent("QFQSplashAd", "onError", "广告为空");
                        listener.onError(2100, "启动图异常", getSceneId());
                        return;
                    }
                    // Remove all views in container
                    container.removeAllViews();
                    // Get splash view
                    View splashView = splashAd.getSplashView();
                    // Add view to container
                    container.addView(splashView);
                    // Set download listener
                    splashAd.setDownloadListener(new TTAppDownloadListener() {
                        // Idle and progress events are not reported. Paused and failed events
                        // include byte counts, while finished and installed events carry only
                        // names.
                        @Override
                        public void onInstalled(String fileName, String appName) {
                            SplashAd.this.reportSimpleEvent("QFQSplashAd", "onInstalled", String.format("%s,%s", fileName, appName));
                        }

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currentBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currentBytes, String fileName, String appName) {
                            // For 1000 total and 250 current bytes, the detail reads
                            // "1000,250,fileName,appName".
                            SplashAd.this.reportSimpleEvent("QFQSplashAd", "onDownloadPaused", String.format("%d,%d,%s,%s", totalBytes, currentBytes, fileName, appName));
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currentBytes, String fileName, String appName) {
                            SplashAd.this.reportSimpleEvent("QFQSplashAd", "onDownloadFailed", String.format("%d,%d,%s,%s", totalBytes, currentBytes, fileName, appName));
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            SplashAd.this.reportSimpleEvent("QFQSplashAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));

                        }
                    });
                    // Set splash interaction listener
                    splashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            // The SDK's interaction type is reported as a decimal string.
                            SplashAd.this.reportSimpleEvent("QFQSplashAd", "onAdClicked", type + "");
                            listener.onAdClicked();
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            SplashAd.this.reportSimpleEvent("QFQSplashAd", "onAdShow", type + "");
                            // Notify the listener only on the first show
                            if (!SplashAd.this.splashShown) {
                                // On the first show, the listener's onSplashError is called with
                                // two nulls, and then the flag is set so later shows skip it.
                                listener.onSplashError(null, null);
                                SplashAd.this.splashShown = true;
                            }

                            // Runs on every show, not just the first, passing the slot's channel
                            // and the value 1.
                            notifyChannel(getAdSlot().getChannel(), 1);
                        }

                        @Override
                        public void onAdSkip() {
                            SplashAd.this.reportSimpleEvent("QFQSplashAd", "onAdSkip", "");
                            // A skip reaches the listener as onSplashShow, and the natural end
                            // below reaches it as onTimeout. Load timeouts above use onError
                            // instead, so listener.onTimeout here means the ad ran to its end.
                            listener.onSplashShow();
                        }

                        @Override
                        public void onAdTimeOver() {
                            SplashAd.this.reportSimpleEvent("QFQSplashAd", "onAdTimeOver", "");
                            listener.onTimeout();
                        }
                    });
                }
            }, 5000);
        }
    }

    /**
     * Asks for one ad at a fixed 1080x1920 for both image and express size without consulting the
     * screen. It sets the user id from the config, orientation 1, and the literal media extra
     * "media_extra".
     */
    private AdSlot buildAdSlot(AdSlotConfig adSlotConfig, String adId) {
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder();
        adSlotBuilder.setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(1080.0f, 1920.0f)
                .setMediaExtra("media_extra")
                .setSupportDeepLink(true)
                .setOrientation(1)
                .setUserID(adSlotConfig.getUserId());
        return adSlotBuilder.build();
    }
}
