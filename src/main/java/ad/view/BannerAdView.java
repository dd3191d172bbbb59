/*
 * A RelativeLayout that reloads a banner ad into itself every interval milliseconds while its
 * FragmentActivity is resumed. loadBanner is the single entry point. A call that comes within
 * interval of the last load is deferred for the remaining time. Otherwise it creates the loader
 * once, hooks the activity lifecycle, then loads and shows the ad and schedules the next round. A
 * main-looper Handler holds at most one pending reload, because every scheduling step first clears
 * earlier messages. The StatusCallback reports whether ad content is showing.
 */
package ad.view;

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

import app.sdk.core.R;

import sdk.lib.core.module.ads.AdRequest;

import app.ads5.ScreenUtil;

import ads.AdUtils;

import ads2.AdsSdkFacade;

import ads2.InterstitialAdLoader;

/**
 * 在有页面显示实现每隔一段时间自动显示，可以调用loadBanner() 或者添加属性qfq_auto_load_banner=true
 * 可以添加间隔属性qfq_interval
 */
public class BannerAdView extends RelativeLayout {

    /**
     * This runs on the main looper, so deferred reloads run on the UI thread.
     */
    private final Handler handler;
    private final String bannerAdCode;

    private InterstitialAdLoader adLoader;

    /**
     * The time of the last load in uptime milliseconds. A value of 0 means no load has happened
     * yet, so there is no throttling.
     */
    private long lastLoadTime;
    private long interval;
    private StatusCallback callback;

    private LifecycleEventObserver lifecycleObserver;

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
        handler = new Handler(Looper.getMainLooper());

        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        // The interval is in milliseconds and defaults to 30000.
        interval = array.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30000);
        bannerAdCode = array.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = array.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        array.recycle();
        // This runs before any callback can be set, so results of this first load reach no
        // callback.
        if (autoLoad) {
            loadBanner();
        }
    }


    /**
     * Resuming restarts the cycle, still subject to the throttle. Pausing cancels the pending
     * reload, so no loads run in the background.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            loadBanner();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Pending reloads are dropped so the handler does not keep calling into a detached view.
        handler.removeCallbacksAndMessages(null);
        if (adLoader != null) {
            adLoader = null;
        }
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (lastLoadTime != 0) {
            loadBanner();
        }
    }

    public interface StatusCallback {
        /**
         * @param isActive 是否有广告内容
         */
        void onResult(boolean isActive);
    }

    public void setCallback(StatusCallback callback) {
        this.callback = callback;
    }

    public void loadBanner() {
        long now = SystemClock.uptimeMillis();
        // For example, with interval 30000, a last load at 100000 and now at 112000, the reload is
        // rescheduled 18000ms later.
        if (lastLoadTime != 0 && now - lastLoadTime < interval) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadBanner, interval - now + lastLoadTime);
            return;
        }
        Context context = getContext();
        // A context that is not a FragmentActivity, or one that is finishing or destroyed, causes
        // no load and no callback.
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                // The loader is built once and then reused. The ad code and the screen width, with
                // height 0, are fixed at that first creation.
                if (adLoader == null) {
                    int width = ScreenUtil.getScreenWidth(activity.getApplicationContext());
                    AdRequest config = new AdRequest.Builder()
                            .adCode(bannerAdCode)
                            .adViewAcceptedSize(width, 0)
                            .userId(AdUtils.getImei())
                            .build();

                    adLoader = AdsSdkFacade.getAdFactory().createBannerAd(config, activity);
                    // The observer is registered only once, so repeated calls add no duplicate
                    // observers.
                    if (lifecycleObserver == null) {
                        LifecycleEventObserver observer = (source, event) -> {
                            if (lifecycleObserver != null) {
                                onLifecycleEvent(source, event);
                            }
                        };
                        activity.getLifecycle().addObserver(observer);
                        lifecycleObserver = observer;
                    }
                }
                // If the factory returns null, the callback gets false. lastLoadTime stays
                // unchanged and no retry is scheduled.
                if (adLoader == null) {
                    if (callback != null) {
                        callback.onResult(false);
                    }
                    return;
                }
                // The time is stamped before the load, so any call within interval is deferred
                // rather than loading twice.
                lastLoadTime = SystemClock.uptimeMillis();
                adLoader.load();

                // The callback gets true when the ad shows and false on an error or a close.
                // Clicks are ignored.
                adLoader.showInterstitial(this, new InterstitialAdLoader.InterstitialAdListener() {
                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onResult(true);
                        }
                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onError(int code, String message) {
                        if (callback != null) {
                            callback.onResult(false);
                        }
                    }

                    @Override
                    public void onAdClose() {
                        if (callback != null) {
                            callback.onResult(false);
                        }
                    }
                });
                // The next round replaces any pending reload, keeping a single timer.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(this::loadBanner, interval);
            }
        }
    }

    /**
     * The new value applies to the throttle check at once. If it is shorter than the time already
     * elapsed, this call loads immediately.
     */
    public void setInterval(long interval) {
        this.interval = interval;
        loadBanner();
    }

}
