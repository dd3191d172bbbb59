/*
 * Offers one shared entry point that starts an ad SDK once and then passes ad requests, display
 * calls and event reports to a dispatcher and a loader. init registers a configuration and a crash
 * filter on the calling thread. It then posts background work that starts the device, identity,
 * cache and stats stores, creates the AdDispatcher and sets the initialized flag. Every other
 * public method checks readiness through checkInitialized, which needs both the flag and the
 * dispatcher. Most operations are posted to TaskExecutor and check readiness when they run, not
 * when they are called.
 */
package sdk;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

import executor.TaskExecutor;

import dispatch.AdDispatcher;
import dispatch.AdItem;

import tracking.AdLoader;

import device.DeviceInfo;
import device.DeviceStore;
import device.IdentityManager;

import sdkcore.SdkCore;

import sdkconfig.SdkConfig;
import sdkconfig.SdkConfigDefaults;

import crash.ErrorReporter;

import crashfilter.CrashFilter;
import crashfilter.CrashFilterDefaults;

import cache.CacheManager;

import stats.StatsManager;

import task.AdTask;
import task.BannerConfig;

import params.AdParams;

import listener.RequestListener;

import callback.ShowAdCallback;

import link.LandCallback;
import ulink.jump.ULinkJumpManager;

public class AppSdk {
    /**
     * Created lazily by getInstance.
     */
    private static AppSdk instance;
    /**
     * Static, so any instance's init sets it; tryShow passes it to the deep link manager.
     */
    private static Application application = null;

    /**
     * Volatile so that a value written on the executor thread by init's background task is seen by
     * threads calling checkInitialized.
     */
    private static volatile boolean initialized = false;

    /**
     * Assigned only through setListener at the end of init's background task; it stays null until
     * then, which keeps checkInitialized false.
     */
    private AdDispatcher dispatcher;
    public boolean debug = false;

    /**
     * The unlocked null check skips locking once the instance exists; the second check inside the
     * lock stops two threads that both saw null from each creating an instance.
     */
    public static AppSdk getInstance() {
        if (instance == null) {
            synchronized (AppSdk.class) {
                if (instance == null) {
                    instance = new AppSdk();
                }
            }
        }
        return instance;
    }

