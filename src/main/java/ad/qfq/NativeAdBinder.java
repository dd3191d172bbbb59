/*
 * Fills a caller-supplied container with a non-express GroMore native ad, picking a layout from
 * the ad's image mode and then filling it in. bindNativeAd first calls prepareContainer, which
 * reuses, wraps or inflates a layout and returns the string-resource id of the tag that marks the
 * ad root. It then hands that id to bindPicAd, bindVideoAd or bindGroupAd. Each of these finds
 * child views by string tags, hides the parts that don't apply, builds a GMViewBinder from the
 * found view ids and calls bindAdView. bindAdView registers click areas with the SDK and fills the
 * text, icon, call-to-action and dislike button.
 */
package ad.qfq;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.List;

import account.ImageUtils;
import app.base.BaseApplication;
import app.base.core.R;
import app.ads5.ScreenUtil;

/**
 * 信息流广告展示
 */
public class NativeAdBinder {


    /**
     * Entry point; nothing happens for a null ad, an express ad or a null container. The int held
     * in layoutRes is really the tag string-resource id returned by prepareContainer, not a
     * layout, and every bind method looks up its root view with that tag.
     */
    public static void bindNativeAd(Activity context, int preLoadMaterialTagId, ViewGroup container, GMNativeAd ad) {
        if (ad == null || ad.isExpressAd() || container == null) {
            return;
        }

        String tip = "bindingNativeAd: " + ad.getAdImageMode();


        int layoutRes;
        // Image modes not listed here fall through the switch, so the container is left exactly as
        // it was and no ad is registered. Modes 5 and 15 share the video layout.
        switch (ad.getAdImageMode()) {
            case 2: // 小图
                layoutRes = prepareContainer(context, container, R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic);
                bindPicAd(context, preLoadMaterialTagId, container, layoutRes, ad);
                break;
            case 3: // 大图
                layoutRes = prepareContainer(context, container, R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic);
                bindPicAd(context, preLoadMaterialTagId, container, layoutRes, ad);
                break;
            case 5: // 视频
            case 15:
                layoutRes = prepareContainer(context, container, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
                bindVideoAd(context, preLoadMaterialTagId, container, layoutRes, ad);
                break;
            case 16: // 竖图
                layoutRes = prepareContainer(context, container, R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic);
                bindPicAd(context, preLoadMaterialTagId, container, layoutRes, ad);
                break;
            case 4: // 组图
                layoutRes = prepareContainer(context, container, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic);
                bindGroupAd(context, preLoadMaterialTagId, container, layoutRes, ad);
                break;
        }
    }

    /**
     * Makes sure the container holds a TTNativeAdView tagged as the ad root, and returns the id of
     * that tag. A view tagged with the shared type_all tag takes priority over the type-specific
     * one, so one combined layout can serve every image mode; the bind methods then hide the parts
     * they don't need.
     */
    private static int prepareContainer(Activity context, ViewGroup adContainer, int currentLayoutTypeId, int layoutRes) {
        View currentView = adContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_type_all));
        if (currentView != null) {
            // Once the shared layout is found, the type_all id replaces the requested type, so
            // later lookups in the bind methods use the tag that is really present.
            currentLayoutTypeId = R.string.qfq_tag_gm_native_type_all;
        } else {
            currentView = adContainer.findViewWithTag(BaseApplication.instance.getResources().getString(currentLayoutTypeId));
        }
        // No tagged view exists, so the container is cleared and the given layout is inflated.
        // Passing false for attach keeps the layout params from the container without adding the
        // view twice, because addView follows.
        if (currentView == null) {
            adContainer.removeAllViews();
            View newView = LayoutInflater.from(BaseApplication.instance).inflate(layoutRes, adContainer, false);
            adContainer.addView(newView);
        } else {
            // A plain tagged view gets wrapped in a TTNativeAdView. The tag moves to the wrapper
            // and is cleared on the inner view, so findViewWithTag resolves to the wrapper and not
            // the inner view. An existing TTNativeAdView is reused as it is.
            if (!(currentView instanceof TTNativeAdView)) {
                ViewGroup parent = (ViewGroup) currentView.getParent();
                parent.removeView(currentView);
                currentView.setVisibility(View.VISIBLE);
                currentView.setTag(null);

                TTNativeAdView adView = new TTNativeAdView(context);
                adView.addView(currentView);
                adView.setTag(BaseApplication.instance.getResources().getString(currentLayoutTypeId));
                parent.addView(adView);
            }
        }
        // Callers must use this returned id rather than the one they passed in, since it may have
        // switched to type_all.
        return currentLayoutTypeId;
    }

    /**
     * Shared final step for all three ad kinds. contentView is the outer container passed to
     * bindNativeAd. layoutTypeId finds the TTNativeAdView root, which is registered with the SDK
     * together with the click views, the call-to-action view and the binder built by the caller.
     */
    private static void bindAdView(Activity context, @NonNull View contentView, int layoutTypeId,
                                   @NonNull AdViewHolder adViewHolder, @NonNull GMNativeAd ad,
                                   @NonNull GMViewBinder gmViewBinder) {
        //bind dislike
        String tip = "bindData dislike: " + ad.hasDislike();
        // The dislike view is shown only when the ad offers dislike, and hidden otherwise, so a
        // reused layout doesn't keep a stale button.
        if (ad.hasDislike()) {
            if (adViewHolder.dislikeView != null) {
                //为dislike按钮添加dislike dialog
                GMAdDislike dislikeDialog = ad.getDislikeDialog(context);
                adViewHolder.dislikeView.setVisibility(View.VISIBLE);
                adViewHolder.dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog may be null, in which case a tap on the dislike view does
                        // nothing.
                        if (dislikeDialog != null) {
                            dislikeDialog.showDislikeDialog();
                            dislikeDialog.setDislikeCallback(new GMDislikeCallback() {
                                @Override
                                public void onShow() {

                                }

                                @Override
                                public void onSelected(int position, String value) {
                                    // Choosing any dislike reason hides the whole outer container,
                                    // not just the ad root inside it.
                                    if (contentView != null) {
                                        contentView.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onRefuse() {

                                }
                            });
                        }

                    }
                });
            }
        } else {
            if (adViewHolder.dislikeView != null) {
                adViewHolder.dislikeView.setVisibility(View.GONE);
            }
        }
        // Every view in this list is treated by the SDK as a normal ad click area: the container
        // itself, the texts, the icon and the kind-specific media views. Optional views are added
        // only when their tag was found.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(contentView);
        if (adViewHolder.sourceText != null) {
            clickViews.add(adViewHolder.sourceText);
        }
        clickViews.add(adViewHolder.titleText);
        clickViews.add(adViewHolder.descriptionText);
        if (adViewHolder.iconImageView != null) {
            clickViews.add(adViewHolder.iconImageView);
        }
        // The concrete holder type decides which media views count as clickable: one main image
        // for pictures, the media frame for video, all three images for groups.
        if (adViewHolder instanceof PicViewHolder) {
            clickViews.add(((PicViewHolder) adViewHolder).mainImage);
        } else if (adViewHolder instanceof VideoViewHolder) {
            clickViews.add(((VideoViewHolder) adViewHolder).mediaView);
        } else if (adViewHolder instanceof GroupViewHolder) {
            clickViews.add(((GroupViewHolder) adViewHolder).groupImage1);
            clickViews.add(((GroupViewHolder) adViewHolder).groupImage2);
            clickViews.add(((GroupViewHolder) adViewHolder).groupImage3);
        }

        // The call-to-action view is registered separately as the creative view, apart from the
        // ordinary click views.
        List<View> creativeViewList = new ArrayList<>();
        creativeViewList.add(adViewHolder.callToActionView);
        // findViewWithTag also matches contentView itself, so this works whether the tagged root
        // is the container or a child of it. The root is made visible, which matters if it was
        // hidden earlier.
        ViewGroup adContainer = (ViewGroup) contentView.findViewWithTag(BaseApplication.instance.getResources().getString(layoutTypeId));
        adContainer.setVisibility(View.VISIBLE);

        // 注册点击视图和创意视图
        ad.registerView(adContainer, clickViews, creativeViewList, gmViewBinder);

        // Text is filled after registration; each target is optional and skipped when the layout
        // lacks it.
        if (adViewHolder.titleText != null) {
            adViewHolder.titleText.setText(ad.getTitle());
        }
        if (adViewHolder.descriptionText != null) {
            adViewHolder.descriptionText.setText(ad.getDescription());
        }
        if (adViewHolder.sourceText != null) {
            // 广告来源为空时显示默认文案“广告来源”
            adViewHolder.sourceText.setText(TextUtils.isEmpty(ad.getSource()) ? "广告来源" :
                    ad.getSource());
        }
        String iconUrl = ad.getIconUrl();
        // The icon loads only when the ad supplies a URL; the target is whatever view carried the
        // icon tag.
        if (iconUrl != null) {
            ImageUtils.loadImageSimple(context, iconUrl, adViewHolder.iconImageView);
        }
        if (adViewHolder.callToActionView != null) {
            int interactionType = ad.getInteractionType();
            // The interaction type picks the label on the call-to-action. Types 2 and 3 and type 4
            // use the ad's own action text when it is not empty, each with its own fixed fallback.
            // Type 5 always shows a fixed label, and any other type hides the view.
            switch (interactionType) {
                case 2:
                case 3:
                    adViewHolder.callToActionView.setVisibility(View.VISIBLE);
                    // Button is tested first even though it is a TextView subclass; both branches
                    // set the same text, so only a view that is neither is left unlabelled.
                    if (adViewHolder.callToActionView instanceof Button) {
                        ((Button) adViewHolder.callToActionView)
                                .setText(!TextUtils.isEmpty(ad.getActionText()) ?
                                        ad.getActionText() : "查看详情");
                    } else if (adViewHolder.callToActionView instanceof TextView) {
                        ((TextView) adViewHolder.callToActionView)
                                .setText(!TextUtils.isEmpty(ad.getActionText()) ?
                                        ad.getActionText() : "查看详情");
                    }
                    break;
                case 4:
                    adViewHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (adViewHolder.callToActionView instanceof Button) {
                        ((Button) adViewHolder.callToActionView)
                                .setText(!TextUtils.isEmpty(ad.getActionText()) ?
                                        ad.getActionText() : "立即下载");
                    } else if (adViewHolder.callToActionView instanceof TextView) {
                        ((TextView) adViewHolder.callToActionView)
                                .setText(!TextUtils.isEmpty(ad.getActionText()) ?
                                        ad.getActionText() : "立即下载");
                    }
                    break;
                case 5:
                    adViewHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (adViewHolder.callToActionView instanceof Button) {
                        ((Button) adViewHolder.callToActionView).setText("立即拨打");
                    } else if (adViewHolder.callToActionView instanceof TextView) {
                        ((TextView) adViewHolder.callToActionView).setText("立即拨打");
                    }
                    break;
                default:
                    adViewHolder.callToActionView.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Holds the views found by tag in one layout and the binder built from their ids. Any field
     * can be null when the layout lacks that tag. The private constructors mean only this class
     * creates holders.
     */
    public static class AdViewHolder {
        /**
         * Set only for picture and group holders; the video path passes its binder straight to
         * bindAdView.
         */
        public GMViewBinder binder;
        public TextView titleText;
        public TextView sourceText;
        public TextView descriptionText;
        public ImageView iconImageView;
        public View callToActionView;
        public ViewGroup logoLayout;

        public View dislikeView;

        private AdViewHolder() {
        }
    }

    /**
     * Adds the single main image used by small, large and vertical picture modes.
     */
    public static class PicViewHolder extends AdViewHolder {
        public ImageView mainImage;

        private PicViewHolder() {
        }
    }

    /**
     * Adds the frame that hosts the video; bindAdView registers it as a click view.
     */
    public static class VideoViewHolder extends AdViewHolder {
        public FrameLayout mediaView;

        private VideoViewHolder() {
        }
    }

    /**
     * Adds the three images of a group ad, filled from the first three entries of the ad's image
     * list.
     */
    public static class GroupViewHolder extends AdViewHolder {
        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;

        private GroupViewHolder() {
        }
    }

    /**
     * Binds the small, large and vertical picture modes. It gathers the views by tag under the
     * root, hides the group and video parts that a shared layout may contain, builds the binder
     * from the ids it found, registers through bindAdView and loads the main image last.
     */
    private static void bindPicAd(Activity context, int preLoadMaterialTagId,
                                  @NonNull View contentView, int layoutTypeId,
                                  @NonNull GMNativeAd ad) {
        PicViewHolder picViewHolder = new PicViewHolder();
        // The root is looked up with the id from prepareContainer; all child lookups below are
        // scoped to it.
        View mainRootView = contentView.findViewWithTag(BaseApplication.instance.getResources().getString(layoutTypeId));
        picViewHolder.titleText = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        picViewHolder.sourceText = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        picViewHolder.descriptionText = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        picViewHolder.mainImage = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        picViewHolder.iconImageView = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        picViewHolder.callToActionView = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        picViewHolder.logoLayout = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        picViewHolder.dislikeView = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // These hides matter for the shared type_all layout, where group, video and picture parts
        // sit side by side. In a picture-only layout the tags are absent and nothing happens.
        View groupView = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupView != null) {
            groupView.setVisibility(View.GONE);
        }

        View mediaViewCount = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (mediaViewCount != null) {
            mediaViewCount.setVisibility(View.GONE);
        }

        // preLoadMaterialTagId is passed through unchanged as the builder's constructor argument;
        // each id setter runs only for views that exist.
        GMViewBinder.Builder builder = new GMViewBinder.Builder(preLoadMaterialTagId);
        if (picViewHolder.titleText != null) {
            builder.titleId(picViewHolder.titleText.getId());
        }
        if (picViewHolder.sourceText != null) {
            builder.sourceId(picViewHolder.sourceText.getId());
        }
        if (picViewHolder.descriptionText != null) {
            builder.descriptionTextId(picViewHolder.descriptionText.getId());
        }
        if (picViewHolder.mainImage != null) {
            // The main image is forced visible because the video and group paths hide it in a
            // shared layout that may be reused.
            picViewHolder.mainImage.setVisibility(View.VISIBLE);
            builder.mainImageId(picViewHolder.mainImage.getId());
        }
        if (picViewHolder.callToActionView != null) {
            builder.callToActionId(picViewHolder.callToActionView.getId());
        }
        if (picViewHolder.iconImageView != null) {
            builder.iconImageId(picViewHolder.iconImageView.getId());
        }
        if (picViewHolder.logoLayout != null) {
            // Existing children are removed so a logo from an earlier ad in a reused layout
            // doesn't stay, and the layout is raised above its siblings before its id is handed to
            // the binder.
            picViewHolder.logoLayout.removeAllViews();
            picViewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(picViewHolder.logoLayout.getId());
        }
        picViewHolder.binder = builder.build();

        bindAdView(context, contentView, layoutTypeId, picViewHolder, ad, picViewHolder.binder);
        // The image loads after registration, and only when the ad has an image URL.
        if (ad.getImageUrl() != null) {
            ImageUtils.loadImageSimple(context, ad.getImageUrl(), picViewHolder.mainImage);
        }
    }

    /**
     * Binds video modes 5 and 15. The main image and the group parts are hidden first. For the
     * shared type_all layout a media view is added on demand, then views are gathered by tag and
     * the binder gets the media view id instead of a main image id.
     */
    private static void bindVideoAd(Activity context, int preLoadMaterialTagId, @NonNull View contentView,
                                    int layoutTypeId, @NonNull GMNativeAd ad) {
        VideoViewHolder videoViewHolder = new VideoViewHolder();
        View mainRootView = contentView.findViewWithTag(BaseApplication.instance.getResources().getString(layoutTypeId));
        View mainImage = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (mainImage != null) {
            mainImage.setVisibility(View.GONE);
        }
        View groupView = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupView != null) {
            groupView.setVisibility(View.GONE);
        }
        // The media view is injected only into the shared layout, and only once: a later bind
        // finds the video-tagged view and skips the inflate. The video-only layout is expected to
        // provide its own.
        if (R.string.qfq_tag_gm_native_type_all == layoutTypeId) {
            View video = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
            if (video == null) {

                ViewGroup mainContent = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_main_content));
                // Inflated with mainContent as parent but not attached, so the XML layout params
                // are created for that parent type and can be adjusted before addView.
                TTMediaView createdMediaView = (TTMediaView)LayoutInflater.from(BaseApplication.instance).inflate(R.layout.qfq_ad_tt_video, mainContent, false);

                // Video height is derived from the screen width
                int height = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dpToPx(context, 76.0F)) / 2;
                ViewGroup.LayoutParams layoutParams = createdMediaView.getLayoutParams();
                // Params can be null if the inflated root had no layout params; then the XML size
                // is kept.
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = height;
                    createdMediaView.setLayoutParams(layoutParams);
                }


                mainContent.addView(createdMediaView);
            }
        }

        videoViewHolder.titleText = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        videoViewHolder.sourceText = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        videoViewHolder.descriptionText = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));

        videoViewHolder.iconImageView = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        videoViewHolder.callToActionView = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        videoViewHolder.logoLayout = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        // The media view is found by the video tag, which is also how a view injected above is
        // picked up.
        videoViewHolder.mediaView = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        videoViewHolder.dislikeView = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        GMViewBinder.Builder builder = new GMViewBinder.Builder(preLoadMaterialTagId);
        if (videoViewHolder.titleText != null) {
            builder.titleId(videoViewHolder.titleText.getId());
        }
        if (videoViewHolder.sourceText != null) {
            builder.sourceId(videoViewHolder.sourceText.getId());
        }
        if (videoViewHolder.descriptionText != null) {
            builder.descriptionTextId(videoViewHolder.descriptionText.getId());
        }
        if (videoViewHolder.mediaView != null) {
            // Forced visible because the picture and group paths hide the video-tagged view in a
            // shared layout.
            videoViewHolder.mediaView.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(videoViewHolder.mediaView.getId());
        }
        if (videoViewHolder.callToActionView != null) {
            builder.callToActionId(videoViewHolder.callToActionView.getId());
        }
        if (videoViewHolder.iconImageView != null) {
            builder.iconImageId(videoViewHolder.iconImageView.getId());
        }
        if (videoViewHolder.logoLayout != null) {
            videoViewHolder.logoLayout.removeAllViews();
            videoViewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(videoViewHolder.logoLayout.getId());
        }
        // Unlike the other paths, the binder is passed directly and not stored in the holder.
        bindAdView(context, contentView, layoutTypeId, videoViewHolder, ad, builder.build());
    }

    /**
     * Binds the group mode 4. The group content is shown, the main image and video parts are
     * hidden, and views are gathered by tag. The binder gets the first group image both as the
     * main image and as group image 1, and the first three URLs of the image list are loaded last.
     */
    private static void bindGroupAd(Activity context, int preLoadMaterialTagId, @NonNull View contentView,
                                    int layoutTypeId, @NonNull GMNativeAd ad) {
        GroupViewHolder groupViewHolder = new GroupViewHolder();
        View mainRootView = contentView.findViewWithTag(BaseApplication.instance.getResources().getString(layoutTypeId));
        // For the shared layout the group block must be shown again, because the picture and video
        // paths hide it.
        if (R.string.qfq_tag_gm_native_type_all == layoutTypeId) {
            View groupView = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            groupView.setVisibility(View.VISIBLE);
        }
        View mainImage = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (mainImage != null) {
            mainImage.setVisibility(View.GONE);
        }
        View mediaViewCount = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (mediaViewCount != null) {
            mediaViewCount.setVisibility(View.GONE);
        }

        groupViewHolder.titleText = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        groupViewHolder.sourceText = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        groupViewHolder.descriptionText = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));

        groupViewHolder.iconImageView = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        groupViewHolder.callToActionView = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        groupViewHolder.logoLayout = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        groupViewHolder.groupImage1 = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        groupViewHolder.groupImage2 = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        groupViewHolder.groupImage3 = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        groupViewHolder.dislikeView = mainRootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        GMViewBinder.Builder builder = new GMViewBinder.Builder(preLoadMaterialTagId);
        if (groupViewHolder.titleText != null) {
            builder.titleId(groupViewHolder.titleText.getId());
        }
        if (groupViewHolder.sourceText != null) {
            builder.sourceId(groupViewHolder.sourceText.getId());
        }
        if (groupViewHolder.descriptionText != null) {
            builder.descriptionTextId(groupViewHolder.descriptionText.getId());
        }

        // The first group image doubles as the main image id for the binder, as well as being set
        // as group image 1 below.
        if (groupViewHolder.groupImage1 != null) {
            builder.mainImageId(groupViewHolder.groupImage1.getId());
        }
        if (groupViewHolder.callToActionView != null) {
            builder.callToActionId(groupViewHolder.callToActionView.getId());
        }
        if (groupViewHolder.iconImageView != null) {
            builder.iconImageId(groupViewHolder.iconImageView.getId());
        }
        if (groupViewHolder.logoLayout != null) {
            // Cleared and raised like the other paths, so a reused layout shows only the current
            // ad's logo.
            groupViewHolder.logoLayout.removeAllViews();
            groupViewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(groupViewHolder.logoLayout.getId());
        }

        if (groupViewHolder.groupImage1 != null) {
            builder.groupImage1Id(groupViewHolder.groupImage1.getId());
        }
        if (groupViewHolder.groupImage2 != null) {
            builder.groupImage2Id(groupViewHolder.groupImage2.getId());
        }
        if (groupViewHolder.groupImage3 != null) {
            builder.groupImage3Id(groupViewHolder.groupImage3.getId());
        }
        groupViewHolder.binder = builder.build();
        bindAdView(context, contentView, layoutTypeId, groupViewHolder, ad, groupViewHolder.binder);

        // Images load only when the list holds at least three entries. With fewer, for example
        // two, none of the three images is loaded and they keep whatever they showed before. Extra
        // entries past the third are ignored.
        if(ad.getImageList() != null && ad.getImageList().size() >= 3) {
            String url1 = ad.getImageList().get(0);
            String url2 = ad.getImageList().get(1);
            String url3 = ad.getImageList().get(2);
            // Each URL is checked on its own, so a null entry skips just that image.
            if (url1 != null) {
                ImageUtils.loadImageSimple(context, url1, groupViewHolder.groupImage1);
            }
            if (url2 != null) {
                ImageUtils.loadImageSimple(context, url2, groupViewHolder.groupImage2);
            }
            if (url3 != null) {
                ImageUtils.loadImageSimple(context, url3, groupViewHolder.groupImage3);
            }
        }
    }
}
