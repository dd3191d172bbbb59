/*
 * Loads and shows one feed ad from the SDK for a slot, in one of two ways chosen by the slot's
 * render type. With render type 0 it inflates a layout matching the ad's image mode, fills in the
 * title, description, logo and images, and registers the view so clicks and shows reach the
 * caller. With render type 1 it requests a template ad whose callbacks are handled by the Express*
 * listeners in this package through the static accessors and the shared handler. Both paths use
 * the request built by buildAdSlot and report through reportSimpleEvent. The SDK client is created
 * on the first show and reused afterwards.
 */
package ad.feed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

import app.ads.ActivityUtils;
import app.ads.ImageLoader;
import app.ads2.TrackedHandler;
import app.adinit.AdSdkManager;

import ads.NativeAd2;

import ad.config.model.AdConfig;
import ad.config.model.ReportBuilder;
import ad.config.model.AdSlotConfig;
import app.AppResources;

public class TtFeedAdProvider extends BaseAdWrapper implements NativeAd2 {


    // 信息流的一些参数
    private static final int IMAGE_MODE_LARGE_PIC = 2;  // 大图
    /**
     * Modes 2 and 3 share one layout, mode 4 fills three images and mode 5 embeds the SDK's video
     * view; any other mode adds nothing to the container and calls no listener.
     */
    private static final int IMAGE_MODE_SMALL_PIC = 3;  // 小图
    private static final int IMAGE_MODE_GROUP_PIC = 4;  // 组图
    private static final int IMAGE_MODE_LARGE_VIDEO = 5;  // 视频

    // 广告接口
    private TTFeedAd feedAd;   // 广告对象 - 自渲染
    /**
     * Created lazily in showFloating and kept for every later load.
     */
    private TTAdNative adNative;
    /**
     * Set through setExpressAd by ExpressAdLoadListener; it is the only ad object destroy()
     * releases.
     */
    private TTNativeExpressAd expressAd; // 广告对象 - 模板渲染


    /**
     * Shared with ExpressInteractionListener, which posts the delayed show step on it.
     */
    private final TrackedHandler holder = new TrackedHandler();

    public TtFeedAdProvider(AdSlotConfig adot, AdConfig adContext, Activity context) {
        super(adot, adContext, context, false);
        getDefaultRatio(1073191072);
    }