    /**
     * application and debug are stored before the readiness check, so a repeated call after setup
     * updates them but returns before registering anything again. The check passes only once the
     * background task below has finished, so a call made while it is still pending goes through
     * the setup again.
     */
    public void init(Application app, final String appId, final String channel, boolean isDebug) {
        application = app;
        this.debug = isDebug;
        if (checkInitialized()) {
            return;
        }
        final Context context = app.getApplicationContext();
        // The anonymous config hands nearly every method to SdkConfigDefaults, passing itself;
        // only getDeviceId, getAppVersion and getChannel supply values of their own.
        SdkCore.getInstance().init(app, new SdkConfig() {
            @Override
            public void logDebug(String str, String str2) {
                SdkConfigDefaults.logDebug(this, str, str2);
            }

            @Override
            public void logDebugWithError(String str, String str2, Throwable th) {
                SdkConfigDefaults.logDebugWithError(this, str, str2, th);
            }

            @Override
            public boolean isDebug() {
                return SdkConfigDefaults.isDebug(this);
            }

            @Override
            public String getAppName() {
                return SdkConfigDefaults.getAppName(this);
            }

            @Override
            public void logInfo(String str, String str2) {
                SdkConfigDefaults.logInfo(this, str, str2);
            }

            @Override
            public void logInfoWithError(String str, String str2, Throwable th) {
                SdkConfigDefaults.logInfoWithError(this, str, str2, th);
            }

            @Override
            public String getPackageName() {
                return SdkConfigDefaults.getPackageName(this);
            }

            @Override
            public boolean isTestMode() {
                return SdkConfigDefaults.isTestMode(this);
            }

            @Override
            public long getInstallTime() {
                return SdkConfigDefaults.getInstallTime(this);
            }

            @Override
            public String getUserId() {
                return SdkConfigDefaults.getUserId(this);
            }

            @Override
            public boolean isLogEnabled() {
                return SdkConfigDefaults.isLogEnabled(this);
            }

            @Override
            public String getOaid() {
                return SdkConfigDefaults.getOaid(this);
            }

            @Override
            public Map getExtraParams() {
                return SdkConfigDefaults.getExtraParams(this);
            }

            @Override
            public boolean isPrivacyAgreed() {
                return SdkConfigDefaults.isPrivacyAgreed(this);
            }

            @Override
            public String getImei() {
                return SdkConfigDefaults.getImei(this);
            }

            @Override
            public String getAndroidId() {
                return SdkConfigDefaults.getAndroidId(this);
            }

            @Override
            public String getMacAddress() {
                return SdkConfigDefaults.getMacAddress(this);
            }

            @Override
            public void logWarn(String str, String str2) {
                SdkConfigDefaults.logWarn(this, str, str2);
            }

            @Override
            public void logError(String str, String str2, Throwable th) {
                SdkConfigDefaults.logError(this, str, str2, th);
            }

            @Override
            public String getDeviceId() {
                // TextUtils.isEmpty treats null and "" alike, so either one falls through to
                // getUniqueId with 0, whose result is turned into text by appending an empty
                // string.
                String deviceId = DeviceInfo.getDeviceId();
                if (!TextUtils.isEmpty(deviceId)) {
                    return deviceId;
                }
                return DeviceInfo.getUniqueId(context, 0) + "";
            }

            @Override
            public String getAppVersion() {
                return "3.3.2";
            }

            @Override
            public String getChannel() {
                return "124";
            }
        });
        SdkCore.getInstance().setBuildTime("1653329084083");
        // Every hook except shouldReport is handed to CrashFilterDefaults; shouldReport makes the
        // only custom decision.
        ErrorReporter.getInstance().setFilter(new CrashFilter() {
            @Override
            public int getLimit(int i) {
                return CrashFilterDefaults.getLimit(this, i);
            }

            @Override
            public void onInit() {
                CrashFilterDefaults.onInit(this);
            }

            @Override
            public long getDelay(int i) {
                return CrashFilterDefaults.getDelay(this, i);
            }

            @Override
            public boolean shouldReport(List<String> stack) {
                // Crashes coming from this package are not reported.
                for (String s : stack) {
                    if (s.contains("com.valdanor.amiibo")) {
                        return false;
                    }
                }
                // Reached when no frame matches, including for an empty stack, so a single
                // matching frame anywhere is enough to suppress the report.
                return true;
            }
        });
        // The flag is set last, after every store init and the dispatcher creation have returned,
        // so readiness turns true only once all of that has run.
        postTask(new Runnable() {
            @Override
            public void run() {
                DeviceStore.getInstance().init(context);
                IdentityManager.getInstance().init(context, appId);
                CacheManager.getInstance().init(context);
                StatsManager.getInstance().init(context);
                AppSdk.setListener(AppSdk.this, new AdDispatcher(context, appId, channel));
                AppSdk.setInitialized(true);
            }
        });
    }

    /**
     * Static helper that the posted runnables use to test the captured instance's readiness at the
     * moment they run.
     */
    public static boolean isReady(AppSdk instance2) {
        return instance2.checkInitialized();
    }

    private boolean checkInitialized() {
        // initialized is static and shared across instances, while dispatcher belongs to this
        // instance, so both must hold.
        return initialized && dispatcher != null;
    }

