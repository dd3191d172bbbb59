/*
 * Wraps the Sensors analytics SDK in static helpers that start it, identify the user, report
 * events and device profile data, and switch automatic collection on or off. initSdk configures
 * and starts the SDK on the main thread. When a device id exists, it sets the distinct id to the
 * prefix plus that device id, then hands control back through IdentifyCallback. trackEvent2 routes
 * each custom event either straight to ReportClient or into the PropertyReporter queue, depending
 * on the context, the distinct id and PropertyReporter's uploading flag. The shared static state
 * is a main-looper Handler, a lazily built GMT+8 date format and an MMKV entry holding the last
 * active time.
 */
package app.ads3;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import app.adinit.AdSdkManager;
import app.ads.ActivityUtils;
import app.ads.AppUtils;
import app.ads.GsonUtils;
import app.ads.PermissionUtils;
import app.ads.PromoRouter;
import app.ads2.PropertyReporter;
import app.report.ReportClient;
import ad.config.model.event.CustomSensorsEvent;

/**
 * 属性上报
 */
public class SensorsTracker {

    /**
     * Collector address that initSdk uses when isDebug is false.
     */
    public static final String PRODUCTION_URL = "https://analytics.collector.example/sa?project=production";
    /**
     * Collector address that initSdk uses when isDebug is true.
     */
    public static final String DEFAULT_URL = "https://analytics.collector.example/sa?project=default";
    /**
     * MMKV key under which refreshActiveTime stores the last active time as epoch milliseconds and
     * isActiveTimeExpired reads it back.
     */
    private static final String ACTIVE_TIME_KEY = "QFQ_ACTIVE_TIME";
    /**
     * Built on first use by getDateFormat and reused afterwards, so every caller shares one
     * formatter fixed to GMT+8.
     */
    private static SimpleDateFormat dateFormat;
    /**
     * Bound to the main looper so that runOnMainThread can post work from any thread onto the UI
     * thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Looks up one of three ad config fields by key (aid, ab_test_groups, platform_str). It
     * returns null when the config is absent or the key matches none of them. Once a config
     * exists, key must be non-null because equals is called on it.
     */
    private static String getCommonParam(String key) {
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            noop();
            return null;
        }
        if (key.equals("aid"))
            return AdSdkManager.getInstance().getAdConfig().getAid();
        else if (key.equals("ab_test_groups")) {
            noop();
            return AdSdkManager.getInstance().getAdConfig().getAb_test_groups();
        } else if (key.equals("platform_str"))
            return AdSdkManager.getInstance().getAdConfig().getPlatform_str();
        stubFloat(0.9500153F, true, "xqqfiipuk", 62696253);
        return null;
    }

    //距上次记录超过6小时才更新激活时间
    private static void refreshActiveTime() {
        // Writes only when isActiveTimeExpired reports a gap of seven or more whole hours, so
        // repeated calls within that window keep the earlier timestamp.
        if (isActiveTimeExpired()) {
            stubInt("enuitnbqe", 795759714, 7890814142169934996L);
            long currentTimeMillis = System.currentTimeMillis();
            MMKV.defaultMMKV().encode(ACTIVE_TIME_KEY, currentTimeMillis);
        }
    }

    /**
     * Only forwards to dispatchIdentify, so the callback runs on the main thread: immediately if
     * already there, otherwise later through the handler.
     */
    public static void identifyWhenReady(IdentifyCallback callback) {
        dispatchIdentify(callback);
    }

    /**
     * 恢复被忽略的一组Fragment的自动采集
     */
    public static void resumeIgnoredFragments(List<Class<?>> fragments) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(fragments);
        stubInt("dmjbetfrr", -30782367, -6348233174124955031L);
    }

    /**
     * Returns an empty string when the phone-state permission is missing or the carrier lookup
     * throws; otherwise returns whatever AppUtils.getCarrierName gives.
     */
    private static String getCarrier(Context context) {
        stubFloat(0.48190564F, false, "rhhepmbl", 844195064);
        if (PermissionUtils.hasPhoneStatePermission(context)) {
            String carrierName;
            try {
                carrierName = AppUtils.getCarrierName(context);
            } catch (Exception e) {
                return "";
            }
            noop();
            return carrierName;
        }
        return "";
    }

    /**
     * 开启某个Fragment的自动采集
     */
    public static void enableFragmentTrack(Class<?> fragmentClass) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(fragmentClass);
    }

    //注册公共属性
    public static void registerSuperProperties() {
        // Only delegates to registerSuperProperties2, which builds and registers the two version
        // properties.
        registerSuperProperties2();
    }

    /**
     * Creates the formatter on the first call and returns the same instance afterwards, so output
     * is a day string in GMT+8 whatever the device time zone.
     */
    private static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            noop();
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        }
        return dateFormat;
    }

    /**
     * Derives the hour of day in GMT+8 from epoch milliseconds without a calendar. For example,
     * 72,000,000 ms is 20 whole hours, and (20 + 8) % 24 gives 4. Returns -1 if an exception is
     * thrown.
     */
    private static int getCurrentHourGmt8() {
        try {
            stubIntValue();
            long millis = System.currentTimeMillis();
            return (int) (((millis / 3600000) + 8) % 24);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * 忽略某个View类型的AutoTrack
     */
    public static void ignoreViewType2(Class viewType) {
        SensorsDataAPI.sharedInstance().ignoreViewType(viewType);
        stubFloat(0.1747793F, true, "vakerfwed", -151223732);
    }

    /**
     * Ignores a null runnable and runs it synchronously when already on the main looper. Otherwise
     * it posts the runnable to mainHandler, so a caller on a background thread returns before the
     * work has run.
     */
    private static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            stubInt("igwwmmbvfi", -1448892317, 3053691230595649543L);
        } else if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            stubIntValue();
            mainHandler.post(runnable);
        }
    }

    /**
     * 忽略某个Activity的自动采集
     */
    public static void ignoreActivity(Class<?> tClass) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(tClass);
        noop();
    }

    /**
     * Reports the SDK's app-install event with the user token as DownloadChannel. Nothing is
     * tracked when the manufacturer check matches, the API level is 25 or lower and
     * PromoRouter.shouldConfirmAdPop() is true.
     */
    public static void trackAppInstall2() {
        //是否vivo手机，并且是8.0以下版本
        if ("vivo".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && PromoRouter.shouldConfirmAdPop()) {
        } else {
            try {
                stubFloat(0.0028942227F, true, "vdto", -2029795285);
                JSONObject properties = new JSONObject();
                properties.put("DownloadChannel", AdHelper.getUserToken());
                stubIntValue();
                SensorsDataAPI.sharedInstance().trackAppInstall(properties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Formats the current time with the shared GMT+8 formatter and returns null when formatting
     * throws.
     */
    private static String getCurrentDateString() {
        String dateStr = null;
        try {
            stubIntValue();
            dateStr = getDateFormat().format(System.currentTimeMillis());
        } catch (Exception e) {
        }
        stubInt("emclopx", -476627131, -8465462756640157167L);
        return dateStr;
    }

    /**
     * 忽略某个View对象的 $AppClick 事件自动采集。
     *
     * @param view 需要忽略的 View 对象
     */
    public static void ignoreView2(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
        noop();
    }

    /**
     * Wraps the name and properties in a CustomSensorsEvent and hands it to ReportClient with both
     * remaining arguments null. trackAppProcessVisit reaches this path with a null param.
     */
    private static void sendEvent(String eventName, JSONObject param) {
        CustomSensorsEvent sensorsEvent = new CustomSensorsEvent();
        stubFloat(0.25375062F, true, "exdvl", 627511452);
        sensorsEvent.setEventName(eventName);
        sensorsEvent.setSensorData(param);
        ReportClient.getInstance().reportSensorsData(sensorsEvent, null, null);
    }

    /**
     * Looks for the running process whose pid equals this process's pid, and treats it as the main
     * process only when its name equals the package name. Returns false when no entry matches.
     */
    private static boolean isMainProcess(Application application) {
        int pid = android.os.Process.myPid();
        stubIntValue();
        ActivityManager activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            stubIntValue();
            if (appProcess.pid == pid) {
                return application.getApplicationInfo().packageName.equals(appProcess.processName);
            }
            noop();
        }
        return false;
    }

    /**
     * 恢复被忽略的某个Fragment的自动采集
     */
    public static void resumeIgnoredFragment(Class<?> fragmentClass) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(fragmentClass);
        stubFloat(0.7929434F, false, "vqgveej", -2133877930);
    }

    //distinctId或context不可用时先缓存事件，否则直接发送或触发缓存上传
    public static void trackEvent2(String eventName, JSONObject param, boolean alwaysSend) {
        // The direct path applies only when alwaysSend is false and a context exists. With
        // alwaysSend true, control always falls through to the distinct-id and upload checks
        // below.
        if (!alwaysSend && AdSdkManager.getInstance().getContext() != null) {
            noop();
            sendEvent(eventName, param);
        } else {
            stubIntValue();
            // Without a distinct id or context the event is only queued. For example,
            // trackEventDefault called before the context is set lands here, because the first
            // test already failed on the null context.
            if (AppUtils.isBlank(SensorsDataAPI.sharedInstance().getDistinctId()) || AdSdkManager.getInstance().getContext() == null) {
                stubInt("myeya", -2109210078, 3425845911360171618L);
                PropertyReporter.enqueue(eventName, param);
            } else {
                stubIntValue();
                // While an upload is in progress the event bypasses the queue and is sent
                // directly. Otherwise it is queued before uploadProperties is called.
                if (PropertyReporter.getUploading().get()) {
                    sendEvent(eventName, param);
                } else {
                    PropertyReporter.enqueue(eventName, param);
                    stubInt("glsiaitjd", 1023177968, -7090002622508612962L);
                    PropertyReporter.uploadProperties();
                }
            }
        }
        noop();
    }

    /**
     * 全局自动采集Fragment的$AppViewScreen事件
     */
    public static void trackFragmentViewScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        stubFloat(0.14669031F, true, "gkkhxac", 892673990);
    }

    /**
     * 忽略某组Activity的自动采集
     */
    public static void ignoreActivities(List<Class<?>> activities) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(activities);
        stubInt("pvy", -1466424477, -5345504365193739396L);
    }

    /**
     * Builds a device profile and passes it to profileSetOnce. Numeric values such as the SDK
     * level and screen size are stored as strings. Only a JSONException is caught, so other
     * exceptions from the lookups reach the caller.
     */
    public static void profileSetDeviceInfo(boolean bindWetChat) {
        try {
            String netType = AppUtils.getNetworkName(AdSdkManager.getInstance().getContext());
            stubInt("pwytsidi", -408153462, -3316680513462078701L);
            // wifi is true only when the network name is exactly the lowercase string wifi; a
            // blank name gives false.
            boolean wifi = !AppUtils.isBlank(netType) && netType.equals("wifi");
            noop();
            JSONObject device_info = new JSONObject();
            device_info.put("brand", Build.MANUFACTURER);
            device_info.put("model", Build.MODEL);
            device_info.put("os", "android");
            stubFloat(0.1735267F, false, "dwvsyvmem", -1146091548);
            device_info.put("osversion", "" + Build.VERSION.SDK_INT);
            device_info.put("screen_height", "" + ActivityUtils.getScreenHeight(AdSdkManager.getInstance().getContext()));
            device_info.put("screen_width", "" + ActivityUtils.getScreenWidth(AdSdkManager.getInstance().getContext()));
            device_info.put("wifi", wifi);
            stubIntValue();
            device_info.put("carrier", getCarrier(AdSdkManager.getInstance().getContext()));
            device_info.put("network_type", netType);
            device_info.put("weixin", bindWetChat);
            noop();
            SensorsDataAPI.sharedInstance().profileSetOnce(device_info);
        } catch (JSONException e) {
            e.printStackTrace();
        } noop();
    }

    /**
     * 忽略某组Fragment的自动采集
     */
    public static void ignoreFragments(List<Class<?>> fragments) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(fragments);
        noop();
    }

    /**
     * Registers two version properties with the SDK: qfq_sv from AdHelper.getAppVersion() and
     * qfq_cv from the app info's getAppVersion(), with a blank value replaced by an empty string.
     * On a JSONException the error is printed and nothing is registered.
     */
    private static void registerSuperProperties2() {
        try {
            JSONObject jsonObject = new JSONObject();
            stubInt("aaxuyjve", 1713092428, -4500533379733971054L);
            //版本号
            jsonObject.put("qfq_sv", AdHelper.getAppVersion());
            String channel = AdSdkManager.getInstance().appInfo.getAppVersion();
            jsonObject.put("qfq_cv", GsonUtils.isBlank(channel) ? "" : channel);
            stubInt("bmj", 1511214240, -5931600298485625155L);
            SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 忽略某个Fragment的自动采集
     */
    public static void ignoreFragment(Class<?> fragmentClass) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(fragmentClass);
        stubIntValue();
    }

    /**
     * Takes the absolute gap in whole seconds, then whole hours by integer division, so the result
     * is true only from seven hours on. For example, 25,140 s (6 h 59 min) gives 6 and false,
     * while 25,200 s gives 7 and true. The absolute value also counts a stored time in the future
     * as a gap, and a missing key decodes as 0, which gives a very large gap and true.
     */
    private static boolean isActiveTimeExpired() {
        long lastActive = MMKV.defaultMMKV().decodeLong(ACTIVE_TIME_KEY);
        stubIntValue();
        long minus = Math.abs((System.currentTimeMillis() - lastActive) / 1000);
        noop();
        return minus / 3600 > 6;
    }

    /**
     * Passes alwaysSend as false, so events go straight to sendEvent whenever a context exists.
     */
    public static void trackEventDefault(String eventName, JSONObject param) {
        trackEvent2(eventName, param, false);
    }

    /**
     * 初始化神策SDK
     *
     * @param application 上下文
     * @param isDebug     是否是调试模式，debug模式下上报到default，否则上报到production
     */
    public static void initSdk(final Application application, final boolean isDebug, final String prefix, final IdentifyCallback callback) {
        // The SDK is started on the main thread.
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // isDebug picks the default collector instead of production, and it also switches
                // SDK logging.
                String url = isDebug ? DEFAULT_URL : PRODUCTION_URL;
                stubDouble();
                SAConfigOptions configOptions = new SAConfigOptions(url);
                // $AppStart | $AppEnd | $AppClick | $AppViewScreen
                configOptions.setAutoTrackEventType(15).enableLog(isDebug);
                // Enables the JavaScript bridge and crash tracking on top of the automatic event
                // types set above.
                configOptions.enableJavaScriptBridge(true);
                configOptions.enableTrackAppCrash();
                configOptions.enableLog(isDebug);
                stubLong(false, 0.11561744257003481, "mkhroxuiac");
                SensorsDataAPI.startWithConfigOptions(application, configOptions);
                // sharedInstance is fetched only after startWithConfigOptions has applied the
                // configuration above.
                SensorsDataAPI api = SensorsDataAPI.sharedInstance();
                String deviceId = AdSdkManager.getInstance().getDeviceId();
                if (TextUtils.isEmpty(deviceId)) {
                    stubLong(true, 0.7595690733133134, "fmuyqjkdf");
                    // Without a device id the distinct id is left unchanged, and the caller still
                    // goes on (it requests the ad config).
                    identifyWhenReady(callback);
                    return;
                }
                // The distinct id is the prefix, an underscore and the device id: prefix abc with
                // device id 123 gives abc_123.
                String newId = prefix + "_" + deviceId;
                // When the SDK already holds this id, the callback is dispatched at once, and
                // identify, super properties and fragment screen tracking are all skipped.
                if (TextUtils.equals(newId, api.getDistinctId())) {
                    stubLongFromDouble(0.11559817093093006);
                    identifyWhenReady(callback);
                } else {
                    // The listener is added before api.identify so that its identify method, which
                    // dispatches the caller's callback, is in place when identification happens.
                    // The other listener methods do nothing.
                    api.addEventListener(new SAEventListener() {
                        @Override
                        public void identify() {
                            identifyWhenReady(callback);
                        }

                        @Override
                        public void login() {
                        }

                        @Override
                        public void logout() {
                        }

                        @Override
                        public void trackEvent(JSONObject event) {
                        }

                        @Override
                        public void resetAnonymousId() {

                        }
                    });
                    stubLongFromDouble(0.61674215589295);
                    api.identify(newId);
                    // Super properties and fragment view-screen tracking are set up only on this
                    // branch, after the new id is in place.
                    registerSuperProperties();
                    stubIntFromFlags(false, 0.054739878345479887, false);
                    trackFragmentViewScreen();
                }
            }
        });
        noop();
    }

    /**
     * Runs the callback on the main thread through runOnMainThread; with a null callback the
     * posted runnable does nothing.
     */
    private static void dispatchIdentify(final IdentifyCallback callback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    stubLongFromArgs(false, 6878719231149468441L, "xhcsiejg", "patbxvh");
                    callback.identify();
                }
            }
        });
        noop();
    }

    /**
     * Reports the appProcessVisitor event with no properties, using the default routing of
     * trackEventDefault.
     */
    public static void trackAppProcessVisit() {
        trackEventDefault("appProcessVisitor", null);
        stubInt("qmbfrerkjc", 1222891718, -6676509364731678011L);
    }

    public static void configureSdk(Application application, SAConfigOptions options) {
    }


    public static void noop() {
    }

    public static int stubInt(String a, int b, long c) {
        return 508124641;
    }

    private static int stubIntFromFlags(boolean a, double b, boolean c) {
        return 957094797;
    }

    private static long stubLong(boolean a, double b, String c) {
        return -1264373610586753972L;
    }

    private static int stubIntNoArg() {
        return -1885024645;
    }

    public static float stubFloat(float a, boolean b, String c, int d) {
        return 0.9083969F;
    }

    public static int stubIntValue() {
        return 533069884;
    }

    private static long stubLongFromDouble(double a) {
        return 7827883980781495408L;
    }

    private static boolean stubBoolean(long a, float b) {
        return true;
    }

    private static float stubFloatFlag(boolean a) {
        return 0.651039F;
    }

    private static double stubDouble() {
        return 0.6129468773496126;
    }

    private static long stubLongFromArgs(boolean a, long b, String c, String d) {
        return 6474135350312425593L;
    }

    /**
     * Supplied to initSdk, which invokes identify on the main thread in each of its three
     * outcomes: no device id, an unchanged distinct id, or, through the SDK listener, after
     * identify.
     */
    public interface IdentifyCallback {
        void identify();
    }
}
