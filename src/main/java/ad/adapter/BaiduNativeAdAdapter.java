/*
 * Wraps a Baidu native ad response as a Pangle GM custom native ad. The constructor copies the
 * response's text, image, app and action fields into the GM base class, then picks an image mode
 * and interaction type from the material and action types. When the host binds views,
 * registerViewForInteraction may mount a Baidu video view inside the bound media view. It then
 * hands the views to Baidu for click handling and forwards Baidu click, status and video events to
 * the GM callback methods. The action text is rebuilt from the live download status whenever Baidu
 * reports a status change.
 */
package ad.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

/**
 * Baidu NativeResponse -> Pangle GMCustomNativeAd adapter.
 * <p>
 * - Map Baidu title/desc/image/appInfo to GM ad fields
 * - Register click/show callbacks through Pangle GMViewBinder integration
 */
public class BaiduNativeAdAdapter extends GMCustomNativeAd {
    /**
     * Kept after construction so view registration and the status-change callback can reach the
     * Baidu ad.
     */
    private final NativeResponse nativeResponse;

    /**
     * The response must be non-null, since every field is read from it before any null check.
     */
    public BaiduNativeAdAdapter(NativeResponse response) {
        this.nativeResponse = response;

        setNativeAdAppInfo(buildAppInfo(response));
        setTitle(response.getTitle());
        setDescription(response.getDesc());
        setActionText(buildActionText(response));
        setIconUrl(response.getIconUrl());
        setSource(response.getBrandName());

        setImageWidth(response.getMainPicWidth());
        setImageHeight(response.getMainPicHeight());

        setImageUrl(response.getImageUrl());
        // The multi-picture list decides the image mode below; a null or empty list counts as no
        // extra pictures.
        List<String> imageList = response.getMultiPicUrls();

        setImageList(imageList);

        // Video material always takes mode 5, even when multi-picture URLs exist, and
        // registerViewForInteraction checks for mode 5 to decide whether to build the video view.
        // Otherwise a non-empty picture list gives 4 and anything else gives 3.
        if (response.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
            setAdImageMode(5);
        } else if (imageList != null && !imageList.isEmpty()) {
            setAdImageMode(4);
        } else {
            setAdImageMode(3);
        }

        // Only action types 1 and 2 set an interaction type; any other value leaves the base class
        // default in place.
        int adActionType = response.getAdActionType();
        if (adActionType == 2) {
            setInteractionType(4);
        } else if (adActionType == 1) {
            setInteractionType(3);
        }

    }

    private static GMNativeAdAppInfo buildAppInfo(NativeResponse response) {
        GMNativeAdAppInfo appInfo = new GMNativeAdAppInfo();
        appInfo.setAppName(response.getBrandName());
        appInfo.setAuthorName(response.getPublisher());
        appInfo.setPackageSizeBytes(response.getAppSize());
        appInfo.setPermissionsUrl(response.getAppPermissionLink());
        appInfo.setPrivacyAgreement(response.getAppPrivacyLink());
        appInfo.setVersionName(response.getAppVersion());

        return appInfo;
    }

    /**
     * Called both at construction and on every Baidu status change, so the returned label follows
     * download progress.
     */
    private String buildActionText(NativeResponse response) {
        if (response == null) {
            return "";
        }

        String actButtonString = response.getActButtonString();

        // Types 2 and 3 both take the download branch; the constructor maps only type 2, not 3, to
        // an interaction type.
        int actionType = response.getAdActionType();
        
        // 仅当为下载广告时返回进度
        if (actionType == 2 || actionType == 3) {
            int status = response.getDownloadStatus();
            // Statuses 0 to 100 are a percentage, so 45 gives the progress label ending in 45%.
            // Statuses 101 to 104 each map to a fixed label, and any other value falls back to the
            // server button text, or to the default download label when that text is empty.
            if (status >= 0 && status <= 100) {
                return "下载中：" + status + "%";
            } else if (status == 101) {
                return "点击安装";
            } else if (status == 102) {
                return "继续下载";
            } else if (status == 103) {
                return "点击启动";
            } else if (status == 104) {
                return "重新下载";
            } else if (!TextUtils.isEmpty(actButtonString)) {
                return actButtonString;
            } else {
                return "点击下载";
            }
        }
        
        // 对于非下载广告，优先使用服务端返回的按钮文案
        if (!TextUtils.isEmpty(actButtonString)) {
            return actButtonString;
        }
        
        // 默认显示"查看详情"
        return "查看详情";
    }
    
