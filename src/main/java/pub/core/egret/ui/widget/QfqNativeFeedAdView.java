/*
 * Shows a single native feed ad inside a custom ad view, built from a layout resource named in XML
 * attributes. The constructor inflates that layout and, if auto-load is on, posts a load request;
 * loadAd asks the ad provider for a request object, and when it reports ready onLoaderReady
 * receives the GMNativeAd and chooses an image or video render path. Both paths fill a
 * GMViewBinder and pass it to registerViews, which wires click areas, text, icon, tag container
 * and call-to-action. The needsLoad flag blocks overlapping loads, and detaching, a dislike or a
 * hide destroys the current ad.
 */
package pub.core.egret.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.List;

import pub.core.egret.R;

import app.util3.ToastUtil;

import annotation.NonNullAnnotation;

import ads.AdSdk;
import ads.AdRequest;

import app.ads3.AdHelper;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import ad.config.model.AdSlotConfig;

/**
 *
 * 动态信息流广告
 *
 */
public class QfqNativeFeedAdView extends TTNativeAdView {

    private final String className = this.getClass().getSimpleName();

    /**
     * Layout inflated into this view; 0 means none was given, and the constructor then stops
     * before looking up any child views.
     */
    private int layoutId;

    private LottieAnimationView lottieView;
    private ImageView imageView;
    private TTMediaView mediaView;

    /**
     * Current ad; it is destroyed and cleared before each new load, on detach and on hide.
     */
    private GMNativeAd nativeAd;

    private String adCode;

    /**
     * Load guard: loadAd clears it on entry, and only the failure paths and the end of onResult
     * set it back, so a second call made while a request is in flight returns at once.
     */
    private boolean needsLoad = true;
    private boolean autoCache;

    private long intervalMillis;

    @Nullable
    private NativeFeedAdListener listener;

    public QfqNativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public QfqNativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqNativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        needsLoad = true;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        layoutId = a.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        adCode = a.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        autoCache = a.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        // The attribute is in seconds and defaults to 20, so the field holds 20 * 1000 = 20000 ms;
        // multiplying by 1000L makes the product a long.
        intervalMillis = a.getInteger(R.styleable.QfqNativeFeedAdView_qfq_native_ad_interval_time, 20) * 1000L;
        boolean autoLoad = a.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        a.recycle();

