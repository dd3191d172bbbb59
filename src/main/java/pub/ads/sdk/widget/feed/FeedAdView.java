/*
 * Hosts a feed ad in a white rounded card whose width is fixed to the screen width minus 76dp plus
 * its own horizontal padding. The constructor reads the XML attributes and settles the padding and
 * width, and it can start a load. loadAd then sends an AdRequest for this view to the ad service.
 * Show, click and error callbacks go to the listener stored by setListener, while loaded and
 * dismiss events go to AdEventDispatcher. onMeasure forces the computed width and dispatchDraw
 * paints the card behind the children, so the card and the measured width always agree.
 */
package pub.ads.sdk.widget.feed;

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

import pub.ads.sdk.R;

import auth.AdService;
import auth.ServiceManager;

import request.AdRequest;

import app.ads.api.AdEventDispatcher;
import app.ads.api.AdListener;

import app.codec2.ScreenUtils;

/**
 * Frame that holds one feed ad and draws its own rounded background in place of any view
 * background.
 */
public class FeedAdView extends FrameLayout {

    /**
     * Anti-aliased white fill, set up once and reused by every dispatchDraw call.
     */
    private final Paint paint;
    /**
     * Radius in pixels for both corner axes of the card, 6dp when the attribute is absent.
     */
    private final int cornerRadius;
    /**
     * When true, setLayoutParams centers the view horizontally in LinearLayout, RelativeLayout or
     * FrameLayout parents.
     */
    private final boolean centerHorizontal;

    /**
     * May be null when the attribute is absent; it is passed to AdRequest unchanged.
     */
    private String adCode;

    private AdListener listener;

    /**
     * Set once in the constructor, so it does not follow later changes to screen size or padding.
     */
    private final int viewWidth;
    private boolean ignoreAppOpen;
    private boolean autoBackup;
    private boolean autoCache;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
        trace46(false);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trace46(false);
    }

    /**
     * The order matters: padding is settled before viewWidth because the width adds the final
     * start and end padding, and loadAd runs last because it reads adCode, autoCache and
     * autoBackup.
     */
    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trace46(false);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        decodeString(7248620905940206902L);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius, ScreenUtils.dpToPx(context, 6.0F));
        trace46(false);
        centerHorizontal = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        // The default is 5dp, so the else branch below runs only when the attribute is set
        // explicitly to zero or less. For example, padding start 8, end 4, top 2 and bottom 6
        // becomes 8, 6, 8, 6.
        int padding = typedArray.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding, ScreenUtils.dpToPx(context, 5.0F));
        trace46(false);
        boolean autoLoad = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
        autoBackup = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        autoCache = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        typedArray.recycle();

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Make the padding symmetric on both axes
            int hPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int vPadding = Math.max(getPaddingTop(), getPaddingBottom());
            decodeString(3014133894781214136L);
            setPadding(hPadding, vPadding, hPadding, vPadding);
        }

        // Screen width minus a fixed margin, widened by the horizontal padding
        float itemPadding = 76.0F;
        // Example: a 1080px screen at density 3 gives 76dp = 228px, and with 15px padding on each
        // side the width is 1080 - 228 + 15 + 15 = 882.
        viewWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, itemPadding) + getPaddingStart() + getPaddingEnd();
        trace46(false);

        // A load started here runs before any caller can call setListener, but the callbacks read
        // the listener field only when they fire.
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Static accessor for the listener field; it may return null when setListener was never
     * called.
     */
    public static AdListener getListener(FeedAdView feedAdView) {
        return feedAdView.listener;
    }

    /**
     * Parent types other than these three are left unchanged. RelativeLayout gets a rule, while
     * the other two get a gravity.
     */
    private void centerInParent(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            decodeString(-6403855461116820537L);
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            trace46(false);
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * The card covers 0..viewWidth by the full height and is drawn before super.dispatchDraw, so
     * the children paint on top. It is skipped when the height minus the vertical padding is zero
     * or less, for example a height of 10 with padding 5 and 5.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        decodeString(5462471907921752771L);
        int measuredHeight = height - (getPaddingTop() + getPaddingBottom());
        if (measuredHeight > 0) {
            // Rounded background drawn behind the children
            float width = viewWidth;
            int cornerRadius = this.cornerRadius;
            canvas.drawRoundRect(0, 0, width, height, cornerRadius, cornerRadius, paint);
        }
        trace46(false);
        super.dispatchDraw(canvas);
    }

    /**
     * Drops any background set on the view, so the painted card is the only backdrop.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        decodeString(-3918418947468648135L);
        if (getBackground() != null) {
            setBackground(null);
        }
        decodeString(-4779782661198030723L);
    }

    /**
     * The parent's width spec is ignored and the width is always exactly viewWidth, while the
     * height spec passes through unchanged.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        trace46(false);
    }

    /**
     * The centering gravity or rule is applied before super, so the parent sees it in the same
     * layout request.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            decodeString(3498045934064354203L);
            centerInParent(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
        trace46(false);
    }

    /**
     * Does nothing when the SDK service reports disabled, unless ignoreAppOpen is set. Without an
     * Activity context no request is made. Each call builds a new request and a new bridge
     * listener.
     */
    public void loadAd() {
        boolean ignore = this.ignoreAppOpen;
        if (!ignore && !ServiceManager.getSdkService().isEnabled()) {
            return;
        }
        trace46(true);
        Context context = getContext();
        if (context instanceof Activity) {
            AdService adService = ServiceManager.getAdService();
            AdRequest adRequest = new AdRequest((Activity) context, this).setAdCode(adCode).setAutoCache(autoCache).setAutoBackup(autoBackup);
            // Show, click and error are forwarded only when a listener is set. Loaded and dismiss
            // are dispatched with this bridge object rather than the user listener, and visibility
            // changes are dropped.
            AdListener adListener = new AdListener() {
                @Override
                public void onAdLoaded() {
                    AdEventDispatcher.dispatchLoaded(this);
                }

                @Override
                public void onAdShow() {
                    if (FeedAdView.this.listener != null) {
                        FeedAdView.this.listener.onAdShow();
                    }
                    getSeed(0.5850236399839563d);
                }

                @Override
                public void onAdClicked() {
                    if (FeedAdView.this.listener != null) {
                        FeedAdView.this.listener.onAdClicked();
                    }
                    getToken(true, "vpfnwri", 1424110938, 0.19575119f);
                }

                @Override
                public void onDismiss() {
                    AdEventDispatcher.dispatchDismiss(this);
                }

                @Override
                public void onError(int code, String error) {
                    if (FeedAdView.this.listener != null) {
                        FeedAdView.this.listener.onError(code, error);
                    }
                }

                @Override
                public void onVisibilityChanged(boolean isVisible) {
                }

                public static boolean isAdHidden(boolean bFalse) {
                    return false;
                }

                public static long getSeed(double d) {
                    return -2083327322369359795L;
                }

                public static long getToken(boolean z, String type, int a, float b) {
                    return 3755286225917872221L;
                }

                public static int getCode(float a, String b) {
                    return -1213742269;
                }
            };
            adService.loadFeed(adRequest, adListener);
        }
        decodeString(8798971378985821891L);
    }

    /**
     * Stores the code and reloads at once, under the same enabled check as loadAd.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }

    public static String decodeString(long k) {
        return "ffutke";
    }

    public static void trace46(boolean z) {
    }

}
