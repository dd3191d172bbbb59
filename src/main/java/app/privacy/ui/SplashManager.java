/*
 * Singleton that loads splash ads into a caller's container, starts the splash activity, and shows
 * a splash again when the app comes back after a long stay in the background. init loads the
 * config and watches process start and stop. startSplash picks how to launch the splash activity.
 * loadSplash arms a load timeout on a main-thread handler and asks the ad provider for an ad,
 * retrying once on a fallback channel. Outcomes reach SdkCallback listeners as onShow for splash
 * errors and one onFinish with a result code, after which the listeners are dropped.
 */
package app.privacy.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import app.privacy.SdkManager;

import app.util3.ActivityUtil;
import app.util3.DeviceUtil;

import app.lifecycle2.ProcessLifecycleHolder;

import ads.AdSdk;
import ads.SplashAd;

import app.ads3.AdHelper;

import app.permission.StringFilter;
import callback.SdkCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import ad.config.model.AdSlotConfig;

public class SplashManager {

    //开屏
    public static final String SPLASH_CODE = "splash";
    //开屏2
    public static final String SPLASH2_CODE = "splash2";
    //开屏2备选
    public static final String SPLASH2_BACKUP_CODE = "splash2_backup";

    private static final int MSG_LOAD_TIMEOUT = 0x2e;
    //缓存配置信息在SharedPreferences中的key
    private static final String CONFIG_PREF_KEY = "qfq_splash_config";
    private static final SplashManager INSTANCE = new SplashManager();
    private static final String TAG = "tqbdmt8";

    /**
     * Callbacks for the current splash. notifyFinished empties the list, so each listener hears
     * onFinish at most once.
     */
    private final List<SdkCallback> listeners = new ArrayList<>();
    private final Handler handler;
    private SplashConfig config;
    //后台唤醒时展示开屏的key
    private String lastBackgroundSplashCode;
    //应用进入后台的时间
    private long backgroundTime;

    /**
     * Checked by startSplash before any launch. This is separate from the filter held in
     * SplashConfig.
     */
    private StringFilter intercept;

    /**
     * Set when an ad is given a container and cleared by notifyFinished. The foreground hook does
     * not relaunch while it is set.
     */
    private boolean splashShowing;