        if (layoutId == 0) {
            return;
        }
        // Children are inflated straight into this view, so the ids below are looked up among its
        // own descendants.
        LayoutInflater.from(context).inflate(layoutId, this);
        imageView = findViewById(R.id.iv_image);
        mediaView = findViewById(R.id.iv_video);
        // Hook for subclasses; it runs after the image and video views are found and before any
        // load is posted.
        onInflated();
        if (autoLoad) {
            // Posting defers the load until after layout, so imageView has a measured width and
            // height to pass as the accepted ad size instead of 0 x 0.
            imageView.post(this::loadAdWhenMeasured);
        }
    }

    public void onInflated() {

    }

    /**
     * 设置广告监听回调
     */
    public void setListener(@Nullable NativeFeedAdListener l) {
        // Replaces any earlier listener; passing null turns off all callbacks.
        this.listener = l;
    }

    /**
     * 设置广告代码
     */
    public void setAdCode(String adCode) {
        // Setting a code starts a new load right away through reloadAd.
        this.adCode = adCode;
        reloadAd();
    }

    /**
     * 重新加载广告
     */
    public void reloadAd() {
        // The fallback listener hides the view on error, but showWithListener only keeps it when
        // no listener is set yet, so a listener set earlier still gets the callbacks.
        showWithListener(new NativeFeedAdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onError(int errCode, String errMsg) {
                setVisibility(View.GONE);
            }

            @Override
            public void onDismiss() {
            }
        });
    }

    public void loadAd(int viewWidth, int viewHeight) {
        if (!needsLoad) {
            return;
        }
        needsLoad = false;

        // The previous ad is released before a new one is requested, so at most one ad is held at
        // a time.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }

        Activity activity = (getContext() instanceof Activity) ? (Activity) getContext() : null;
        // The request needs a live Activity; for any other context, or one that is finishing or
        // destroyed, the guard is reset so a later call can retry, and the listener gets error
        // code 0.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            needsLoad = true;
            if (listener != null) {
                listener.onError(0, "activity不存在或者已销毁");
            }
            return;
        }

        AdSlotConfig slotConfig = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(viewWidth, viewHeight)
                .userId(AdHelper.getMemberId())
                .build();

        // The provider may return null for this slot; that branch resets the guard and reports
        // code 0.
        AdRequest loader = AdSdk.getAdProvider().createAdRequest(slotConfig, (Activity) getContext());

        if (loader != null) {
            // Callbacks are attached only once the request reports it is ready.
            loader.requestAd(() -> onLoaderReady(loader));
        } else {
            needsLoad = true;
            if (listener != null) {
                listener.onError(0, "loader不存在");
            }
        }
    }

    private void onLoaderReady(AdRequest loader) {
        loader.setCallback(new AdRequest.AdResultCallback() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int errCode, String errMsg) {
                needsLoad = true;
                if (listener != null) {
                    listener.onError(errCode, errMsg);
                }
            }

            @Override
            public <T> void onResult(T result) {
                // A null result leaves nativeAd null, which falls through to the unsupported-type
                // error below.
                nativeAd = result != null ? ((GMNativeAd) result) : null;
                boolean success = false;

                // Express ads are rejected here; only ads whose fields this view renders itself
                // are accepted.
                if (nativeAd != null && !nativeAd.isExpressAd()) {

                    switch (nativeAd.getAdImageMode()) {
                        // 图片类型
                        case -1:
                        case 2:
                        case 3:
                        case 16:
                            success = true;
                            renderImageAd();
                            break;
                        // 视频类型
                        case 5:
                        // Video needs the iv_video view from the layout; without it the ad counts
                        // as unsupported and nothing is rendered.
                        case 15:
                            success = true;
                            if (mediaView != null) {
                                renderVideoAd();
                            } else {
                                success = false;
                            }
                            break;
                        default:
                            break;
                    }
                }

                // Each result gives exactly one callback: onAdShow after a render, or onError with
                // code 0 otherwise.
                if (listener != null) {
                    if (success) {
                        listener.onAdShow();
                    } else {
                        listener.onError(0, "不支持的类型");
                    }
                }

                // Resetting the guard last lets the next reload or showWithListener start a new
                // request.
                needsLoad = true;
            }
        });
    }

    private void loadAdWhenMeasured() {
        loadAd(imageView.getWidth(), imageView.getHeight());
    }

    private void loadAdAfterLayout() {
        loadAd(imageView.getWidth(), imageView.getHeight());
    }

    /**
     * Runs after one of the render methods has set visibility and built the binder, and needs a
     * non-null nativeAd.
     */
    private void registerViews(GMViewBinder viewBinder) {
        bindDislikeButton();
        if (lottieView != null && !lottieView.isAnimating()) {
            lottieView.playAnimation();
        }

        List<View> clickViews = new ArrayList<>();
        // The whole ad view is clickable, plus the main media: the video view when the binder has
        // a media id, which only renderVideoAd sets, else the image view.
        clickViews.add(this);
        List<View> creativeViews = new ArrayList<>();

        if (viewBinder.mediaViewId != 0) {
            clickViews.add(mediaView);
        } else {
            clickViews.add(imageView);
        }

        clickViews.add(findViewById(R.id.iv_icon));
        clickViews.add(findViewById(R.id.tv_title));
        clickViews.add(findViewById(R.id.tv_desc));

        // The call-to-action button goes in the creative list, apart from the plain click areas.
        creativeViews.add(findViewById(R.id.tv_action));

        // The views are registered with the ad first, then filled with the ad's title, description
        // and icon.
        nativeAd.registerView(this, clickViews, creativeViews, viewBinder);

        setTextById(R.id.tv_title, nativeAd.getTitle());
        setTextById(R.id.tv_desc, nativeAd.getDescription());
        QfqImageUtil.load(findViewById(R.id.iv_icon), nativeAd.getIconUrl());
        RelativeLayout rlTag = findViewById(R.id.rl_tag);
        if (rlTag.getChildCount() > 0) {
            // The tag's first child is forced to a 30 dp square; at a density of 3.0 that is 90 x
            // 90 px.
            int dp30 = QfqDensityUtil.dip2px(getContext(), 30);
            rlTag.getChildAt(0).setLayoutParams(new RelativeLayout.LayoutParams(dp30, dp30));
            // 标识容器改为自适应大小
            if (rlTag.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                // Only LinearLayout and RelativeLayout parents are handled; under any other parent
                // the container keeps its size from XML.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlTag.getLayoutParams();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                rlTag.setLayoutParams(params);
            } else if (rlTag.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTag.getLayoutParams();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                rlTag.setLayoutParams(params);
            }

        }

        TextView actionTextView = findViewById(R.id.tv_action);
        String actionName = nativeAd.getActionText();

        // 4: 下载, 5: 拨打电话, 2/3: 查看详情
        if (nativeAd.getInteractionType() == 4) {
            actionTextView.setVisibility(View.VISIBLE);
            // Empty action text from the ad falls back to a fixed label; for code 5 the fixed
            // label is always used.
            actionTextView.setText(TextUtils.isEmpty(actionName) ? "立即下载" : actionName);
        } else if (nativeAd.getInteractionType() == 5) {
            actionTextView.setVisibility(View.VISIBLE);
            actionTextView.setText("立即拨打");
        } else if (nativeAd.getInteractionType() == 2
                || nativeAd.getInteractionType() == 3) {
            actionTextView.setVisibility(View.VISIBLE);
            actionTextView.setText(TextUtils.isEmpty(actionName) ? "查看详情" : actionName);
        } else {
            // Any other interaction type hides the button and shows a toast.
            actionTextView.setVisibility(View.GONE);
            ToastUtil.showShortToast(getContext(), "交互类型异常");
        }
    }

    private void showClickViews() {
        // Both views may be hidden in the layout XML; each render makes them visible again before
        // binding.
        findViewById(R.id.iv_dislike).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_action).setVisibility(View.VISIBLE);
    }

    private void bindDislikeButton() {
        ImageView dislike = findViewById(R.id.iv_dislike);
        if (dislike != null) {
            // When the ad offers a dislike dialog, it is fetched once here and shown on each
            // click; otherwise a click hides the ad at once.
            if (nativeAd.hasDislike()) {
                GMAdDislike dislikeDialog = nativeAd.getDislikeDialog((Activity) getContext());
                QfqFunctionUtil.setClickEvent(dislike, () -> showDislikeDialog(dislikeDialog));
            } else {
                QfqFunctionUtil.setClickEvent(dislike, this::onDislikeClicked);
            }
        }
    }

    private void renderImageAd() {
        // The whole view is made visible here, undoing GONE or INVISIBLE set by an error or by
        // showWithListener.
        setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);

        if (mediaView != null) {
            mediaView.setVisibility(View.GONE);
        }

        QfqImageUtil.load(imageView, nativeAd.getImageUrl());

        showClickViews();
        GMViewBinder viewBinder = new GMViewBinder.Builder(layoutId)
                .titleId(R.id.tv_title)
                .descriptionTextId(R.id.tv_desc)
                .mainImageId(R.id.iv_image)
                .logoLayoutId(R.id.rl_tag)
                .callToActionId(R.id.tv_action)
                .iconImageId(R.id.iv_icon)
                .build();

        registerViews(viewBinder);
    }

    private void renderVideoAd() {
        setVisibility(View.VISIBLE);
        // Image and video views are toggled so that only the one named in the binder is shown.
        imageView.setVisibility(View.GONE);
        mediaView.setVisibility(View.VISIBLE);

        showClickViews();
        GMViewBinder viewBinder = new GMViewBinder.Builder(layoutId)
                .titleId(R.id.tv_title)
                .descriptionTextId(R.id.tv_desc)
                .mediaViewIdId(R.id.iv_video)
                .logoLayoutId(R.id.rl_tag)
                .callToActionId(R.id.tv_action)
                .iconImageId(R.id.iv_icon)
                .build();

        registerViews(viewBinder);
    }

    @Override
    public void onDetachedFromWindow() {
        // The ad is released before the superclass detach runs, so a view taken off screen does
        // not keep its ad.
        destroyAd();
        super.onDetachedFromWindow();
    }

    private void destroyAd() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }

        if (lottieView != null && lottieView.isAnimating()) {
            lottieView.cancelAnimation();
        }
    }

    private void onDislikeClicked() {
        hideAd();
    }

    private void showDislikeDialog(GMAdDislike dislikeDialog) {
        if (dislikeDialog != null) {
            dislikeDialog.showDislikeDialog();
            // The callback is set after the dialog is shown; only a selected reason hides the ad,
            // while cancel and refuse leave it showing.
            dislikeDialog.setDislikeCallback(new GMDislikeCallback() {
                @Override
                public void onShow() {
                }

                @Override
                public void onSelected(int position, @Nullable @NonNullAnnotation String value) {
                    hideAd();
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onRefuse() {
                }
            });
        } else {
            // With no dialog, the click acts as a plain dismiss.
            hideAd();
        }
    }

    /**
     * Hiding also destroys the ad, so a reload is needed to show anything again; the listener
     * hears onDismiss last.
     */
    private void hideAd() {
        setVisibility(View.GONE);
        destroyAd();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public void reload() {
        showWithListener(null);
    }

    public void showWithListener(@Nullable NativeFeedAdListener l) {
        if (getVisibility() == View.GONE) {
            // A GONE view is skipped by layout, so it is made INVISIBLE to keep its space and let
            // imageView get a real size before the posted load reads it.
            setVisibility(View.INVISIBLE);
        }
        // The given listener is stored only when no listener is set yet; otherwise the current
        // one is kept.
        if (l != null && listener == null) {
            setListener(l);
        }
        // A null imageView means no layout was inflated, so nothing is loaded.
        if (imageView != null) {
            imageView.post(this::loadAdAfterLayout);
        }
    }

    /**
     * Returns the TextView so callers can style it further, or null if the layout lacks that id;
     * the text is set only when the view exists.
     */
    public TextView setTextById(@IdRes int id, CharSequence audioName) {
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(audioName);
        }
        return textView;
    }

    /**
     * Callbacks come from load and render results and from the dislike flow; an error code of 0
     * marks failures raised by this view itself, not by the ad request.
     */
    public interface NativeFeedAdListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onError(int errCode, String errMsg);

        @MainThread
        void onDismiss();
    }
}
