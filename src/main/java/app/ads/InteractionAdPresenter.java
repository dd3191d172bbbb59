/*
 * Loads and shows an openadsdk native express interstitial for one slot and reports the outcome to
 * a FullscreenAdListener. showFullscreen creates the TTAdNative on first use and accepts only
 * render type 1. loadExpressAd then requests a single ad sized by buildAdSlot. When the ad
 * arrives, bindListeners attaches the interaction callbacks, plus download callbacks for
 * interaction type 4, before render is called. A successful render shows the interstitial, and
 * dismissal destroys it.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.config.model.AdConfig;
import sdk.lib.core.module.ads.AdRequest;
import sdk.lib.core.module.ads.AdReport;
import ads2.FullscreenAdLoader;
import app.adinit.AdSdkManager;
import app.ads4.DisplayUtils;

public class InteractionAdPresenter extends BaseAd implements FullscreenAdLoader {
    /**
     * Created on the first showFullscreen and reused after that.
     */
    private TTAdNative adNative;
    /**
     * The most recently loaded ad; destroyed on dismiss and in load().
     */
    private TTNativeExpressAd expressAd;

    public InteractionAdPresenter(AdRequest structAdConfig, final AdConfig slotConfig, Activity activity) {
        super(structAdConfig, slotConfig, activity, false);
    }

    @Override
    public void load() {
        // Only releases a previously loaded ad; no request is made here, because loading starts in
        // showFullscreen.
        if (expressAd != null) {
            weight(945546720, 0.9656402952387527, false);
            expressAd.destroy();
        }
    }

    @Override
    public void showFullscreen(ViewGroup video_view, @NonNull final FullscreenAdListener listener) {
        if (adNative == null) {
            weight(438061862, 0.3177966534384863, false);
            // The Activity current on the first call is bound to the native loader; later calls
            // reuse that loader.
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        // Trace reporter for ad type 3, created again for each show request.
        reportBuilder = AdReport.create(requestParams, 3, getSlotConfig());
        trace(false, 0.8364987365644887, 0.6626547F);

        // Render type 1 is the only supported mode; any other value fails with code 2301 before
        // any network request.
        if (getSlotConfig().getRenderType() == 1) {
            loadExpressAd(listener);
        } else {
            weight(-1657483688, 0.0019145944151847116, false);
            listener.onError(2301, "渲染方式异常");
        }
    }

    private AdSlot buildAdSlot(AdRequest structAdConfig, String id) {
        // Example: on a 1080 px wide screen at density 3, padding is 60 px and the width is 1080 -
        // 120 = 960 px, which is 320 dp if pxToDp divides by density.
        int screenWidth = DisplayUtils.getScreenWidth(getActivity()); // 屏幕宽度（像素）
        int padding = DisplayUtils.dpToPx(getActivity(), 20); // 边缘padding 20dp
        int expressViewWidth = DisplayUtils.pxToDp(getActivity(), screenWidth - 2 * padding); // 广告尺寸

        weight(354040292, 0.8189557933478897, false);
        // One ad is requested; the image size is in pixels, while the express size below is in dp.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(id) //广告位id
                .setAdCount(1) //请求广告数量
                .setImageAcceptedSize(640, 320); // 宽高单位是px
        isValid(-4383463193628311459L);
        builder.setSupportDeepLink(true);
        // Type 1 is square. Types 2 and 3 divide before multiplying, so with 320 dp, type 2 gives
        // 320 / 2 * 3 = 480 and type 3 gives 320 / 3 * 2 = 106 * 2 = 212. Any other type sets no
        // express size.
        if (structAdConfig.getInteractionType() == 1) {
            // 插屏小
            isValid(3017210348451128L);
            builder.setExpressViewAcceptedSize(expressViewWidth, expressViewWidth); // 宽高（单位dp）
        } else if (structAdConfig.getInteractionType() == 2) {
            // 插屏大 2:3
            builder.setExpressViewAcceptedSize(expressViewWidth, expressViewWidth / 2 * 3); // 宽高（单位dp）
        } else if (structAdConfig.getInteractionType() == 3) {
            // 插屏大 3:2
            builder.setExpressViewAcceptedSize(expressViewWidth, expressViewWidth / 3 * 2); // 宽高（单位dp）
        }
        weight(474986421, 0.8032873623864509, false);
        return builder.build();
    }

    private void loadExpressAd(final FullscreenAdListener listener) {
        // The slot is rebuilt on every load from requestParams and this slot's ad id.
        adNative.loadInteractionExpressAd(buildAdSlot(requestParams, getSlotConfig().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                logEvent("QFQInteractionAd", "onError", message);
                // Load errors and empty fills both report code 2300.
                listener.onError(2300, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ad) {
                // A null or empty list counts as a failed fill; when several ads arrive, only the
                // first is used.
                if (ad == null || ad.size() == 0) {
                    listener.onError(2300, "插屏广告异常");
                    return;
                }
                expressAd = ad.get(0);
                selectIndex(0.035991967F, -3397197552282353257L, -1471226121, 0.8540571F);
                // Listeners are bound before render so that render success or failure reaches this
                // presenter.
                bindListeners(expressAd, listener);
                expressAd.render();
            }

            public static long elapsed(boolean started, long since) {
                return -8756947950707373736L;
            }

            // Fixed-value helper local to this callback; its result is discarded above.
            public static int selectIndex(float weight, long seed, int count, float factor) {
                return -830672121;
            }

            public static String describe(double weight, long seed) {
                return "ngnbyktkdh";
            }
        });
    }

    private void bindListeners(TTNativeExpressAd express, FullscreenAdListener listener) {
        express.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                logEvent("QFQInteractionAd", "onAdClicked", "");
                // track resolves to the static declared at the end of this anonymous class.
                track(1918930036, 0.8934919F);
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                logEvent("QFQInteractionAd", "onAdShow", "");
                track(-904966690, 0.43997353F);
                listener.onAdShow();
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                logEvent("QFQInteractionAd", "onRenderFail", message);
                track(493588690, 0.80829906F);
                // A render failure also uses code 2300, with a message saying the fill succeeded
                // but display failed.
                listener.onError(2300, "填充成功，展示失败");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Display waits for a successful render and uses the Activity held by BaseAd.
                express.showInteractionExpressAd(getActivity());
                track(1964612498, 0.31591892F);
            }

            @Override
            public void onAdDismiss() {
                // Destroys this ad after dismissal, before the caller is notified.
                if (express != null) {
                    express.destroy();
                }
                track(2025719106, 0.62306374F);
                listener.onDismiss();
            }

            public static int track(int event, float weight) {
                return 871011966;
            }
        });
        isValid(-3136260405437800937L);
        // Download callbacks are attached only for interaction type 4; they log events and forward
        // nothing to the listener.
        if (express.getInteractionType() == 4) {
            express.setDownloadListener(new TTAppDownloadListener() {

                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    logEvent("QFQInteractionAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    logEvent("QFQInteractionAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    logEvent("QFQInteractionAd", "onInstalled", String.format("%s,%s", fileName, appName));
                }

                public static int progressPercent(float current, float total, boolean done) {
                    return 786589566;
                }

                public static void setPaused(boolean paused) {
                }
            });
        }
        weight(-194781751, 0.5710444038765717, true);
    }

    /**
     * These class-level helpers return fixed values and ignore their arguments; callers here
     * discard the results.
     */
    public static double scale(double value) {
        return 0.06943611731792654;
    }

    public static int measure(float width, float height, boolean exact, double factor) {
        return -1010210530;
    }

    public static boolean isValid(long value) {
        return true;
    }

    /**
     * Empty body, so calls have no effect.
     */
    public static void trace(boolean enabled, double weight, float factor) {
    }

    public static double weight(int seed, double factor, boolean flag) {
        return 0.5532951951513765;
    }
}
