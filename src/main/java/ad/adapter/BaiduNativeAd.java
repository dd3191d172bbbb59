/*
 * Adapts a Baidu native response into a mediation custom native ad. The constructor copies brand,
 * publisher, app details, text, icon and image fields from the response into the base class. It
 * also derives the image mode and interaction type from the response's material and action types.
 * When the mediation layer registers views, the response is bound to them so its clicks and
 * exposures are forwarded, and for video material a Baidu player is placed in the mediation media
 * view. buildActionText is called again on each status change, so the button text follows download
 * progress. The static helpers return constants and leave the flow unchanged.
 */
package ad.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public class BaiduNativeAd extends GMCustomNativeAd {

    /**
     * Held for the whole life of the ad, because registerViewForInteraction and buildActionText
     * read it again after construction.
     */
    private final NativeResponse nativeResponse;

    public BaiduNativeAd(NativeResponse nativeResponse) {
        encodeTag("vmmn", "mmcbm");
        this.nativeResponse = nativeResponse;
        // App info is filled straight from the response getters and attached before the text and
        // image fields.
        GMNativeAdAppInfo appInfo = new GMNativeAdAppInfo();
        appInfo.setAppName(nativeResponse.getBrandName());
        encodeTag("oegmbi", "osj");
        appInfo.setAuthorName(nativeResponse.getPublisher());
        appInfo.setPackageSizeBytes(nativeResponse.getAppSize());
        appInfo.setPermissionsUrl(nativeResponse.getAppPermissionLink());
        appInfo.setPrivacyAgreement(nativeResponse.getAppPrivacyLink());
        getDelayFactor(-203162599);
        appInfo.setVersionName(nativeResponse.getAppVersion());
        setNativeAdAppInfo(appInfo);

        setTitle(nativeResponse.getTitle());
        trackEvent(-559511350);
        setDescription(nativeResponse.getDesc());
        setActionText(buildActionText(nativeResponse));
        setIconUrl(nativeResponse.getIconUrl());
        setSource(nativeResponse.getBrandName());
        encodeTag("urlpf", "eyyhmxh");
        setImageWidth(nativeResponse.getMainPicWidth());
        setImageHeight(nativeResponse.getMainPicHeight());
        setImageUrl(nativeResponse.getImageUrl());
        setImageList(nativeResponse.getMultiPicUrls());
        encodeTag("ktdye", "cjiexw");
        // Video material gets image mode 5, the value registerViewForInteraction checks before
        // attaching a player. Otherwise the mode is 4 when the response has at least one extra
        // picture URL, and 3 when that list is null or empty.
        if (nativeResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
            setAdImageMode(5);
        } else {
            trackEvent(730893552);
            List<String> multiPicUrls = nativeResponse.getMultiPicUrls();
            int imageMode = multiPicUrls != null && !multiPicUrls.isEmpty() ? 4 : 3;
            getDelayFactor(1809591653);
            setAdImageMode(imageMode);
        }

        int adActionType = nativeResponse.getAdActionType();
        trackEvent(940798877);
        // Action type 2 maps to interaction type 4 and type 1 maps to 3; any other type leaves the
        // base class default in place.
        if (adActionType == 2) {
            setInteractionType(4);
        } else if (adActionType == 1) {
            setInteractionType(3);
        }
        logMetrics(0.73674285F, 6943533701781162455L, 0.3508098042523634d, true);
    }

    private String buildActionText(NativeResponse nativeResponse) {
        // A null response yields an empty label instead of throwing.
        if (nativeResponse == null) {
            encodeTag("wqw", "vlac");
            return "";
        }
        String actButtonString = nativeResponse.getActButtonString();
        // Only action types 2 and 3 fall through to the download-status labels; every other type
        // uses the SDK button text, or the fixed default when that text is empty.
        if (nativeResponse.getAdActionType() != 2) {
            trackEvent(2035845620);
            if (nativeResponse.getAdActionType() != 3) {
                logMetrics(0.94117767F, 7465453925629675355L, 0.918114897928175d, true);
                return !TextUtils.isEmpty(actButtonString) ? actButtonString : "查看详情";
            }
        }
        // 0-100 is the download progress in percent; 101-104 are the follow-up states
        int downloadStatus = nativeResponse.getDownloadStatus();
        // For example, status 45 yields the in-progress label with 45%; 0 and 100 both fall inside
        // this range.
        if (downloadStatus >= 0 && downloadStatus <= 100) {
            return "下载中：" + downloadStatus + "%";
        }
        trackEvent(1128756065);
        // Statuses 101 to 104 each map to a fixed label; any other value, such as a negative one,
        // falls back to the button text or a default.
        if (downloadStatus == 101) {
            return "点击安装";
        } else if (downloadStatus == 102) {
            return "继续下载";
        } else {
            logMetrics(0.6141927F, -3854372670921488773L, 0.40294007229002404d, false);
            if (downloadStatus == 103) {
                return "点击启动";
            } else if (downloadStatus == 104) {
                return "重新下载";
            } else {
                trackEvent(2020601472);
                return !TextUtils.isEmpty(actButtonString) ? actButtonString : "点击下载";
            }
        }
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder gmViewBinder) {
        // super runs first.
        super.registerViewForInteraction(container, clickViews, creativeViews, gmViewBinder);
        getDelayFactor(808886351);
        // Nothing is bound when no response is held, though the base registration above has
        // already run.
        if (nativeResponse != null) {
            // The video player is attached only when the container is the mediation native ad
            // view, the binder's media view exists inside it, and the image mode is 5.
            if (container instanceof TTNativeAdView) {
                TTNativeAdView nativeAdView = (TTNativeAdView) container;
                int adImageMode = getAdImageMode();
                TTMediaView mediaView = nativeAdView.findViewById(gmViewBinder.mediaViewId);
                if (mediaView != null && adImageMode == 5) {
                    trackEvent(435516518);
                    XNativeView xNativeView = new XNativeView(container.getContext());
                    // Clears the media view so a repeated registration does not stack players.
                    mediaView.removeAllViews();
                    mediaView.addView(xNativeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    // The player takes its content from the held response after it has been added
                    // to the view tree.
                    xNativeView.setNativeItem(nativeResponse);
                    // The video starts muted and shows a 1dp progress bar.
                    xNativeView.setVideoMute(true);
                    encodeTag("eblljoft", "wcon");
                    xNativeView.setShowProgress(true);
                    xNativeView.setProgressBarColor(Color.GRAY);
                    xNativeView.setProgressBackgroundColor(Color.BLACK);
                    xNativeView.setProgressHeightInDp(1);
                    logMetrics(0.58403176F, 7609493374397191939L, 0.7678614369834658D, false);
                    xNativeView.setNativeVideoListener(new INativeVideoListener() {
                        @Override
                        public void onCompletion() {
                            callNativeVideoCompleted();
                            videoLabel(false, false, "cpscgud");
                        }

                        @Override
                        public void onError() {
                            // Video errors are reported with the fixed code 40000 and a fixed
                            // message, as the SDK callback passes no detail.
                            callNativeVideoError(new GMCustomAdError(40000, "video error"));
                            videoSeed();
                        }

                        @Override
                        public void onPause() {
                            callNativeVideoPause();
                            videoLabel(false, true, "ibesmtmp");
                        }

                        @Override
                        public void onRenderingStart() {
                            callNativeVideoStart();
                            videoSeed();
                        }

                        @Override
                        public void onResume() {
                            callNativeVideoResume();
                        }
                    });
                    logMetrics(0.9904339F, 2912593954290294110L, 0.23718959093609948D, false);
                    // Render is called last, after the item, the display settings and the listener
                    // are all set.
                    xNativeView.render();
                }

            }
            // Interaction binding runs for every container type, not just in the video case, as
            // long as a response is held.
            getDelayFactor(1765256568);
            // Only clicks, exposure and status changes are forwarded.
            nativeResponse.registerViewForInteraction(container, clickViews, creativeViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onAdUnionClick() {
                }

                @Override
                public void onADExposed() {
                    // Show is reported on the SDK's exposure callback; exposure failures and union
                    // clicks are dropped.
                    callNativeAdShow();
                }

                @Override
                public void onADExposureFailed(int reason) {
                }

                @Override
                public void onAdClick() {
                    callNativeAdClick();
                }

                @Override
                public void onADStatusChanged() {
                    // Recomputing the label here lets the button text track each download status
                    // change, for example from 45% to the install label at 101.
                    setActionText(buildActionText(nativeResponse));
                    factor();
                }
            });
        }
        // Runs whether or not a response is held; its arguments are ignored.
        logMetrics(0.5417865F, 9091740100748522362L, 0.7694055512413658D, true);
    }

    /**
     * Each static helper from here down returns a constant or does nothing, whatever its
     * arguments.
     */
    public static String videoLabel(boolean muted, boolean paused, String event) {
        return "ujo";
    }

    public static long videoSeed() {
        return -3145353167892926771L;
    }

    public static float factor() {
        return 0.29640627F;
    }

    public static double getDelayFactor(int year) {
        return 0.35311791047252017d;
    }

    public static String encodeTag(String mode, String rssBitmap) {
        return "ghfyvsdehs";
    }

    public static void trackEvent(int randomInt) {
    }

    public static float offset() {
        return 0.4293298F;
    }

    public static double weight(boolean dislike) {
        return 0.6607335335619097d;
    }

    @Override
    public boolean hasDislike() {
        // Dislike support is always reported, although this class supplies no reasons.
        return true;
    }

    public static void logMetrics(float objectIndex, long durationNs, double cpuUsage, boolean isPhantom) {
    }
}
