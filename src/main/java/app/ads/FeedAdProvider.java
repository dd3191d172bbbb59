/*
 * Loads one feed ad for a slot and places it into the caller's container, using one of two paths
 * chosen by the slot config's render type. With render type 0, showInterstitial calls loadFeedAd.
 * It inflates a layout that matches the ad's image mode, fills in the text, logo and images, sizes
 * the media view with adjustViewSize, and wires click and show callbacks through bindInteraction.
 * With render type 1, loadExpressAd passes the result to an ExpressLoadListener, which stores the
 * ad here through setExpressAd and lets the ad render itself. The Express helper classes reach
 * back into this provider for logging, the handler and the slot config.
 */
package app.ads;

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

import ads2.InterstitialAdLoader2;
import app.adinit.AdSdkManager;
import app.ads4.DisplayUtils;
import app.ads4.ImageLoader;
import app.bootstrap.SafeHandler;

import com.adsdk.core.R;
import ad.config.model.AdConfig;
import sdk.lib.core.module.ads.AdRequest;
import sdk.lib.core.module.ads.AdReport;

// 信息流广告
public class FeedAdProvider extends BaseAd implements InterstitialAdLoader2 {

    /**
     * Created lazily on the first showInterstitial and reused for later requests; both load paths
     * need it set first.
     */
    private TTAdNative adNative;
    /**
     * Holds the first ad of the latest feed load, replaced by each new load.
     */
    private TTFeedAd feedAd;
    /**
     * Set by ExpressLoadListener after an express load and destroyed by load().
     */
    private TTNativeExpressAd expressAd;
    /**
     * Shared by the express callbacks of this provider to post the delayed showing of a rendered
     * ad.
     */
    private SafeHandler handler;

    /**
     * Image mode values read from the feed ad; 2 and 3 share the single-image layout, and any
     * other mode adds no view and calls no listener method.
     */
    private static final int IMAGE_MODE_LARGE_PIC  = 2;
    private static final int IMAGE_MODE_SMALL_PIC  = 3;
    private static final int IMAGE_MODE_GROUP_PIC  = 4;
    private static final int IMAGE_MODE_LARGE_VIDEO = 5;


    /**
     * Creates the handler once, so every delayed post made for this provider goes through the same
     * SafeHandler.
     */
    public FeedAdProvider(AdRequest config, AdConfig slotConfig,   Activity activity) {
        super(config, slotConfig, activity,false);
        handler = new SafeHandler();
    }

    // 销毁模板广告
    @Override
    public void load() {

        // Only the express ad is destroyed; feedAd is left as is, and calling this before any
        // express load does nothing because a null ad is skipped.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    /**
     * Returns early with code 2000 when the ad platform has no manager; otherwise it creates
     * adNative once, starts a new trace report and picks the load path by render type. A render
     * type other than 0 or 1 starts no load and never calls the listener.
     */
    @Override
    public void showInterstitial(ViewGroup container, @NonNull NativeAdListener listener) {

        //广告平台未初始化
        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onError(2000, "广告平台出错");
            return;
        }

        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }

        reportBuilder=AdReport.create(requestParams,0,getSlotConfig());