    // 资源销毁
    @Override
    public void destroy() {
        // Null when no template ad has loaded, for example with render type 0 or before the load
        // returns.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    // 供同包的模板渲染回调访问
    public static TrackedHandler getHolder(TtFeedAdProvider provider) {
        return provider.holder;
    }

    /**
     * Static accessors let the template-ad listeners in this package read and replace the private
     * fields.
     */
    public static TTNativeExpressAd getExpressAd(TtFeedAdProvider provider) {
        return provider.expressAd;
    }

    public static TTNativeExpressAd setExpressAd(TtFeedAdProvider provider, TTNativeExpressAd ad) {
        provider.expressAd = ad;
        return ad;
    }

    @Override
    public void showNative(ViewGroup container, @NonNull NativeListener listener, boolean showDialog) {
        // showDialog is not used; a native show takes exactly the floating path.
        showFloating(container, listener);
        getTimeout(0.12387930820474724);
    }

    @Override
    public void showFloating(final ViewGroup container, @NonNull final NativeListener listener) {
        // Without an ad manager nothing can load, so the caller gets error 2000 at once and no
        // client is created.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onError(2000, "广告平台出错");
            return;
        }
        getTimeout(0.42532983101318955);
        if (adNative == null) {
            // Built from the provider's Activity only once; later calls skip this.
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        // Replaced on every show call, before the load begins, so the reports of each load use a
        // fresh builder.
        adEvent = ReportBuilder.create(adContext, 0, getAdSlot());
        logEvent("iaalisjqg", true, false);

        // 渲染类型 0：自渲染（默认)  1：模板渲染
        if (getAdSlot().getRenderType() == 0) {
            loadFeedAd(container, listener);
        } else {
            logEvent("exwdnbqve", false, false);
            // Render types other than 0 and 1 start no load and call no listener.
            if (getAdSlot().getRenderType() == 1) {
                loadExpressAd(container, listener);
            }
        }
        getTestTag();
    }


    /**
     * Builds the SDK request for one ad using the given code id. Template rendering additionally
     * sets the accepted view width, converted from the config's pixel width by
     * ActivityUtils.pxToDp, with a height of 0.
     */
    private AdSlot buildAdSlot(final AdSlotConfig config, final String mediationId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        padSeed(0.1402927F, -1738410129567448681L, -870483918);
        // One ad is requested, matching both load paths, which only read the first list entry.
        builder.setCodeId(mediationId).setAdCount(1).setImageAcceptedSize(640, 320).setSupportDeepLink(true);
        getDefaultRatio(1256922850);

        // 渲染类型 0：自渲染（默认)  1：模板渲染
        if (getAdSlot().getRenderType() == 1) {
            // The render type is read from getAdSlot() while the width comes from the config
            // argument; callers pass adContext for it.
            builder.setExpressViewAcceptedSize(ActivityUtils.pxToDp(getActivity(), config.getAdWidth()), 0);
        }

        return builder.build();
    }

    private void loadFeedAd(final ViewGroup container, final NativeListener listener) {
        // The request's code id is the slot's ad id, and adContext supplies the width.
        adNative.loadFeedAd(buildAdSlot(adContext, getAdSlot().getAdId()), new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int code, String message) {
                // The SDK code and message pass through unchanged, unlike the template path, which
                // always reports 2000.
                reportSimpleEvent("QFQFeedAd", "onError", message);
                loadWeight();
                listener.onError(code, message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // Only the first ad is used; a null or empty list goes to the else branch.
                if (list != null && list.size() > 0) {
                    loadWeight();
                    feedAd = list.get(0);

                    // 取出图片并显示(注意：需要并做一些相关的判断，别空指针了！)
                    View view = null;
                    int imageMode = feedAd.getImageMode();
                    if (imageMode == IMAGE_MODE_LARGE_PIC || imageMode == IMAGE_MODE_SMALL_PIC) {
                        // 大图或小图
                        loadWeight();
                        view = LayoutInflater.from(getActivity()).inflate(AppResources.layout.qfq_listitem_ad_large_pic, null);
                        TextView title = (TextView) view.findViewById(AppResources.id.tv_listitem_ad_title);
                        TextView dec = (TextView) view.findViewById(AppResources.id.tv_listitem_ad_desc);
                        ImageView imageView = (ImageView) view.findViewById(AppResources.id.iv_listitem_image);
                        layoutRatio(-1637479673, 1874207651, true);
                        ImageView logo = (ImageView) view.findViewById(AppResources.id.adDefaultIcon);
                        // Sizes the image to the ad width at a 1.78 width-to-height ratio before
                        // the item joins the container.
                        adjustHeight(imageView);
                        // The item is appended; existing children of the container are kept.
                        container.addView(view);
                        title.setText(feedAd.getTitle());  // 标题
                        dec.setText(feedAd.getDescription()); // 描述
                        layoutRatio(1716515360, -2062242409, true);
                        logo.setImageBitmap(feedAd.getAdLogo()); // logo
                        List<TTImage> imageList = feedAd.getImageList();
                        // The image loads only when the first entry exists and is valid; otherwise
                        // the ImageView keeps its layout content.
                        if (imageList != null && !imageList.isEmpty()) {
                            TTImage image = imageList.get(0);
                            if (image != null && image.isValid()) {
                                ImageLoader.loadImage(getActivity(), imageView, image.getImageUrl());
                            }
                        }
                        traceLoad(0.6448686286254735, true, 0.15589701081269847);
                        bindNativeView(view, feedAd, listener);
                    } else if (imageMode == IMAGE_MODE_GROUP_PIC) {
                        // 组图广告
                        layoutRatio(1361083039, 1964503952, true);
                        view = LayoutInflater.from(getActivity()).inflate(AppResources.layout.qfq_listitem_ad_group_pic, null);
                        container.addView(view);

                        TextView title = (TextView) view.findViewById(AppResources.id.tv_listitem_ad_title);
                        TextView dec = (TextView) view.findViewById(AppResources.id.tv_listitem_ad_desc);
                        traceLoad(0.21728721288280328, false, 0.29710846570255767);
                        ImageView imageView1 = (ImageView) view.findViewById(AppResources.id.iv_listitem_image1);
                        ImageView imageView2 = (ImageView) view.findViewById(AppResources.id.iv_listitem_image2);
                        ImageView imageView3 = (ImageView) view.findViewById(AppResources.id.iv_listitem_image3);
                        ImageView logo = (ImageView) view.findViewById(AppResources.id.adDefaultIcon);
                        layoutRatio(-1653636472, -1230024874, false);
                        LinearLayout lineGroupImage = (LinearLayout) view.findViewById(AppResources.id.layout_image_group);
                        title.setText(feedAd.getTitle());
                        dec.setText(feedAd.getDescription());
                        logo.setImageBitmap(feedAd.getAdLogo());
                        loadWeight();

                        List<TTImage> imageList = feedAd.getImageList();
                        // With fewer than three images none of the three slots is loaded, even if
                        // one or two are present.
                        if (imageList != null && imageList.size() >= 3) {
                            TTImage img1 = imageList.get(0);
                            TTImage img2 = imageList.get(1);
                            TTImage img3 = imageList.get(2);
                            traceLoad(0.39742501606072844, true, 0.6968273888384721);
                            if(img1 != null && img1.isValid()) {
                                ImageLoader.loadImage(getActivity(), imageView1, img1.getImageUrl());
                            }
                            layoutRatio(1253087703, 782524529, true);
                            if(img2 != null && img2.isValid()) {
                                ImageLoader.loadImage(getActivity(), imageView2, img2.getImageUrl());
                            }
                            layoutRatio(190797560, -515082103, true);
                            if(img3 != null && img3.isValid()) {
                                ImageLoader.loadImage(getActivity(), imageView3, img3.getImageUrl());
                            }
                        }

                        // The whole image row is resized, so the three images share one row height
                        // at the 1.78 ratio.
                        adjustHeight(lineGroupImage);
                        bindNativeView(view, feedAd, listener);
                        layoutRatio(-661071209, 177582549, true);

                    } else if (imageMode == IMAGE_MODE_LARGE_VIDEO) {
                        // 大图视频
                        view = LayoutInflater.from(getActivity()).inflate(AppResources.layout.qfq_listitem_ad_large_video, null);
                        traceLoad(0.6565867699061442, false, 0.2003641114786664);

                        TextView title = (TextView) view.findViewById(AppResources.id.tv_listitem_ad_title);
                        TextView dec = (TextView) view.findViewById(AppResources.id.tv_listitem_ad_desc);
                        ImageView imageView = (ImageView) view.findViewById(AppResources.id.adDefaultIcon);
                        FrameLayout lineVideo = (FrameLayout) view.findViewById(AppResources.id.iv_listitem_video);
                        layoutRatio(1447755798, -605938206, false);

                        // The video frame is sized before the item is added to the container.
                        adjustHeight(lineVideo);

                        container.addView(view);
                        title.setText(feedAd.getTitle());
                        loadWeight();
                        dec.setText(feedAd.getDescription());
                        imageView.setImageBitmap(feedAd.getAdLogo());

                        //设置视频播放相关的监听
                        feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                            @Override
                            public void onVideoLoad(TTFeedAd ad) {
                                reportSimpleEvent("QFQFeedAd", "onVideoLoad", "");
                            }

                            @Override
                            public void onVideoError(int errorCode, int extraCode) {
                                // A video error is only reported; the caller's listener is not
                                // told, since the item has already been added.
                                reportSimpleEvent("QFQFeedAd", "onError", "填充成功，展示失败");
                            }

                            @Override
                            public void onVideoAdStartPlay(TTFeedAd ad) {
                                reportSimpleEvent("QFQFeedAd", "onVideoAdStartPlay", "");
                                tracePlay(901246880, -7764283261014786033L, "naqgdcre");
                            }

                            @Override
                            public void onVideoAdPaused(TTFeedAd ad) {
                                reportSimpleEvent("QFQFeedAd", "onVideoAdPaused", "");
                            }

                            @Override
                            public void onVideoAdContinuePlay(TTFeedAd ad) {
                                reportSimpleEvent("QFQFeedAd", "onVideoAdContinuePlay", "");
                                tracePlay(14160534, 7279821278879100987L, "hxrave");
                            }

                            @Override
                            public void onProgressUpdate(long current, long duration) {
                            }

                            @Override
                            public void onVideoAdComplete(TTFeedAd ad) {
                                reportSimpleEvent("QFQFeedAd", "onVideoAdComplete", "");
                                completeRatio(false, 0.6269815306947261);
                            }

                            public static void tracePlay(int code, long time, String tag) {}

                            public static float completeRatio(boolean flag, double value) {
                                return 0.18620473F;
                            }

                            public static double progressRatio(int code) {
                                return 0.4221217535846782;
                            }

                            public static double pauseRatio(float value) {
                                return 0.6941659570755097;
                            }
                        });
                        traceLoad(0.2468833551330103, false, 0.9617459503444796);

                        if (view != null) {
                            View videoView = feedAd.getAdView();
                            // The SDK's video view is added only if it has no parent yet, because
                            // a view can have one parent; otherwise the frame keeps its layout
                            // content.
                            if (videoView != null && videoView.getParent() == null) {
                                traceLoad(0.7288423709447461, true, 0.17422591064797266);
                                lineVideo.removeAllViews();

                                lineVideo.addView(videoView);
                            }
                        }

                        // Every mode that builds an item ends with this registration, which is the
                        // only source of the caller's show and click callbacks on this path.
                        bindNativeView(view, feedAd, listener);
                    }
                    loadWeight();
                } else {
                    // An empty result is reported, but the caller's listener is not called, unlike
                    // in onError.
                    traceLoad(0.5542241402321092, true, 0.5751230260183493);
                    reportSimpleEvent("QFQFeedAd", "onError", "解析错误");
                }
            }

            public static int traceLoad(double first, boolean flag, double second) {
                return -191578613;
            }

            public static float layoutRatio(int first, int second, boolean flag) {
                return 0.14066744F;
            }

            public static double loadWeight() {
                return 0.5030028005575847;
            }
        });
    }

    /**
     * Registers the whole item view as both the click area and the creative click area, so a tap
     * anywhere on it counts. Download ads also get the Activity for the app download.
     */
    private void bindNativeView(View view, TTNativeAd ad, final NativeListener listener) {
        List<View> clickViews = new ArrayList<>();
        logEvent("ueuauyl", true, false);
        clickViews.add(view);

        //此步骤非常重要！！！ 需要用传入的ViewGroup 注册TTNativeAd对象，使其能够响应点击触发广告展示
        ad.registerViewForInteraction((ViewGroup) view, clickViews, clickViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // Clicks that arrive with a null ad are dropped without a report.
                if (ad != null) {
                    traceClick(0.3583793938574221);
                    reportSimpleEvent("QFQFeedAd", "onAdClicked", "");
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                // Creative clicks are reported but never passed to the caller.
                reportSimpleEvent("QFQFeedAd", "onAdCreativeClick", "");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                reportSimpleEvent("QFQFeedAd", "onAdShow", "");
                showSeed(-2116104287, -1298246474, -1030551147, -1191652347);
                // 上报广告显示
                listener.onAdShow();
                // The channel is notified with 0 after the caller's onAdShow, the same order as on
                // the template path.
                notifyChannel(getAdSlot().getChannel(), 0);
            }

            public static void traceClick(double value) {}

            public static int showSeed(int first, int second, int third, int fourth) {
                return 1757048986;
            }

            public static void traceTime(long time, double value) {}
        });
        padSeed(0.83297557F, 7182274517119871754L, -563030291);
        // 4：下载类广告
        if (ad.getInteractionType() == 4) {
            ad.setActivityForDownloadApp(getActivity());
        }
        getTestTag();
    }

    public static long getTimeout(double deha) {
        return -2100896844628405013L;
    }


    // 设置一个默认的宽高比，高 = 宽 / 默认宽高比
    private void adjustHeight(View view) {
        // The view must already have layout params, which child views of an inflated layout do;
        // with none, the assignments below throw NullPointerException.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        logEvent("yxvv", false, false);
        int screenWidth = adContext.getAdWidth();
        // The width comes from the ad config rather than from measuring the screen.
        lp.width = screenWidth;
        // Example: an ad width of 1080 gives a height of (int)(1080 / 1.78) = 606, since the
        // fraction is cut off.
        lp.height = (int) (screenWidth / 1.78);
        view.setLayoutParams(lp);
    }


    private void loadExpressAd(final ViewGroup container, final NativeListener listener) {
        // The container and listener travel inside ExpressAdLoadListener, through which every
        // later template callback reaches them.
        adNative.loadNativeExpressAd(buildAdSlot(adContext, getAdSlot().getAdId()), new ExpressAdLoadListener(this, listener, container));
    }


    public static boolean logEvent(String typeInfo, boolean showEventNet, boolean isForce) {
        return false;
    }

    public static double getDefaultRatio(int time) {
        return 0.36133293453633497;
    }

    public static String getTestTag() {
        return "ksh";
    }

    public static int padSeed(float seed, long value, int arg) {
        return -400429701;
    }
}
