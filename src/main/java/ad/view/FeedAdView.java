/*
 * A FrameLayout that loads a feed ad into itself and paints a white rounded rectangle behind its
 * children. The constructor reads the styled attributes, evens out the padding and fixes the
 * content width before it may start a load. Every call to loadAd passes this view as the ad
 * container. Click, show and error events are forwarded to whatever listener is set at the moment
 * each event fires, so a listener attached after an automatic load still receives them.
 */
package ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.core.R;
import app.ads.loader.AdLoadHelper;

import app.ads5.ScreenUtil;

import ad.qfq.AdViewConfig;
import ad.qfq.QfqAdEventAdapter;

import ads.UpdateManager;

import ads2.InterstitialAdLoader2;

public class FeedAdView extends FrameLayout {

    /**
     * An anti-aliased white fill, used only by dispatchDraw for the rounded backdrop.
     */
    private final Paint paint;
    /**
     * The corner radius in pixels, defaulting to 6dp.
     */
    private final int radius;
    private final boolean centerHorizontal;
    /**
     * The width forced on every measure pass. For example, on a 1080px screen at density 3, 1080 -
     * 228 (76dp) + 15 + 15 (5dp padding on each side) = 882.
     */
    private final int contentWidth;

    private String adCode;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    private boolean autoBackup;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // With null attrs, every lookup below returns its given default.
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        radius = array.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius,
                ScreenUtil.dpToPx(context, 6.0F));

        centerHorizontal = array.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);

        adCode = array.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = array.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);

        // The default is 5dp. A value of 0 or less takes the else branch below.
        final int padding = array.getDimensionPixelSize(R
                .styleable.QfqFeedAdView_android_padding, ScreenUtil.dpToPx(context, 5.0F));
        final boolean autoLoad = array.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = array.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = array.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        array.recycle();

        // A positive padding overrides all four sides. Otherwise each axis takes its larger side,
        // so start 4 and end 10 both become 10.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontal, vertical, horizontal, vertical);
        }
        // This is computed after the padding is final, so the horizontal padding is included in
        // the width.
        contentWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dpToPx(context, 76.0F) +
                getPaddingStart() + getPaddingEnd();

        // This load runs before any caller can set a listener or change the ad code.
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Only these three parent types are centered. Any other LayoutParams is passed on unchanged.
     */
    private void adjustLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The backdrop is drawn only when the height exceeds the vertical padding.
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (h > 0) {
            float w = contentWidth;
            // The backdrop is drawn before the children, so it sits beneath them. It spans the
            // full height, including padding.
            canvas.drawRoundRect(0, 0, w, getHeight(), radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background is removed on the next draw, so only the rounded backdrop shows.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is ignored. The height spec is passed through.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering is reapplied each time params are set, not only on the first attach.
        if (centerHorizontal) {
            adjustLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    private InterstitialAdLoader2.NativeAdListener listener;

    public void setListener(InterstitialAdLoader2.NativeAdListener listener) {
        this.listener = listener;
    }


    /**
     * 如果加载失败，可以调用此接口设置一次
     */
    public void loadAd() {
        // Unless ignoreAppOpen is set, loading goes ahead only when getScale() returns true.
        // Otherwise the call returns without notifying the listener.
        if (!ignoreAppOpen && !UpdateManager.getPopupService().getScale()) {
            return;
        }
        Context context = getContext();
        // With a non-Activity context nothing loads and no error is reported.
        if (context instanceof Activity) {
            // autoCache is passed as allow-skip, and autoBackup is passed as closeable.
            AdViewConfig config = new AdViewConfig()
                    .setContainer(this)
                    .setLabel(adCode)
                    .setAllowSkip(autoCache)
                    .setCloseable(autoBackup);
            AdLoadHelper.loadFeedAd((Activity) context, config, new QfqAdEventAdapter() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    if (listener != null) {
                        listener.onError(code, msg);
                    }
                }
            });
        }
    }


    /**
     * Both fields are set before the load, so the new code and flag apply to it.
     */
    public void setAdCodeAndCache(String adCode, boolean autoCache) {
        this.autoCache = autoCache;
        this.adCode = adCode;
        loadAd();
    }

    /**
     * Each call starts a new load into this same container.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }
}
