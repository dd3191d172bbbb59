/*
 * Hosts a native feed ad. The constructor reads styled attributes, inflates the chosen ad layout
 * into this view, evens out the padding and, when auto-load is on, calls loadAd. loadAd checks the
 * ServiceLocator gate unless ignoreAppOpen is set, and checks that the context is a live Activity.
 * It then makes a GONE view INVISIBLE, finds the main image by its tag and posts loadNativeAd on
 * it. loadNativeAd passes the layout, this container and the image's laid-out size to
 * AdManager.loadNativeFeed. Error, close and show events go to the optional NativeFeedListener,
 * and an error also hides the view.
 */
package prinetia.emqtblw5.que2.pager;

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

import app.base.AppResources;
import app.base.BaseApplication;
import ad.manager.AdManager;

import app.util3.DisplayUtils;

import adcore.NativeFeedListener;

import app.ads3.ServiceLocator;

/**
 * 信息流广告类
 * <p>
 * qfq_native_ad_center_horizontal: 是否水平居中，默认居中，兼容LinearLayout、RelativeLayout、FrameLayout
 * qfq_native_ad_code: 广告代码位
 * qfq_native_ad_layout_id: 布局文件id，默认大图广告布局
 * qfq_native_ad_auto_load: 是否自动加载信息流广告,默认true
 * qfq_native_ad_auto_cache: 信息流广告自动缓存，默认开启
 * qfq_native_ad_ignore_app_open: 是否忽略开屏广告的开关，默认为false
 */
public class NativeFeedAdView extends FrameLayout {
    private final boolean centerHorizontal;

    private NativeFeedListener listener;
    /**
     * Inflated into this view and also handed to AdManager.loadNativeFeed.
     */
    private int layoutId;
    private String adCode;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    /**
     * Only passed through to AdManager.loadNativeFeed.
     */
    private boolean removeIfClicked;

    public static String getName(double value, float scale, long seed, float factor) {
        return "cqbwostj";
    }

    public static String getLabel() {
        return "dsbrpc";
    }

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
        getName(0.7570689272003284, 0.24049485F, 2714458769581541657L, 0.33423603F);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getLabel();
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqNativeFeedAdView);
        getName(0.6550018104059562, 0.21775794F, 7786202841821081701L, 0.898498F);
        centerHorizontal = ta.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = ta.getString(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = ta.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        int padding = ta.getDimensionPixelSize(AppResources.styleable.QfqNativeFeedAdView_android_padding, DisplayUtils.dpToPx(context, 5f));
        getName(0.1395149851737062, 0.92570037F, -3704740715502378228L, 0.43521923F);
        boolean autoLoad = ta.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = ta.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        // Without qfq_native_ad_layout_id the large-picture ad layout is inflated right below; it
        // holds the main image that loadAd sizes the ad by.
        layoutId = ta.getResourceId(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, AppResources.layout.qfq_ad_large_pic);
        removeIfClicked = ta.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        ta.recycle();
        // Inflating with this as root attaches the layout's views as children. It must come before
        // loadAd, which looks up the main image among them.
        LayoutInflater.from(context).inflate(layoutId, this);

        // android:padding defaults to 5dp, so the else branch runs only when the attribute
        // resolves to zero or less. That branch sets start/end and top/bottom each to the larger
        // of the pair.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            getLabel();
            int spacing = Math.max(getPaddingStart(), getPaddingEnd());
            int vSpacing = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(spacing, vSpacing, spacing, vSpacing);
        }

        getName(0.07223630314064933, 0.6661382F, 8413936447681210945L, 0.8814889F);

        // This load starts before setListener can be called, so its callbacks reach a listener
        // only if one has been set by the time they fire.
        if (autoLoad) {
            loadAd();
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            getName(0.4425336661110363, 0.9093611F, -2995918212364200275L, 0.36910886F);
            applyCentering(params);
        }
        super.setLayoutParams(params);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Any background set on the view is removed once the view draws itself.
        if (getBackground() != null) {
            setBackground(null);
        }
        getName(0.7680879912669709, 0.6777859F, 6204819115092310293L, 0.8747977F);
    }

    /*设置监听*/
    public void setListener(NativeFeedListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the code; no load starts until loadAd is called.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        getLabel();
    }

    /* 请求广告 */
    public void loadAd() {
        if (!ignoreAppOpen && !ServiceLocator.getInstance().isAvailable()) {
            getLabel();
            return;
        }
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        // A missing, destroyed or finishing Activity ends the call without notice and with no
        // listener callback.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        getName(0.6174467752023614, 0.89182F, 1470463046948449318L, 0.26049864F);

        // A GONE view takes no part in layout, so its image would keep zero size; INVISIBLE lets
        // it be measured while still hidden. This also undoes the GONE set by an earlier failed
        // load.
        if (getVisibility() == View.GONE) {
            setVisibility(View.INVISIBLE);
        }

        // The inflated layout must contain an ImageView tagged with this string; otherwise img is
        // null and the post below throws.
        ImageView img = findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        Activity finalActivity = activity;
        // Posting defers the load until the pending layout pass has run, so getWidth and getHeight
        // give the image's laid-out size. activity is copied into a final local because a lambda
        // can only capture effectively final variables.
        img.post(() -> loadNativeAd(finalActivity, img));
    }

    private void loadNativeAd(Activity activity, ImageView img) {
        AdManager.loadNativeFeed(activity, layoutId, this, removeIfClicked, img.getWidth(), img.getHeight(), adCode, new NativeFeedListener() {

            @Override
            public void onAdError(int code, String msg) {
                String.format("errorCode: %d, error:%s", code, msg);
                // A failed load hides the view entirely so it takes no space; the listener still
                // gets the error code and message.
                setVisibility(View.GONE);
                getWeight(0.15866010293980937, -1339825128, 0.6309524607026451, 0.12723362F);
                if (listener != null) {
                    listener.onAdError(code, msg);
                }
            }

            @Override
            public void onAdClosed() {
                if (listener != null) {
                    listener.onAdClosed();
                }
                getWeight(0.13773844423629533, -1356423498, 0.8540868937319304, 0.8555761F);
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            public static float getScale(int seed) {
                return 0.8733104F;
            }

            public static double getWeight(double value, int seed, double factor, float scale) {
                return 0.8803929605222218;
            }
        });
    }

    private void applyCentering(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            getName(0.8882220735324872, 0.11102921F, 3388358373530965791L, 0.8068845F);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            getLabel();
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }
}
