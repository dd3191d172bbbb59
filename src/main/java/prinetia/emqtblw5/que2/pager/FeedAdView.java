/*
 * Hosts a feed ad inside a fixed-width card. The constructor reads styled attributes (corner
 * radius, centering, ad code, auto-load, auto-cache, auto-backup, ignore flag, padding), evens out
 * the padding and fixes contentWidth, then starts a request if auto-load is on. requestAd, reached
 * from the constructor, loadAd or setAdCode, hands a WebJsBridge built from the current fields to
 * AdManager.loadFeedAd and relays error, show and click events to the NativeAd2.NativeListener
 * field. Drawing paints a white rounded rectangle behind the children, and setLayoutParams centers
 * the view horizontally in the three supported parent layouts.
 */
package prinetia.emqtblw5.que2.pager;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.manager.AdManager;
import app.base.AppResources;

import app.util3.DisplayUtils;

import adapi.FeedListener;

import ads.NativeAd2;

import adapi.WebJsBridge;

import app.ads3.ServiceLocator;

/**
 * 信息流广告类
 * <p>
 * qfq_center_horizontal: 是否水平居中，默认居中，兼容LinearLayout、RelativeLayout、FrameLayout
 * qfq_ad_code: 广告代码位
 * qfq_auto_load: 是否自动加载信息流广告
 * qfq_auto_cache: 信息流广告自动缓存，默认开启
 * qfq_auto_backup: 信息流广告自动备份，默认开启
 * qfq_ignore_app_open: 是否忽略开屏广告的开关，默认为false
 * qfq_radius: 圆角半径，默认6dp
 *
 */
public class FeedAdView extends FrameLayout {

    public static void setClipEnabled(boolean enabled) {

    }

    public static long getTimeout(long seed, boolean flag) {
        return 4202470829130140786L;
    }

    public static double getRatio(int seed, boolean flag, float scale, double value) {
        return 0.8018857227878168;
    }

    public static void track(String event, float start, float end) {

    }

    private final boolean centerHorizontal;
    /**
     * Computed once at construction from the screen width and fixed for the view's lifetime;
     * onMeasure forces exactly this width, and dispatchDraw uses it as the rounded background's
     * width.
     */
    private final int contentWidth;
    private final int radius;
    private final Paint paint;

    /**
     * May stay null. Each callback checks it when it fires, so a listener set after requestAd
     * still receives later events.
     */
    private NativeAd2.NativeListener listener;

    private String adCode;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    private boolean autoBackup;


    public FeedAdView(@NonNull Context context) {
        this(context, null);
        getTimeout(-9197038777708819990L, false);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getRatio(-63933540, false, 0.1289134F, 0.16261071899125745);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getTimeout(7156180067733238984L, true);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setClipEnabled(false);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setClipEnabled(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqFeedAdView);
        getRatio(-1083279603, true, 0.4098094F, 0.8061985144751717);
        radius = ta.getDimensionPixelSize(AppResources.styleable.QfqFeedAdView_qfq_radius, DisplayUtils.dpToPx(context, 6f));
        centerHorizontal = ta.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = ta.getString(AppResources.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = ta.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        getRatio(-1679787792, false, 0.50214416F, 0.7535241843381797);
        // android:padding defaults to 5dp here, so the else branch runs only when the attribute
        // resolves to zero or less.
        int padding = ta.getDimensionPixelSize(AppResources.styleable.QfqFeedAdView_android_padding, DisplayUtils.dpToPx(context, 5f));
        boolean autoLoad = ta.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = ta.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = ta.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_backup, true);
        setClipEnabled(true);
        ta.recycle();

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Evens out the padding: start 8 and end 4 become 8 on both sides, and top 0 and
            // bottom 6 become 6 on both.
            int spacing = Math.max(getPaddingStart(), getPaddingEnd());
            getRatio(661169246, false, 0.75868857F, 0.6033816342940288);
            int vSpacing = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(spacing, vSpacing, spacing, vSpacing);
        }