    @Override
    public boolean hasDislike() {
        // Reports dislike support to the GM layer, although this class wires no Baidu dislike
        // listener.
        return true;
    }

    @Override
    public void registerViewForInteraction(ViewGroup clickView, List<View> clickViewList, List<View> creativeViewList, GMViewBinder viewBinder) {
        // The base class registration runs first, before the video setup and Baidu's own
        // registration.
        super.registerViewForInteraction(clickView, clickViewList, creativeViewList, viewBinder);
        if (nativeResponse != null) {
            if (clickView instanceof TTNativeAdView) {
                TTNativeAdView ttNativeAdView = (TTNativeAdView) clickView;
                int mAdImageMode = getAdImageMode();
                // 将 Native 视频广告 View 创建出来并放入 Pangle 绑定的 MediaView 中
                TTMediaView ttMediaView = ttNativeAdView.findViewById(viewBinder.mediaViewId);
                // A video view is built only when the container is a Pangle native ad view, the
                // binder's media view is found inside it, and the image mode is 5.
                if (ttMediaView != null && mAdImageMode == 5) {
                    XNativeView xNativeView = new XNativeView(clickView.getContext());

                    // Clearing the media view first keeps repeated registrations from stacking
                    // video views in it.
                    ttMediaView.removeAllViews();
                    ttMediaView.addView(xNativeView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

                    // The response is attached and the controls are styled before render is called
                    // at the end.
                    xNativeView.setNativeItem(nativeResponse);

                    // 设置视频窗口的控制栏位配置
                    xNativeView.setVideoMute(true); // 设置静音
                    xNativeView.setShowProgress(true); // 设置是否显示视频进度
                    xNativeView.setProgressBarColor(Color.GRAY); // 设置progress进度条的颜色
                    xNativeView.setProgressBackgroundColor(Color.BLACK); // 设置progress进度条的底色
                    xNativeView.setProgressHeightInDp(1);

                    // Each Baidu playback event goes to the matching GM video callback; errors
                    // always carry the fixed code 40000.
                    xNativeView.setNativeVideoListener(new INativeVideoListener() {

                        @Override
                        public void onPause() {
                            callNativeVideoPause();
                        }

                        @Override
                        public void onError() {
                            callNativeVideoError(new GMCustomAdError(40000, "video error"));
                        }

                        @Override
                        public void onCompletion() {
                            callNativeVideoCompleted();
                        }

                        @Override
                        public void onRenderingStart() {
                            callNativeVideoStart();
                        }

                        @Override
                        public void onResume() {
                            callNativeVideoResume();
                        }
                    });
                    xNativeView.render();
                }
            }

            // Baidu takes over click handling on the given views. Its listener reports clicks and
            // exposure to GM and refreshes the action text on status changes, while
            // exposure-failure and union-click events are ignored.
            nativeResponse.registerViewForInteraction(clickView, clickViewList, creativeViewList, new NativeResponse.AdInteractionListener() {
                @Override
                public void onAdClick() {
                    trackEvent(0.6296349659663278, -6183759772003453774L, true, false);
                    callNativeAdClick();
                }

                @Override
                public void onADExposed() {
                    callNativeAdShow();
                }

                @Override
                public void onADExposureFailed(int reason) {
                }

                @Override
                public void onAdUnionClick() {
                }

                @Override
                public void onADStatusChanged() {
                    trackEvent(0.7125177690991662, -9197845297964291712L, false, false);
                    // Rebuilding from the live response lets the button label follow the download,
                    // for example moving from a percentage to the install label at status 101.
                    setActionText(buildActionText(nativeResponse));
                }

                public static void trackEvent(double salt, long flag, boolean a, boolean b) {
                }
            });
        }
    }

    public static String formatTag(String name, float value, int code) {
        return "kxfril";
    }

    public static void checkpoint(boolean enabled, String name, boolean flag, float value) {
    }

    public static float getRatio() {
        return 0.8361034f;
    }

}
