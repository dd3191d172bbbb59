/*
 * Hosts a banner ad inside this layout and refreshes it on a fixed interval. loadAd throttles
 * against the time of the previous attempt: a call that comes too early is rescheduled for the
 * time left. Otherwise it creates the ad once from the slot config, shows it again into this view
 * and schedules the next load. Every delayed load goes through one main-looper handler whose queue
 * is cleared before each post, so at most one refresh is pending. A lifecycle observer on the host
 * activity reloads on resume and drops pending refreshes on pause. Detaching removes the observer
 * and releases the ad.
 */
package prinetia.emqtblw5.que2.pager;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.sdk.ui.R;

import app.util3.DisplayUtils;

import ads.AdSdk;
import ads.FullscreenAd;

import app.ads3.AdHelper;

import ad.config.model.AdSlotConfig;

/**
 * 横幅广告容器
 */
public class BannerAdView extends RelativeLayout {

    /**
     * Serves as both the minimum gap between loads and the refresh delay; it comes from the XML
     * attribute (default 30000 ms) or from setRefreshInterval.
     */
    private long intervalMillis;
    private FullscreenAd bannerAd;
    private LifecycleEventObserver lifecycleObserver;
    /**
     * Uptime of the last show attempt; 0 means nothing has loaded yet, which turns the throttle
     * off for the first call.
     */
    private long lastLoadTime;
    private final String adCode;
    private BannerAdView.OnLoadListener loadListener;
    /**
     * Bound to the main looper so that delayed loads run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 横幅广告展示结果回调
     */
    public interface OnLoadListener {
        void onLoadResult(boolean success);
    }

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        intervalMillis = array.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30_000);
        adCode = array.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        // When auto-load is enabled, loading starts from the constructor, before the view is
        // attached.
        boolean autoLoad = array.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        array.recycle();
        if (autoLoad) {
            loadAd();
        }
    }

    private void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Adds the observer back only when an earlier loadAd created it; a first attach before any
        // load registers nothing.
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Dropping queued loads first stops a detached view from loading again on its own.
        handler.removeCallbacksAndMessages(null);
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        if (bannerAd != null) {
            bannerAd.release();
        }
        super.onDetachedFromWindow();
    }

    /**
     * 监听广告展示结果
     */
    public void setCallback(BannerAdView.OnLoadListener callback) {
        loadListener = callback;
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        long currentTime = SystemClock.uptimeMillis();
        // Example: interval 30000, last load at 100000, now 110000 gives a retry in 30000 - 110000
        // + 100000 = 20000 ms.
        if (lastLoadTime != 0 && currentTime - lastLoadTime < intervalMillis) {
            handler.removeCallbacksAndMessages(null);
            // 如果间隔太短，下次延时拉取广告
            handler.postDelayed(this::loadAd, intervalMillis - currentTime + lastLoadTime);
            return;
        }
        Context context = getContext();
        // Any other kind of context does nothing: there is no ad, no callback and no reschedule.
        if (context instanceof FragmentActivity) {
            // Returning here without posting ends the refresh cycle for a finishing or destroyed
            // activity.
            if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                return;
            }
            if (bannerAd == null) {
                FragmentActivity activity = (FragmentActivity) context;
                int width = DisplayUtils.getScreenWidth(activity.getApplicationContext());
                AdSlotConfig slotConfig = new AdSlotConfig.Builder().adCode(adCode).adViewAcceptedSize(width, 0)
                        .userId(AdHelper.getMemberId()).build();
                bannerAd = AdSdk.getAdProvider().createFullscreenAd(slotConfig, activity);
                // The observer is created once, removed on detach and added again on attach. On
                // resume it reloads, still subject to the throttle, and on pause it drops pending
                // refreshes.
                if (lifecycleObserver == null) {
                    LifecycleEventObserver observer = (owner, event) -> {
                        if (lifecycleObserver != null) {
                            onLifecycleChanged(owner, event);
                        }
                    };
                    activity.getLifecycle().addObserver(observer);
                    lifecycleObserver = observer;
                }
            }
            // If creation yields no ad, the listener gets false and neither the timestamp nor the
            // next refresh is set.
            if (bannerAd == null) {
                if (loadListener != null) {
                    loadListener.onLoadResult(false);
                }
                return;
            }
            // The time is stamped before showing, so the throttle counts from the attempt and not
            // from the onAdShow callback.
            lastLoadTime = SystemClock.uptimeMillis();
            bannerAd.release();
            bannerAd.showFullscreen(this, new FullscreenAd.FullscreenListener() {
                @Override
                public void onAdShow() {
                    if (loadListener != null) {
                        loadListener.onLoadResult(true);
                    }
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onClose() {
                    // Close and error both report false, so the listener cannot tell them apart.
                    if (loadListener != null) {
                        loadListener.onLoadResult(false);
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (loadListener != null) {
                        loadListener.onLoadResult(false);
                    }
                }
            });
            // The next refresh is scheduled one full interval after this attempt, whatever the
            // show result.
            handler.removeCallbacksAndMessages(null);
            // 延时拉取
            handler.postDelayed(this::loadAd, intervalMillis);
        }
    }

    /**
     * 自动刷新间隔时间
     *
     * @param millis 间隔毫秒数
     */
    public void setRefreshInterval(long millis) {
        intervalMillis = millis;
        // Reloads at once with the new interval, so a shorter or longer gap takes effect on the
        // throttle check immediately.
        loadAd();
    }

}
