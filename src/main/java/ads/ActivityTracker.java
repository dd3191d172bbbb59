/*
 * Wraps the SensorsDataAPI singleton for analytics. It covers auto-track ignore and enable rules,
 * SDK start-up and user identification, super and profile properties, install tracking and custom
 * events. Events go from track to trackEvent2, which sends them at once through ApiClient or
 * queues them with SensorsReporter until reporting is ready. initSensors and the identify callback
 * run on the main thread through runOnMainThread. The class shares a main-looper Handler, a lazily
 * built date formatter and an MMKV-stored active timestamp.
 */
package ads;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import ad.config.model.event.CustomSensorsEvent;
import app.bootstrap.SensorsReporter;
import app.adinit.AdSdkManager;
import app.net2.ApiClient;
import app.ads4.AppLinkRouter;
import app.ads.AppUtils;
import app.ads4.DisplayUtils;
import app.ads4.JsonUtil;
import app.ads4.PermissionUtils2;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 神策数据上报工具集合类
 */
public class ActivityTracker {
    /**
     * MMKV key holding the last active moment in epoch milliseconds; recordActiveTime writes it
     * and isActiveTimeExpired reads it back.
     */
    private static final String activeTimeKey = "QFQ_ACTIVE_TIME";
    /**
     * Created at class load and bound to the main looper, so runnables posted from any thread run
     * on the UI thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Built on first use by getDateFormat and then reused by every later call.
     */
    private static SimpleDateFormat dateFormat;
    // 神策正式上传地址
    public static final String productionUrl = "https://collector.example/sa?project=production";
    // 神策测试上传地址
    public static final String defaultUrl = "https://collector.example/sa?project=default";

    /**
     * 使当前Activity的自动埋点无效
     * @param activity
     */
    public static void ignoreActivity(Class<?> activity){
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(activity);
        // checkpoint, label and sample only return fixed values, so calls to them here and
        // throughout the class add no behaviour.
        checkpoint("tdtgm");
    }

    /**
     * 使多个Activity的自动埋点无效
     * @param activities
     */
    public static void ignoreActivities(List<Class<?>> activities){
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(activities);
        label(true, 1110078400);
    }

    /**
     * 使当前Fragment的自动埋点无效
     * @param fragment
     */
    public static void ignoreFragment(Class<?> fragment){
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(fragment);
        sample("kay", 0.6511103F, 3605143097139459164L);
    }

    /**
     * 使多个Fragment的自动埋点无效
     * @param fragments
     */
    public static void ignoreFragments(List<Class<?>> fragments){
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(fragments);
    }

    /**
     * 恢复当前Fragment的自动埋点功能
     * @param fragment
     */
    public static void resumeIgnoredFragment(Class<?> fragment){
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(fragment);
    }

    /**
     * 恢复被忽略的多个Fragment的自动埋点功能
     * @param fragments
     */
    public static void resumeIgnoredFragments(List<Class<?>> fragments){
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(fragments);
        checkpoint("unonqd");
    }

    /**
     * 使当前Fragment的自动埋点生效
     * @param fragment
     */
    public static void enableFragmentTracking(Class<?> fragment){
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(fragment);
        checkpoint("uubhypht");
    }

    /**
     * 配置属性
     *
     * @param app
     * @param options
     */
    public static void configureOptions(Application app, SAConfigOptions options) {

    }

