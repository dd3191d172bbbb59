package cn.talrolor.promotion.start;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import ad.config.model.AdConfigResponse;
import ads.AdConfig;
import adstandin.AdStage;

import app.adinit.AdSdkManager;
import app.ads.PrefsUtils;
import app.privacy.ui.PrivacyActivity;
import app.privacy.ui.SplashActivity;
import cn.talrolor.promotion.R;
import vip.qufenqian.crayfish.function.egret.MainEgretGameActivity;

/**
 * What the platform does when it starts the app and Robolectric leaves out: the content providers
 * that the manifest declares are created, and the app has a task for its screens.
 */
public final class StartHost {

    private StartHost() {
    }

    public static void createProviders(Context context) throws Exception {
        freshProcessLifecycle();
        ProviderInfo[] providers = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers == null) {
            return;
        }
        for (ProviderInfo provider : providers) {
            ContentProviderClient client = context.getContentResolver()
                    .acquireContentProviderClient(provider.authority);
            if (client != null) {
                client.close();
            }
        }
    }

    /**
     * Each test is a new process to the app, but Robolectric keeps static state between tests: the
     * process lifecycle starts again from no activity, and the app may attach it to its new
     * Application (as InitProvider does at a process's start).
     */
    private static void freshProcessLifecycle() throws Exception {
        java.lang.reflect.Field initialized = app.lifecycle2.ProcessLifecycleHolder.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        ((java.util.concurrent.atomic.AtomicBoolean) initialized.get(null)).set(false);
        Object owner = androidx.lifecycle.ProcessLifecycleOwner.get();
        for (String counter : new String[]{"mStartedCounter", "mResumedCounter"}) {
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(counter);
            field.setAccessible(true);
            field.setInt(owner, 0);
        }
        for (String sent : new String[]{"mPauseSent", "mStopSent"}) {
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(sent);
            field.setAccessible(true);
            field.setBoolean(owner, true);
        }
    }

    /**
     * A new process's file provider has served no folder yet, but Robolectric keeps FileProvider's
     * static cache of folders between tests, each of which has a files dir of its own.
     */
    public static void freshFileProvider() throws Exception {
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    public static void startProcess(Context context) throws Exception {
        // as on a device, starting a screen that the manifest does not declare throws ActivityNotFoundException
        Shadows.shadowOf((android.app.Application) context.getApplicationContext()).checkActivities(true);
        systemApps(context);
        // a new process knows no ad config until the server sends one (an earlier test class may have set one)
        app.adinit.AdSdkManager.setAdConfig(app.adinit.AdSdkManager.getInstance(), null);
        // nor has TopOn's SDK an app id until the program initialises it
        org.robolectric.util.ReflectionHelpers.setStaticField(com.anythink.core.api.ATSDK.class, "appId", null);
        // nor the main tabs that its template named
        org.robolectric.util.ReflectionHelpers.setField(app.modules.ModuleManager.getInstance(), "cachedConfig", null);
        app.modules.ModuleManager.getInstance().setSelectedList(null);
        createProviders(context);
        // no game download of an earlier process goes on, and the game's folder is this process's
        app.download.ResourceDownloader download = org.robolectric.util.ReflectionHelpers.getStaticField(app.download.ResourceDownloader.class, "instance");
        if (download != null) {
            download.shutdown();
        }
        org.robolectric.util.ReflectionHelpers.setStaticField(app.download.ResourceDownloader.class, "cacheDir", null);
        // no screen of an earlier process waits for the splash to end
        ((java.util.List<?>) org.robolectric.util.ReflectionHelpers.getField(app.privacy.ui.SplashManager.getInstance(), "listeners")).clear();
        // every device has its id
        android.provider.Settings.Secure.putString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5f3c2a9e81d04b67");
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.id = 1;
        info.isRunning = true;
        info.numActivities = 1;
        Shadows.shadowOf(task).setTaskInfo(info);
        Shadows.shadowOf(activityManager).setAppTasks(Collections.singletonList(task));
    }

    /**
     * What a device has beside the app, for the screens that the app opens in them: the settings
     * (the app's details, its notifications) and the package installer.
     */
    private static void systemApps(Context context) throws Exception {
        org.robolectric.shadows.ShadowPackageManager packages = Shadows.shadowOf(context.getPackageManager());
        ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.Settings");
        ComponentName installer = new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart");
        IntentFilter notifications = new IntentFilter(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        IntentFilter details = new IntentFilter(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        details.addDataScheme("package");
        IntentFilter install = new IntentFilter(Intent.ACTION_VIEW, "application/vnd.android.package-archive");
        install.addDataScheme("file");
        install.addDataScheme("content");
        for (IntentFilter filter : new IntentFilter[]{notifications, details, install}) {
            ComponentName app = filter == install ? installer : settings;
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            packages.addActivityIfNotPresent(app);
            packages.addIntentFilterForActivity(app, filter);
        }
    }

    /** Lets the requests under way answer (the server runs beside), and runs what they post. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Starts the process, then goes through the launcher, the splash and the consent as a user
     * does; returns the main screen, which the caller closes at the end.
     */
    public static ActivityController<MainEgretGameActivity> startAndAgree(Context app) throws Exception {
        return startAndAgree(app, new Activity[1]);
    }

    /** As startAndAgree(app); the splash, which stays while a WeChat login is due, is put in splash[0]. */
    public static ActivityController<MainEgretGameActivity> startAndAgree(Context app, Activity[] splashShown) throws Exception {
        startProcess(app);
        return launchAndAgree(app, splashShown);
    }

    /** As startAndAgree, in the process already started (the user opens the app again). */
    public static ActivityController<MainEgretGameActivity> launchAndAgree(Context app, Activity[] splashShown) throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainEgretGameActivity> main = Robolectric.buildActivity(MainEgretGameActivity.class, launch).setup();
        settle();
        Intent toSplash = Shadows.shadowOf(main.get()).getNextStartedActivity();
        Activity splash = Robolectric.buildActivity(SplashActivity.class, toSplash).setup().get();
        splashShown[0] = splash;
        settle();
        ShadowActivity.IntentForResult toConsent = Shadows.shadowOf(splash).getNextStartedActivityForResult();
        Activity consent = Robolectric.buildActivity(PrivacyActivity.class, toConsent.intent).setup().get();
        consent.findViewById(R.id.tv_positive).performClick();
        ShadowActivity shown = Shadows.shadowOf(consent);
        Shadows.shadowOf(splash).receiveResult(toConsent.intent, shown.getResultCode(), shown.getResultIntent());
        settle();
        skipSplashAd(splash);
        return main;
    }

    /** The user skips the splash ad that the splash shows after the consent, if it is still up. */
    public static void skipSplashAd(Activity splash) throws InterruptedException {
        ViewGroup container = splash.findViewById(R.id.splash_container);
        for (int i = 0; i < container.getChildCount(); i++) {
            View ad = container.getChildAt(i);
            if (AdStage.TAG.equals(ad.getTag())) {
                for (int j = 0; j < ((ViewGroup) ad).getChildCount(); j++) {
                    if (((ViewGroup) ad).getChildAt(j) instanceof Button) {
                        ((ViewGroup) ad).getChildAt(j).performClick();
                    }
                }
            }
        }
        settle();
    }

    /** Clicks what shows the text, as a user's tap on it reaches the nearest clickable parent. */
    public static void click(View root, String text) {
        View view = findText(root, text);
        org.junit.Assert.assertTrue(text, view != null);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Closes the stand-in video ad shown over the screen (its "Close" button). */
    public static boolean closeAd(View view) {
        if (view instanceof Button && "Close".contentEquals(((Button) view).getText())) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (closeAd(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** The shown text view that holds the text, under view; null when none does. */
    public static View findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Starts the ad SDK with the app's info, then with an ad config (JSON) as the server sends it
     * once privacy is agreed; returns a screen to show the ads over.
     */
    public static Activity startAdSdk(String adConfig) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        org.robolectric.util.ReflectionHelpers.setStaticField(com.anythink.core.api.ATSDK.class, "appId", null);
        AdSdkManager.getInstance().init(app,
                new AdConfig.Builder().setAppId("app-1").setAppName("Promotion").build(), false, null);
        AdSdkManager.setAdConfig(AdSdkManager.getInstance(), new Gson().fromJson(adConfig, AdConfigResponse.AdConfigModel.class));
        // a loaded config also leaves its adTurn in the preferences
        PrefsUtils.putInt2(app, "qfq_ad_turn", 1);
        AdSdkManager.getInstance().setAgreed(true, null);
        ShadowLooper.idleMainLooper();
        return Robolectric.buildActivity(Activity.class).setup().get();
    }
}