        if (getSlotConfig().getRenderType() == 0) {
            loadFeedAd(container, listener);
        } else if (getSlotConfig().getRenderType() == 1) {
            loadExpressAd(container, listener);
        }
    }

    /**
     * Banner requests take the interstitial path; ifdelay is not read here, and any delay comes
     * from the container tag checked in ExpressInteractionListener.
     */
    @Override
    public void showBannerAd(ViewGroup container, @NonNull NativeAdListener listener, boolean ifdelay) {
        showInterstitial(container, listener);
    }

    /**
     * Registers the whole inflated view as both the click area and the creative area, so a tap
     * anywhere on it counts. Clicks are forwarded only when the SDK passes a non-null ad, a show
     * is forwarded and sets play status 0 for the slot's channel, and creative clicks are only
     * logged.
     */
    private void bindInteraction(View adView, TTNativeAd nativeAd, final NativeAdListener listener) {
        List<View> viewList = new ArrayList<>();
        viewList.add(adView);

        nativeAd.registerViewForInteraction((ViewGroup) adView, viewList, viewList, new com.bytedance.sdk.openadsdk.TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, com.bytedance.sdk.openadsdk.TTNativeAd nativeAd) {
                if (nativeAd != null) {
                    logEvent("QFQFeedAd", "onAdClicked", "");
                    listener.onAdClicked();
                }

            }

            @Override
            public void onAdCreativeClick(View view, com.bytedance.sdk.openadsdk.TTNativeAd ad) {
                logEvent("QFQFeedAd", "onAdCreativeClick", "");
            }

            @Override
            public void onAdShow(com.bytedance.sdk.openadsdk.TTNativeAd nativeAd) {
                logEvent("QFQFeedAd", "onAdShow", "");
                listener.onAdShow();
                setPlayStatus(getSlotConfig().getChannel(), 0);
            }
        });

        // An ad whose interaction type is 4 is also given the host activity through
        // setActivityForDownloadApp.
        if (nativeAd.getInteractionType() == 4) {
            nativeAd.setActivityForDownloadApp(getActivity());
        }
    }

    /**
     * Load errors pass the SDK's own code and message to the listener, unlike the express path,
     * which always reports 2000.
     */
    private void loadFeedAd(ViewGroup container, NativeAdListener listener) {
        adNative.loadFeedAd(buildAdSlot(requestParams, getSlotConfig().getAdId()), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                logEvent("QFQFeedAd", "onError", message);
                listener.onError(code, message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // Only the first ad is used, matching setAdCount(1); a null or empty list is only
                // logged and the listener gets no callback.
                if (ads != null && ads.size() > 0) {
                    feedAd = ads.get(0);
                    switch (feedAd.getImageMode()) {
                        case IMAGE_MODE_LARGE_PIC:
                        case IMAGE_MODE_SMALL_PIC:
                            View adView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_pic, null);

                            TextView firstTitle = (TextView) adView.findViewById(R.id.tv_listitem_ad_title);
                            TextView firstDesc = (TextView) adView.findViewById(R.id.tv_listitem_ad_desc);
                            ImageView iv_listitem_image = (ImageView) adView.findViewById(R.id.iv_listitem_image);
                            ImageView icon = (ImageView) adView.findViewById(R.id.adDefaultIcon);
                            // Sizes the image to the requested width at the 1.78 ratio before any
                            // image is loaded into it.
                            adjustViewSize(iv_listitem_image);
                            container.addView(adView);

                            firstTitle.setText(feedAd.getTitle());
                            firstDesc.setText(feedAd.getDescription());

                            icon.setImageBitmap(feedAd.getAdLogo());

                            // Only the first image is shown, and only if it is valid; otherwise
                            // the image view stays empty.
                            if (feedAd.getImageList() != null && !feedAd.getImageList().isEmpty()) {
                                TTImage image = feedAd.getImageList().get(0);
                                if (image != null && image.isValid()) {
                                    ImageLoader.loadImage(getActivity(), iv_listitem_image, image.getImageUrl());
                                }
                            }
                            bindInteraction(adView, feedAd, listener);

                            break;
                        case IMAGE_MODE_GROUP_PIC:
                            View adView2 = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_group_pic, null);
                            container.addView(adView2);
                            //标题
                            TextView groupTitle = (TextView) adView2.findViewById(R.id.tv_listitem_ad_title);
                            TextView group_desc = (TextView) adView2.findViewById(R.id.tv_listitem_ad_desc);
                            ImageView group_image1 = (ImageView) adView2.findViewById(R.id.iv_listitem_image1);
                            ImageView group_image2 = (ImageView) adView2.findViewById(R.id.iv_listitem_image2);
                            ImageView group_image3 = (ImageView) adView2.findViewById(R.id.iv_listitem_image3);
                            ImageView icon2 = (ImageView) adView2.findViewById(R.id.adDefaultIcon);
                            LinearLayout group_images = (LinearLayout) adView2.findViewById(R.id.layout_image_group);

                            groupTitle.setText(feedAd.getTitle());
                            group_desc.setText(feedAd.getDescription());
                            icon2.setImageBitmap(feedAd.getAdLogo());

                            // The three slots are filled only when at least three images exist, so
                            // with two images none load; each image is still checked on its own,
                            // and an invalid one leaves just its slot empty.
                            if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
                                TTImage image1 = feedAd.getImageList().get(0);
                                TTImage image2 = feedAd.getImageList().get(1);
                                TTImage image3 = feedAd.getImageList().get(2);
                                if (image1 != null && image1.isValid()) {
                                    ImageLoader.loadImage(getActivity(),group_image1, image1.getImageUrl());
                                }
                                if (image2 != null && image2.isValid()) {
                                    ImageLoader.loadImage(getActivity(), group_image2, image2.getImageUrl());
                                }
                                if (image3 != null && image3.isValid()) {
                                    ImageLoader.loadImage(getActivity(), group_image3, image3.getImageUrl());
                                }
                            }

                            // Sizes the whole image row to width by 1.78, not each image.
                            adjustViewSize(group_images);
                            bindInteraction(adView2, feedAd, listener);
                            break;
                        case IMAGE_MODE_LARGE_VIDEO:

                            //视频暂停/播放/结束 等 TTFeedAd.VideoAdListener 回调
                            View adView3 = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_video, null);
                            TextView largeTitle = (TextView) adView3.findViewById(R.id.tv_listitem_ad_title);
                            TextView largeDesc = (TextView) adView3.findViewById(R.id.tv_listitem_ad_desc);
                            ImageView icon3 = (ImageView) adView3.findViewById(R.id.adDefaultIcon);
                            FrameLayout mVideoContainer = (FrameLayout) adView3.findViewById(R.id.iv_listitem_video);
                            adjustViewSize(mVideoContainer);
                            container.addView(adView3);

                            largeTitle.setText(feedAd.getTitle());
                            largeDesc.setText(feedAd.getDescription());
                            icon3.setImageBitmap(feedAd.getAdLogo());

                            // Video events are only logged and none reach the NativeAdListener, so
                            // a video error after a load does not call listener.onError.
                            feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener(){
                                @Override
                                public void onVideoLoad(TTFeedAd ttFeedAd) {
                                    logEvent("QFQFeedAd", "onVideoLoad", "");
                                }

                                @Override
                                public void onVideoError(int errorCode, int extraCode) {
                                   logEvent("QFQFeedAd", "onError", "填充成功，展示失败");
                                }

                                @Override
                                public void onVideoAdStartPlay(TTFeedAd ttFeedAd) {
                                    logEvent("QFQFeedAd", "onVideoAdStartPlay", "");
                                }

                                @Override
                                public void onVideoAdPaused(TTFeedAd ttFeedAd) {
                                    logEvent("QFQFeedAd", "onVideoAdPaused", "");
                                }

                                @Override
                                public void onVideoAdContinuePlay(TTFeedAd ttFeedAd) {
                                    logEvent("QFQFeedAd", "onVideoAdContinuePlay", "");
                                }

                                @Override
                                public void onProgressUpdate(long current, long duration) {

                                }

                                @Override
                                public void onVideoAdComplete(TTFeedAd ttFeedAd) {
                                    logEvent("QFQFeedAd", "onVideoAdComplete", "");
                                }
                            });

                            //视频类型需要加入广告本身的视图
                            if (adView3 != null) {
                                // The SDK supplies the video view itself, and it is attached only
                                // when it has no parent, because adding a view that already has
                                // one throws IllegalStateException; clearing the frame first keeps
                                // a single video view in it.
                                View feedVideoView = feedAd.getAdView();
                                if (feedVideoView != null && feedVideoView.getParent() == null) {
                                    mVideoContainer.removeAllViews();
                                    //这里视频时传入本身的视图
                                    mVideoContainer.addView(feedVideoView);
                                }
                            }

                            bindInteraction(adView3, feedAd, listener);
                            break;
                    }

                } else {
                    logEvent("QFQFeedAd", "onError", "解析错误");
                }
            }
        });
    }

    /**
     * Requests one ad with a 640 by 320 accepted image size and deep links enabled. Only for
     * render type 1 does it also set the express view width, converted from pixels to dp, with
     * height 0.
     */
    private AdSlot buildAdSlot(AdRequest config, String codeId) {
        //封面图宽高可以自定义
        AdSlot.Builder builder = new AdSlot.Builder();
        AdSlot.Builder builderIner = builder.setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320);
        builderIner = builderIner.setSupportDeepLink(true);

        if (getSlotConfig().getRenderType() == 1) {
            float expandWidth = DisplayUtils.pxToDp(getActivity(), config.getAdWidth());

            builderIner.setExpressViewAcceptedSize(expandWidth, 0);
        }

        return builderIner.build();
    }

    /**
     * 调整广告视图尺寸
     */
    private void adjustViewSize(View view) {
        // Height comes from the requested width at a fixed 1.78 ratio and is truncated by the int
        // cast: a width of 720 gives 720 / 1.78 = 404.49, so the height is 404. The view must
        // already have layout params, as children of an inflated layout do.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        double aspectRatio = 1.78;
        lp.width = requestParams.getAdWidth();
        lp.height = (int) (lp.width / aspectRatio);
        view.setLayoutParams(lp);
    }

    /**
     * A new ExpressLoadListener per request carries this provider, the listener and the container
     * to every later express callback.
     */
    private void loadExpressAd(ViewGroup container, final NativeAdListener listener) {
        adNative.loadNativeExpressAd(buildAdSlot(requestParams, getSlotConfig().getAdId()), new ExpressLoadListener(this,listener,container));
    }

    /**
     * Read by the express helper classes after ExpressLoadListener has stored the loaded ad.
     */
    public TTNativeExpressAd getExpressAd() {
        return expressAd;
    }

    public void setExpressAd(TTNativeExpressAd ad) {
        expressAd = ad;
    }

    public SafeHandler getHandler() {
        return handler;
    }

}