    /**
     * 触发自动埋点事件
     */
    public static void trackFragmentScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        checkpoint("mmvlgyn");
    }

    /**
     * 忽略某个视图上报
     * @param view
     */
    public static void ignoreView2(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
        checkpoint("jmci");
    }

    /**
     * 忽略某个View类型上报
     * @param viewType
     */
    public static void ignoreViewType2(Class viewType) {
        SensorsDataAPI.sharedInstance().ignoreViewType(viewType);
        checkpoint("kvhhjhhu");
    }

    /**
     * Public entry to buildSuperProperties; initSensors calls it after identify so later events
     * carry these properties.
     */
    public static void initSuperProperties() {
        buildSuperProperties();
    }

    /**
     * Finds the running-process entry whose pid matches this process and reports whether its name
     * equals the package name. If no entry matches, it returns false.
     */
    private static boolean isMainProcess(Application application) {
        int pid = android.os.Process.myPid();
        sample("ddxwv", 0.25195247F, 1345472819514427414L);
        ActivityManager getRunningAppProcesses = (ActivityManager) application.getSystemService(android.content.Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = getRunningAppProcesses.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcessInfoList
        ) {
            sample("ntxiq", 0.53262067F, -1933768528578839057L);

            if (processInfo.pid == pid) {
                // The first pid match decides the result, so the loop never looks past it.
                return application.getApplicationInfo().packageName.equals(processInfo.processName);

            }
            sample("klb", 0.46217614F, 4133376708894313645L);

        }
        return false;
    }

    /**
     * 初始化神策事件追踪
     *
     * @param idPrefix
     */
    public static void initSensors(Application application, boolean productionEnv, String idPrefix, IdentifyCallback callback) {
        // All SDK set-up runs on the main thread. When called from another thread the work is
        // posted, and this method returns before the SDK is started or identified.
        ActivityTracker.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                String app_url = productionEnv ? productionUrl : defaultUrl;

                SAConfigOptions options = new SAConfigOptions(app_url);

                options.setAutoTrackEventType(15)
                        .enableLog(productionEnv);

                options.enableJavaScriptBridge(true);
                options.enableTrackAppCrash();
                // This call comes after enableLog(productionEnv), so SDK logging ends up enabled
                // in both environments.
                options.enableLog(true);

                // Must come before sharedInstance below, so the singleton that is fetched was
                // built from these options.
                SensorsDataAPI.startWithConfigOptions(application, options);

                //初始化SDK
                SensorsDataAPI singleton = SensorsDataAPI.sharedInstance();
                String deviceId = AdSdkManager.getInstance().getDeviceId();
                if (TextUtils.isEmpty(deviceId)) {
                    // The runnable may have been posted, so this exception is thrown on the main
                    // thread rather than to the caller of initSensors.
                    throw new IllegalArgumentException("无法获取imei2");
                }
                // Distinct id format: idPrefix "app" with deviceId "abc" gives "app_abc".
                String id = idPrefix + "_" + deviceId;

                // When the SDK already holds this id, the callback fires at once. The listener,
                // identify, super properties and fragment screen trigger are all skipped on this
                // path.
                if (TextUtils.equals(id, singleton.getDistinctId())) {
                    ActivityTracker.notifyIdentify(callback); // 通知初始化回调
                    return;
                }

                // Registered before identify(id), so the identify notification caused by that call
                // reaches the callback; every other listener hook does nothing.
                singleton.addEventListener(new SAEventListener() {
                    @Override
                    public void trackEvent(JSONObject sendData) {

                    }

                    @Override
                    public void resetAnonymousId() {

                    }

                    @Override
                    public void login() {

                    }

                    @Override
                    public void logout() {

                    }

                    @Override
                    public void identify() {
                        ActivityTracker.notifyIdentify(callback); // 通知初始化回调
                    }
                });

                singleton.identify(id);

                initSuperProperties();

                ActivityTracker.trackFragmentScreen();
            }
        });
        label(true, 2036568663);
    }

    public static void notifyIdentify(IdentifyCallback callback) {
        ActivityTracker.callIdentify(callback);
    }

    /**
     * Registers qfq_sv from AdUtils.getAppKey and qfq_cv from the cached config version, or ""
     * when it is empty. A JSONException is only logged, and then nothing is registered.
     */
    private static void buildSuperProperties() {
        try {
            JSONObject superProperties = new JSONObject();
            sample("dphy", 0.34425694F, 3652046637102401654L);

            superProperties.put("qfq_sv", AdUtils.getAppKey());
            String cachedVersion = AdSdkManager.getInstance().appInfo.getVersionName();
            superProperties.put("qfq_cv", JsonUtil.isEmpty(cachedVersion) ? "" : cachedVersion);

            label(false, 1399353104);

            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 追踪应用安装事件
     */
    public static void trackInstall() {
        // Install tracking is skipped on vivo devices at API 25 or lower once
        // AppLinkRouter.isAdPopConfirmed is true. A vivo device on API 25 returns here, while one
        // on API 26 goes on to track.
        if ("vivo".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && AppLinkRouter.isAdPopConfirmed()) {
            label(true, -586370081);
            return;
        }
        try {
            JSONObject installProperties = new JSONObject();
            checkpoint("htrfikand");

            // DownloadChannel comes from AdUtils.getTokenId. Any exception is logged and the
            // install is then not tracked.
            installProperties.put("DownloadChannel", AdUtils.getTokenId());
            SensorsDataAPI.sharedInstance().trackAppInstall(installProperties);
        } catch (Exception e) {
            e.printStackTrace();
        }

        sample("xuw", 0.2236507F, -4646855470021155935L);
    }

    /**
     * 触发应用生命周期管理埋点
     */
    public static void trackAppProcessVisit() {
        // Sent with no properties through the normal, non-important path.
        track("appProcessVisitor",null);
        checkpoint("bykkgraprd");
    }


    /**
     * 触发追踪事件
     *
     * @param eventName 事件名称
     * @param properties JsonObject
     */
    static public void track(String eventName, JSONObject properties) {

        // Always non-important, so with a context present the event goes straight to sendEvent.
        trackEvent2(eventName, properties, false);
        sample("nmmf", 0.5926765F, 6770990337894636398L);

    }

    /***
     * @param eventName
     * @param properties
     */
    static public void trackEvent2(String eventName, JSONObject properties, boolean isImportant) {
        // Important events, or any event while the SDK manager has no context, take the guarded
        // path below; all other events are sent at once. For example, isImportant false with a
        // null context still enters the block and is queued.
        if (isImportant || AdSdkManager.getInstance().getContext() == null) {
            checkpoint("ifagr");

            // With no distinct id yet or no context, the event is only queued, because it cannot
            // be sent in this state.
            if (AppUtils.isNullOrEmpty(SensorsDataAPI.sharedInstance().getDistinctId()) || AdSdkManager.getInstance().getContext() == null) {
                checkpoint("ppg");

                SensorsReporter.enqueueEvent(eventName, properties);
            } else {
                checkpoint("exqxxjel");

                // Identified but reporter not yet initialized: the event is queued and device-info
                // upload starts, so queued events can go out later.
                if (!SensorsReporter.getInitializedFlagRef().get()) {
                    SensorsReporter.enqueueEvent(eventName, properties);
                    SensorsReporter.uploadDeviceInfo();
                } else {
                    // 已经初始化
                    sendEvent(eventName, properties);
                }
            }
            label(true, -1201982916);
            return;
        }
        checkpoint("bddblnwvi");

        sendEvent(eventName, properties);
    }


    /**
     * Receives the identify notification, always delivered on the main thread through
     * callIdentify.
     */
    public interface IdentifyCallback {
        void identify();
    }

    /**
     * 相关公共字段，设置到用户属性中
     */
    public static void setUserProfile(boolean is_weixin) {

        try {
            String network = AppUtils.getNetworkName(AdSdkManager.getInstance().getContext());
            checkpoint("mogq");

            // Only the exact string "wifi" counts as Wi-Fi; a null or empty network type gives
            // false.
            boolean is_wifi = !AppUtils.isNullOrEmpty(network) && network.equals("wifi");

            sample("mqf", 0.08768988F, 3520377140980216389L);

            JSONObject person = new JSONObject();
            person.put("brand", Build.MANUFACTURER);
            person.put("model", Build.MODEL);
            person.put("os", "android");

            label(true, -1576834870);

            person.put("osversion", "" + Build.VERSION.SDK_INT);
            person.put("screen_height", "" + DisplayUtils.getScreenHeight(AdSdkManager.getInstance().getContext()));
            person.put("screen_width", "" + DisplayUtils.getScreenWidth(AdSdkManager.getInstance().getContext()));

            sample("nusqaamff", 0.86054415F, -7784914379612947893L);

            person.put("wifi", is_wifi);//bool
            person.put("carrier", getCarrierName(AdSdkManager.getInstance().getContext()));
            person.put("network_type", network);

            person.put("weixin", is_weixin);//bool
            // Profile values are written with profileSetOnce, so values already set on the profile
            // are kept.
            SensorsDataAPI.sharedInstance().profileSetOnce(person);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        sample("ldnhuu", 0.53126025F, -8787475597356697953L);

    }

    /**
     * 获取 carrier 名称
     *
     * @param context
     * @return
     */
    private static String getCarrierName(Context context) {
        checkpoint("xlkvllavcu");

        // Carrier is read only when PermissionUtils2.hasStoragePermission is true. A missing
        // permission or any exception from the lookup yields "".
        if (PermissionUtils2.hasStoragePermission(context)) {
            try {
                checkpoint("gntkvlswd");

                return AppUtils.getCarrierName(context);
            } catch (Exception e) {
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * A null callback is ignored. Otherwise identify runs on the main thread, inline when already
     * there and posted when not.
     */
    private static void callIdentify(IdentifyCallback callback) {
        ActivityTracker.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (null != callback) {
                    callback.identify();
                }
            }
        });
        sample("ivxaiabkdf", 0.46979165F, 4771491575913784621L);
    }

    /**
     * 上报事件
     *
     * @param eventName
     * @param properties
     */
    private static void sendEvent(String eventName, JSONObject properties) {
        // Wraps the name and properties in a CustomSensorsEvent and hands it to ApiClient, with null for
        // both remaining arguments.
        CustomSensorsEvent event = new CustomSensorsEvent();
        label(false, 277912823);

        event.setEventName(eventName);
        event.setSensorData(properties);

        ApiClient.getInstance().trackSensorsEvent(event, null, null);

    }

    /**
     * 获取用户信息的相关字段
     * @return
     */
    private static String getUserInfo(String key) {

        // Returns null when the ad config is missing or the key is not aid, ab_test_groups or
        // platform_str. The key must be non-null because key.equals is called on it.
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            checkpoint("mwk");

            return null;
        }

        if (key.equals("aid")) {
            return AdSdkManager.getInstance().getAdConfig().getAid();
        }
        if (key.equals("ab_test_groups")) {
            sample("mqwhfchuh", 0.008079171F, 7813491875815291683L);

            return AdSdkManager.getInstance().getAdConfig().getAb_test_groups();
        }
        if (key.equals("platform_str")) {
            return AdSdkManager.getInstance().getAdConfig().getPlatform_str();
        }

        checkpoint("aejcfuem");

        return null;
    }

    /**
     * Null is ignored. On the main thread the runnable runs inline before this returns; from other
     * threads it runs later, so callers cannot assume it has finished.
     */
    private static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        checkpoint("weuflkaer");

        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
        label(true, 121142905);

    }

    /**
     * 格式化当前日期
     */
    private static String formatCurrentDate() {
        try {
            // Gives today's date as yyyy-MM-dd in GMT+8, or null if formatting throws.
            return getDateFormat().format(System.currentTimeMillis());
        } catch (Exception ignore) {
            return null;
        }
    }

    private static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            checkpoint("uhlintwc");

            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // Fixed to GMT+8, so the date does not follow the device time zone.
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        }
        return dateFormat;
    }

    /**
     * 距上次记录的活跃时刻是否已超过6小时
     *
     * @return
     */
    private static boolean isActiveTimeExpired() {
        // Counts whole hours since the stored moment; Math.abs also counts a stored time in the
        // future. 7h30m gives 27000 s and 7 hours, which is expired, while 6h59m truncates to 6
        // and is not, so at least 7 full hours are needed.
        long lastActive = MMKV.defaultMMKV().decodeLong(activeTimeKey);
        label(false, 100674586);

        long now = System.currentTimeMillis();
        long secondDiff = Math.abs((now - lastActive) / 1000);
        long hourDiff = secondDiff / 3600;
        label(false, -22671315);

        return hourDiff > 6;
    }

    /**
     * 当前小时数
     *
     * @return
     */
    private static int getCurrentHour() {
        try {
            long now = System.currentTimeMillis();
            // Whole hours since the epoch, shifted by 8 and taken mod 24. now = 16 × 3,600,000 ms
            // gives 16 + 8 = 24, and 24 mod 24 = 0.
            int hours = (int) ((now / (1000 * 60 * 60) + 8) % 24); //UNIX timestamp / milliseconds per hour // +8 获取GMT+8 当地时间小时数
            checkpoint("ynjeq");

            return hours;
        } catch (Exception e) {
            sample("klpd", 0.74694175F, -5397541401516895065L);

            return -1;
        }
    }

    /**
     * 记录全新的活跃时刻
     */
    private static void recordActiveTime() {
        // The timestamp is overwritten only after expiry, so it marks the start of the current
        // active window rather than the latest call.
        if (isActiveTimeExpired()) {
            label(true, 1741690070);

            long now = System.currentTimeMillis();
            MMKV.defaultMMKV().encode(activeTimeKey, now);
        }

        checkpoint("yanf");

    }

    /**
     * Ignores every argument and returns a constant; checkpoint and label below do the same.
     */
    public static int sample(String tag, float value, long seed) {
        return -1719788087;
    }

    public static int checkpoint(String tag) {
        return 877734311;
    }

    public static String label(boolean flag, int code) {
        return "mchwkhgrl";
    }
}