    /**
     * Wraps the runnable and hands it to TaskExecutor, so the caller returns at once and gets no
     * result or exception back here.
     */
    private void postTask(Runnable runnable) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                runnable.run();
            }
        });
    }

    /**
     * setSendType runs at once on the caller's thread. onSent and the impression report are posted
     * as two separate tasks, each checking readiness for itself, so their relative order is up to
     * TaskExecutor. If the SDK is not ready when a task runs, that task does nothing and nothing
     * is retried.
     */
    public void dispatchSend(final AdTask impressionTask, final int i, final String str) {
        impressionTask.setSendType(i);
        postTask(new Runnable() {
            @Override
            public void run() {
                if (AppSdk.isReady(AppSdk.this)) {
                    impressionTask.onSent();
                }
            }
        });
        postTask(new Runnable() {
            @Override
            public void run() {
                if (AppSdk.isReady(AppSdk.this)) {
                    AdLoader.getInstance().reportImpression(impressionTask, str);
                }
            }
        });
    }

    public Application getApplication() {
        return application;
    }

    public static AdDispatcher getListener(AppSdk appSdk) {
        return appSdk.dispatcher;
    }

    /**
     * Returns the dispatcher it stored.
     */
    public static AdDispatcher setListener(AppSdk appSdk, AdDispatcher listener) {
        appSdk.dispatcher = listener;
        return listener;
    }

    /**
     * If the SDK is not ready when the task runs, the request is dropped, and this method never
     * calls loaderInfo.
     */
    public void requestAd(final Context context, final AdParams adLoader, final RequestListener loaderInfo, final int catType) {
        postTask(new Runnable() {
            @Override
            public void run() {
                if (AppSdk.isReady(AppSdk.this)) {
                    AppSdk.getListener(AppSdk.this).request(context, adLoader, loaderInfo, catType);
                }
            }
        });
    }

    /**
     * Static, so it changes the flag shared by all instances; it returns the value written.
     */
    public static boolean setInitialized(boolean z) {
        initialized = z;
        return z;
    }

    /**
     * The state is applied on the caller's thread before posting. The report needs a source,
     * because its key is sent along; an ad without one is set but never reported.
     */
    public void reportImpression(final AdItem ad, int state) {
        ad.setState(state);
        postTask(new Runnable() {
            @Override
            public void run() {
                if (AppSdk.isReady(AppSdk.this) && ad.getSource() != null) {
                    AdLoader.getInstance().reportImpression(ad, ad.getSource().getKey());
                }
            }
        });
    }

    /**
     * Forwarded to the dispatcher's show only if the SDK is ready when the task runs; otherwise it
     * is dropped.
     */
    public void showAd(final AdParams ads, final ShowAdCallback showAdCallback, final int i) {
        postTask(new Runnable() {
            @Override
            public void run() {
                if (AppSdk.isReady(AppSdk.this)) {
                    AppSdk.getListener(AppSdk.this).show(ads, showAdCallback, i);
                }
            }
        });
    }

    /**
     * All six arguments go unchanged to displayBanner, and only if the SDK is ready at run time.
     */
    public void showBanner(final AdTask adLoader, final AdParams adInfo, final BannerConfig adLoaderInfo, final ViewGroup viewGroup, final int height, final boolean requestBanner) {
        postTask(new Runnable() {
            @Override
            public void run() {
                if (AppSdk.isReady(AppSdk.this)) {
                    AppSdk.getListener(AppSdk.this).displayBanner(adLoader, adInfo, adLoaderInfo, viewGroup, height, requestBanner);
                }
            }
        });
    }

    /**
     * Runs on the calling thread, unlike the posted methods. It returns false before setup,
     * otherwise whatever the deep link manager returns for the stored application.
     */
    public boolean tryShow(final String str, final AdItem ad, final LandCallback deepListener) {
        if (!checkInitialized()) {
            return false;
        }
        return ULinkJumpManager.tryOpenDeepLink(application, str, ad, deepListener);
    }

    /**
     * Runs on the calling thread and reports false before setup, whatever the ad's real state.
     */
    public boolean isLoaded(AdItem ad) {
        if (!checkInitialized()) {
            return false;
        }
        return ULinkJumpManager.isLoaded(ad);
    }

    /**
     * Skipped when the SDK is not ready or the ad has no source, since the source key goes with
     * the click report.
     */
    public void reportClick(final AdItem ad, final int type, final int state) {
        postTask(new Runnable() {
            @Override
            public void run() {
                if (AppSdk.isReady(AppSdk.this) && ad.getSource() != null) {
                    AdLoader.getInstance().reportClick(ad, type, state, ad.getSource().getKey());
                }
            }
        });
    }

    /**
     * If the ad is already loaded, the result is true. If it is not loaded but has a source with
     * key k, the result is tryShow(k, ad, showAdCallback), which checks readiness again. If it is
     * not loaded and has no source, the result is false. Passing showAdCallback to tryShow
     * requires it to be a LandCallback.
     */
    public boolean shouldShow(final AdItem ad, final ShowAdCallback showAdCallback) {
        if (!checkInitialized()) {
            return false;
        }
        boolean isLoaded = ULinkJumpManager.isLoaded(ad);
        if (!isLoaded && ad.getSource() != null) {
            return tryShow(ad.getSource().getKey(), ad, showAdCallback);
        }
        return isLoaded;
    }

    /**
     * Skipped when the SDK is not ready or the ad has no source, whose key the close report needs.
     */
    public void reportClose(final AdItem ad) {
        postTask(new Runnable() {
            @Override
            public void run() {
                if (AppSdk.isReady(AppSdk.this) && ad.getSource() != null) {
                    AdLoader.getInstance().reportClose(ad, ad.getSource().getKey());
                }
            }
        });
    }
}
