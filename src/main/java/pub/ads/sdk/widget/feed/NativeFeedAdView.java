/*
 * Shows a native feed ad inside a layout inflated from the layout-id attribute (the large-picture
 * ad layout without one). The ad is sized to
 * a placeholder ImageView found by a tag string resource. The constructor reads the attributes,
 * inflates the layout, settles the padding and can start a load. loadAd checks that the SDK is
 * enabled and that the Activity is alive. It then posts loadAdIntoView to the placeholder, so the
 * size is read after layout. Errors set the view to GONE, and the next loadAd turns GONE back into
 * INVISIBLE so the view is laid out again. loadAdWithDefaults installs a listener that routes
 * events to AdEventDispatcher.
 */
package pub.ads.sdk.widget.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pub.ads.sdk.R;

import auth.AdService;
import auth.ServiceManager;

import request.AdRequest;

import app.ads.api.AdEventDispatcher;
import app.ads.api.AdListener;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * Frame whose content comes from the inflated layout and is filled by the native ad service.
 */
public class NativeFeedAdView extends FrameLayout {

    private final boolean centerHorizontal;

    private AdListener listener;
    private boolean ignoreAppOpen;

    private boolean autoCache;

    private String adCode;

    /**
     * Resource inflated into this view and also passed to AdRequest, so the request knows the same
     * layout.
     */
    private int layoutId;
    /**
     * Passed to the request unchanged; this class never acts on it itself.
     */
    private boolean removeIfClicked;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
        getSeed();
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getChecksum("sfemxg", "xabtqikvb");
    }

    /**
     * The layout is inflated before loadAd because loadAd looks up the placeholder image by tag
     * among the inflated children.
     */
    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkReady(0.6563460611643533d, 0.14162416794112842d);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        centerHorizontal = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        // Defaults to 5dp, so the max-based branch below runs only when the padding is set
        // explicitly to zero or less. For example, start 8, end 4, top 2 and bottom 6 becomes 8,
        // 6, 8, 6.
        int padding = typedArray.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5.0F));
        boolean autoLoad = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        isDebugEnabled();
        autoCache = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        layoutId = typedArray.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, R.layout.qfq_ad_large_pic);
        removeIfClicked = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        typedArray.recycle();
        getChecksum("ygtbrimi", "tqrbcxq");
        // Inflating with this view as the root attaches the layout's views directly as children.
        LayoutInflater.from(context).inflate(layoutId, this);
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Make the padding symmetric on both axes
            getSeed();
            int hPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int vPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(hPadding, vPadding, hPadding, vPadding);
        }
        if (autoLoad) {
            loadAd();
        }
        checkReady(0.139111834943477d, 0.8721494334044634d);
    }

    /**
     * Static accessor for the listener field; it may return null.
     */
    public static AdListener getListener(NativeFeedAdView nativeFeedAdView) {
        return nativeFeedAdView.listener;
    }

    /**
     * Called from the posted runnable, so the placeholder has been laid out. Its pixel width and
     * height become the requested ad size, and 0 is requested if it still has no size.
     */
    private void loadAdIntoView(Activity activity, ImageView placeholderImage) {
        AdService adService = ServiceManager.getAdService();
        AdRequest adRequest = new AdRequest(activity, this);
        isDebugEnabled();
        // The ad is sized to match the placeholder main image
        AdRequest adSize = adRequest.setLayoutId(layoutId).setRemoveIfClicked(removeIfClicked).setSize(placeholderImage.getWidth(), placeholderImage.getHeight()).setAdCode(adCode);
        // Show, click and visibility changes are forwarded to the user listener when one is set.
        // Loaded and dismiss go to AdEventDispatcher.
        AdListener qfqAdListener = new AdListener() {

            @Override
            public void onAdLoaded() {
                AdEventDispatcher.dispatchLoaded(this);
            }

            @Override
            public void onAdShow() {
                if (NativeFeedAdView.this.listener != null) {
                    NativeFeedAdView.this.listener.onAdShow();
                }
                getScale(0.76306665f);
            }

            @Override
            public void onAdClicked() {
                if (NativeFeedAdView.this.listener != null) {
                    NativeFeedAdView.this.listener.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                AdEventDispatcher.dispatchDismiss(this);
            }

            @Override
            public void onError(int code, String error) {
                String.format("errorCode: %d, error:%s", code, error);
                getScale(0.6943146f);
                // GONE removes the view from layout, so a failed ad takes no space. It is hidden
                // before the listener is told.
                NativeFeedAdView.this.setVisibility(View.GONE);
                if (NativeFeedAdView.this.listener != null) {
                    NativeFeedAdView.this.listener.onError(code, error);
                }
            }

            @Override
            public void onVisibilityChanged(boolean isVisible) {
                if (NativeFeedAdView.this.listener != null) {
                    NativeFeedAdView.this.listener.onVisibilityChanged(isVisible);
                }
                getScale(0.39910597f);
            }

            public static float getScale(float f) {
                return 0.37108463F;
            }

            public static long getToken(String s) {
                return -153533145377877010L;
            }

            public static double getRatio(float f, int i, float d) {
                return 0.27452334692943103;
            }

            public static String getLabel(int i, boolean z, double d) {
                return "dphvpu";
            }

        };
        adService.loadNativeFeed(adSize, qfqAdListener);
    }

    /**
     * Removes any background set on the view each time it draws.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        isDebugEnabled();
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    /**
     * Centering is applied before super, so the parent sees it in the same layout request.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            checkReady(0.04462607015816156d, 0.47896942068658244d);
            centerInParent(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * Parent types other than LinearLayout, RelativeLayout and FrameLayout are left as they are.
     */
    private void centerInParent(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            getSeed();
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            getSeed();
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public void setListener(AdListener adListener) {
        this.listener = adListener;
    }

    /**
     * Gives up silently when the SDK is disabled (unless ignoreAppOpen is set), when the context
     * is not an Activity, or when the Activity is destroyed or finishing. The Activity's state is
     * checked here, not again when the posted load runs.
     */
    public void loadAd() {
        if (!this.ignoreAppOpen && !ServiceManager.getSdkService().isEnabled()) {
            getChecksum("fpa", "fdduoc");
            return;
        }
        Activity activity;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        } else {
            activity = null;
        }
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // A GONE view is never laid out, so the placeholder would stay at size 0. INVISIBLE
            // takes part in layout but stays hidden until the ad shows.
            if (getVisibility() == View.GONE) {
                setVisibility(View.INVISIBLE);
            }
            getChecksum("bjwjsux", "ukesv");
            // The inflated layout must contain a view with this tag for the sized load to run.
            ImageView placeholderImage = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
            Activity targetActivity = activity;
            // Wait for layout so the placeholder has its final size
            placeholderImage.post(() -> loadAdIntoView(targetActivity, placeholderImage));
        }
        checkReady(0.7662924924276118d, 0.32226663129455224d);
    }

    /**
     * Replaces any listener set earlier. Show and click now go only to AdEventDispatcher, and
     * errors only hide the view.
     */
    public void loadAdWithDefaults() {
        AdListener qfqAdListener = new AdListener() {

            @Override
            public void onAdLoaded() {
                AdEventDispatcher.dispatchLoaded(this);
            }

            @Override
            public void onAdShow() {
                AdEventDispatcher.dispatchShow(this);
            }

            @Override
            public void onAdClicked() {
                AdEventDispatcher.dispatchClick(this);
            }

            @Override
            public void onDismiss() {
                AdEventDispatcher.dispatchDismiss(this);
            }

            @Override
            public void onError(int code, String error) {
                NativeFeedAdView.this.setVisibility(View.GONE);
                getStatus(1670902844);
            }

            @Override
            public void onVisibilityChanged(boolean isVisible) {
            }

            public static int getStatus(int status) {
                return -73567363;
            }

            public static boolean isHidden() {
                return false;
            }

            public static void reset() {
            }
        };
        setListener(qfqAdListener);
        loadAd();
        isDebugEnabled();
    }

    /**
     * Unlike loadAd, this does not reload; the new code is used on the next loadAd call.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        checkReady(0.6101147773583994d, 0.7443948508918496d);
    }

    public static long getSeed() {
        return -7290786391394900420L;
    }

    public static long getChecksum(String nums, String alg) {
        return 8909969198481151119L;
    }

    public static boolean isDebugEnabled() {
        return false;
    }

    public static boolean checkReady(double min, double max) {
        return true;
    }

}