    private SplashManager() {
        // Bound to the main looper, so the load timeout fires on the main thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == MSG_LOAD_TIMEOUT) {
                    // The first load attempt outlived its armed timeout. Code 4 is used only for
                    // this case.
                    notifyFinished(4);
                }
            }
        };
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    /**
     * Used when DeviceUtil reports no running task: fires the app's launcher intent with the code
     * as an extra. It returns quietly if the package has no launch intent.
     */
    private static void sendSplashIntent(Context ctx, String code) {
        String msg = "sendSplashIntent:[code=" + code + "]";
        PackageManager pm = ctx.getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage(ctx.getPackageName());
        if (intent == null) {
            return;
        }
        intent.putExtra("code", code);
        // A fresh random request code stops PendingIntent from handing back an earlier matching
        // one, whose extras would carry an older code.
        PendingIntent pendingIntent = PendingIntent.getActivity(ctx, new Random(System.nanoTime())
                .nextInt(), intent, PendingIntent.FLAG_IMMUTABLE);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
            msg = "PendingIntent发送失败:" + e.getMessage();
        }
    }

    /**
     * Passes a null code, which skips the whitelist check and goes unchanged to the filter and the
     * activity extras.
     */
    public static void startDefaultSplash(Context context) {
        startSplash(context, null);
    }

    /**
     * Disarms the load timeout but keeps listeners registered for the later onFinish.
     */
    private void notifyListeners(String code, String errorCode, String message) {
        cancelLoadTimeout();
        for (SdkCallback listener : listeners) {
            listener.onShow(code, errorCode, message);
        }
    }

    /**
     * Codes used are 0 for shown, 1 for an ad timeout, 2 for no ad or a failed load, 3 for
     * rejected by the filter and 4 for the load timeout. Listeners are removed while iterating, so
     * callers must add them again for the next splash.
     */
    private void notifyFinished(int code) {
        splashShowing = false;
        // Code 4 comes from the timeout message itself, which has already left the queue.
        if (code != 4) {
            cancelLoadTimeout();
        }
        Iterator<SdkCallback> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onFinish(code);
            iterator.remove();
        }
    }

    private void cancelLoadTimeout() {
        // Once a timeout is pending, every message and callback on this handler is cleared, not
        // only the timeout.
        if (handler.hasMessages(MSG_LOAD_TIMEOUT)) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(final Activity activity, final ViewGroup container, final String code,
                            final String backupChannel, boolean isOtherSplash) {
        // Available height is screen height plus navigation bar minus the container's bottom
        // padding, for example 2200 + 132 - 0 = 2332 px.
        final int containerHeight = QfqDensityUtil.getScreenHeight(activity
                .getApplicationContext()) + AdHelper.getNavigationBarHeight(activity) - container
                .getPaddingBottom();
        String.format("loadSplash:[code=%s, backupChannel=%s, height=%d]", code,
                backupChannel, containerHeight);
        AdSlotConfig adSlotConfig = new AdSlotConfig.Builder()
                .adCode(code)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()
                ), containerHeight)
                .isOtherSplash(isOtherSplash)
                .build();

        final SplashAd splashAd;
        // An empty backupChannel marks the first attempt, and only that attempt arms the timeout.
        // The fallback retry runs under the timer already armed.
        if (TextUtils.isEmpty(backupChannel)) {
            // A pending timeout means another first attempt is in flight, so this call returns
            // without loading or notifying anyone.
            if (handler.hasMessages(MSG_LOAD_TIMEOUT)) {
                return;
            }
            // A missing config or a timeout of zero or less gives 15000 ms.
            final long timeout = config == null || config.getLoadSplashTimeout() <= 0 ? 15000L :
                    config.getLoadSplashTimeout();
            handler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, timeout);
            splashAd = AdSdk.getAdProvider().createSplashAd(adSlotConfig, activity);
        } else {
            splashAd = AdSdk.getAdProvider().createSplashAd(adSlotConfig, backupChannel,
                    activity);
        }
        if (splashAd == null) {
            // If the provider returns no ad, the splash ends with code 2, and notifyFinished also
            // cancels the timeout.
            notifyFinished(2);
            return;
        }
        QfqStatistics.create("appSenseVisitor").send();
        boolean shouldCache = true;
        if (config != null) {
            shouldCache = config.isShouldCache();
        }
        splashShowing = true;
        splashAd.showSplash(container, new SplashAd.SplashListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onTimeout() {
                notifyFinished(1);
            }

            @Override
            public void onSplashShow() {
                notifyFinished(0);
            }

            @Override
            public void onSplashError(String errorCode, String message) {
                String msg = "onAdShow:" + code;
                // Only background codes are recorded, so the next background splash switches away
                // from the code that just failed.
                if (code.equals(SPLASH2_CODE) || code.equals(SPLASH2_BACKUP_CODE)) {
                    lastBackgroundSplashCode = code;
                }
                notifyListeners(code, errorCode, message);
            }

            @Override
            public void onError(int errorCode, String errorMsg, String fallbackChannel) {
                Log.e(TAG, "onError:[code=" + errorCode + ", message=" + errorMsg + ", message2=" +
                        fallbackChannel + "]");
                //首次加载失败且返回了备选渠道时，用备选渠道重新加载
                if (TextUtils.isEmpty(backupChannel) && !TextUtils.isEmpty(fallbackChannel)) {
                    // This goes only one level deep: the retry carries a non-empty backupChannel,
                    // so its own onError ends with code 2.
                    loadSplash(activity, container, code, fallbackChannel, isOtherSplash);
                } else {
                    notifyFinished(2);
                }
            }
        }, shouldCache);
    }

    //交替获取开屏2或者开屏2备选广告位
    private String chooseBackgroundSplashCode() {
        String msg = "getBackgroundSplashCode: lastLoadBackgroundSplashCode =" + lastBackgroundSplashCode;
        // Null or splash2_backup gives splash2, and splash2 gives splash2_backup. The value only
        // changes in onSplashError.
        return lastBackgroundSplashCode == null ? SPLASH2_CODE :
                (lastBackgroundSplashCode.equals(SPLASH2_CODE) ? SPLASH2_BACKUP_CODE :
                        SPLASH2_CODE);
    }

    /**
     * Launches nothing if a whitelisted screen is on top for a background code, or if the filter
     * rejects the code. A rejection finishes the listeners with code 3.
     */
    public static void startSplash(Context context, String code) {
        String msg = "startSplash:" + code;
        if (SPLASH2_CODE.equals(code) || SPLASH2_BACKUP_CODE.equals(code)) {
            ComponentName componentName = ActivityUtil.getTopComponent(context);
            if (componentName != null) {
                String baseComponentClassName = componentName.getClassName();
                msg = "baseComponentName:" + baseComponentClassName;
                //在白名单中的页面后台唤醒时，不需要重新展示开屏
                for (String white : IQfqModule.splashWhiteList) {
                    if (white.equals(baseComponentClassName)) {
                        return;
                    }
                }
            }
        }

        StringFilter intercept = getInstance().getIntercept();
        if (intercept != null) {
            final boolean allow = intercept.matches(code);
            if (!allow) {
                getInstance().notifyFinished(3);
                return;
            }
        }

        // If a task is running, the splash activity is started directly with the code in its
        // extras. Otherwise the launcher intent is fired through sendSplashIntent.
        if (DeviceUtil.hasRunningTask(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            // getConfig() is only set by init in the main process; before that, or in another
            // process, the default config's splash activity is used.
            SplashConfig config = getInstance().getConfig();
            Intent intent = new Intent(context, (config != null ? config : new SplashConfig()).getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);
            ActivityUtil.startActivity(context, intent);
        } else {
            sendSplashIntent(context, code);
        }
        // Zero animation resources remove the transition when the caller is an activity.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    public static Set<String> getSplashWhiteList() {
        // Returns the set that startSplash checks, not a copy.
        return IQfqModule.splashWhiteList;
    }

    public StringFilter getIntercept() {
        return intercept;
    }

    public void setIntercept(StringFilter intercept) {
        this.intercept = intercept;
    }

    /**
     * A config stored as JSON under CONFIG_PREF_KEY wins over the one passed in. The passed
     * config, or a default one, is used only when the stored copy yields null.
     */
    private void loadConfig(Context context, SplashConfig splashConfig) {
        String configJson = QfqPreferencesUtil.getString(context, CONFIG_PREF_KEY);
        SplashConfig finalConfig = QfqStringUtil.fromJson(configJson, SplashConfig.class);
        if (finalConfig == null) {
            if (splashConfig == null) {
                splashConfig = new SplashConfig();
            }
            finalConfig = splashConfig;
        }
        this.config = finalConfig;
    }

    /**
     * Does nothing outside the main process, which leaves config null there. Each call adds
     * another lifecycle observer.
     */
    public void init(final Application application, SplashConfig config) {
        if (!DeviceUtil.isMainProcess(application)) {
            return;
        }
        loadConfig(application, config);
        //监听应用的前后台切换
        ProcessLifecycleHolder.getInstance().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // A splash is shown again only after the SDK is initialized, the background stay
                // exceeded maxTimeout and no splash is showing.
                if (SdkManager.getInstance().isInitialized() && isLoadTimedOut() &&
                        !splashShowing) {
                    startSplash(application, chooseBackgroundSplashCode());
                }
                // Reset after every start so the next check measures from the next stop.
                backgroundTime = 0;
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                // nanoTime is monotonic, so changes to the wall clock do not distort the
                // background duration.
                backgroundTime = System.nanoTime();
            }
        });
    }

    /**
     * Returns false with no config, with the strategy turned off, or while no stop has been
     * recorded since the last start.
     */
    public boolean isLoadTimedOut() {
        if (config == null || !config.isSupportTimeoutStarted()) {
            return false;
        }
        if (backgroundTime == 0) {
            return false;
        }
        long currentTime = System.nanoTime();
        // Nanoseconds are divided by 1000000 to get milliseconds, for example 45000000000 ns gives
        // 45000 ms.
        long backgroundTimeDif = (currentTime - backgroundTime) / 1000000;
        return backgroundTimeDif > config.getMaxTimeout();
    }

    public SplashConfig getConfig() {
        return config;
    }

    public void showSplash(Activity activity, ViewGroup container, String code) {
        // showSplash always passes true for isOtherSplash, and each call starts a first attempt.
        showOtherSplash(activity, container, code, true);
    }

    public void showOtherSplash(Activity activity, ViewGroup container, String code, boolean isOtherSplash) {
        loadSplash(activity, container, code, null, isOtherSplash);
    }

    public void initDefault(Application application) {
        init(application, null);
    }

    /**
     * Null and already registered listeners are ignored, so no listener gets onFinish twice for
     * one splash.
     */
    public void addListener(SdkCallback listener) {
        if (listener == null) {
            return;
        }
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    /** A screen that closes before its splash ends leaves the listeners. */
    public void removeListener(SdkCallback listener) {
        listeners.remove(listener);
    }
}