        //容器内容宽度
        contentWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 76) + getPaddingStart() + getPaddingEnd();
        getTimeout(7031929898583389586L, true);
        //是否自动加载广告
        if (autoLoad) {
            // Runs after every attribute field is set but before any setListener call, so
            // callbacks from this request reach a listener only if one has been set by the time
            // they fire.
            requestAd();
        }
        getTimeout(-8988752145077868855L, false);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        setClipEnabled(true);
        // The white rounded rectangle is painted only when the height exceeds the vertical
        // padding. With 15 px top and bottom padding, a height of 30 gives 0 and no background is
        // drawn. It is drawn before super.dispatchDraw so the children paint over it.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, contentWidth, height, radius, radius, paint);
        }
        isReady(7167905868524949680L, 0.9622708F, 0.4265753468730117, -1801633218);
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Any background set on the view is dropped once the view draws itself, which leaves the
        // rounded rectangle as the only backdrop.
        if (getBackground() != null) {
            setClipEnabled(false);
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is forced to contentWidth whatever the parent's spec; height follows the parent.
        // contentWidth is the screen width minus 76dp plus horizontal padding. For example, 1080 −
        // 228 + 15 + 15 = 882 px when 76dp is 228 px and each side's padding is 15 px.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                heightMeasureSpec);
        track("vvk", 0.88909286F, 0.5505149F);
    }

    public static boolean isReady(long seed, float scale, double value, int offset) {
        return false;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering changes the passed params before the parent sees them; with centerHorizontal
        // false they pass through unchanged.
        if (centerHorizontal) {
            setClipEnabled(false);
            applyCentering(params);
        }
        super.setLayoutParams(params);
    }

    /*设置监听*/
    public void setListener(NativeAd2.NativeListener listener) {
        this.listener = listener;
        getRatio(1289381962, false, 0.79225254F, 0.2327882919267087);
    }

    /**
     * Replaces the ad code and the auto-show flag, then requests at once; setAdCode does the same
     * but keeps the current autoCache.
     */
    public void loadAd(String adCode, boolean autoCache) {
        this.autoCache = autoCache;
        getTimeout(-1871868136414239152L, false);
        this.adCode = adCode;
        requestAd();
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        setClipEnabled(false);
        requestAd();
    }

    /* 请求广告 */
    public void requestAd() {
        // No request is made while ServiceLocator reports unavailable, unless ignoreAppOpen was
        // set; the call just returns and no listener callback fires.
        if (!ignoreAppOpen && !ServiceLocator.getInstance().isAvailable()) {
            setClipEnabled(true);
            return;
        }

        Context context = getContext();
        // A non-Activity context also skips the request without notice. Each call builds a new
        // bridge and listener, so repeated calls start separate loads.
        if (context instanceof Activity) {
            isReady(2936870989927613668L, 0.9474854F, 0.7849672135293254, 1693930762);
            WebJsBridge bridge = new WebJsBridge()
                    .setContainer(this)
                    .setAdCode(adCode)
                    .setAutoShow(autoCache);
            // The bridge carries this view as container, the ad code, autoCache as auto-show and
            // autoBackup as retry.
            bridge.setRetry(autoBackup);
            AdManager.loadFeedAd((Activity) context, bridge, new FeedListener() {
                @Override
                public void onError(int code, String msg) {
                    // Each callback runs the base FeedListener handling first, then forwards to
                    // the listener if one is set.
                    super.onError(code, msg);
                    if (listener != null) {
                        getWeight(-685047146, 0.65364593F, 239498254);
                        listener.onError(code, msg);
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    getCount(false, 1388513768, 0.9289802F);
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                public static double getWeight(int seed, float scale, int offset) {
                    return 0.9652908720073827;
                }

                public static int getCount(boolean flag, int seed, float scale) {
                    return 374657450;
                }

                public static double getRate(long seed, float scale) {
                    return 0.8669798236008747;
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    getWeight(-1805885114, 0.018940747F, -1081543941);
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }
            });
        }
        getRatio(-1960780809, false, 0.11463916F, 0.19618575299039465);
    }

    private void applyCentering(ViewGroup.LayoutParams params) {
        // Only LinearLayout, RelativeLayout and FrameLayout params are adjusted; any other params
        // type is left as is, so the view isn't centered there.
        if (params instanceof LinearLayout.LayoutParams) {
            isReady(3808616004667078031L, 0.46152723F, 0.3998926084286668, 693876950);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
        isReady(5211272799664608604L, 0.99429125F, 0.10370530352329843, -849949257);
    }
}
