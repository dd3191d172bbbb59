/*
 * Decides whether a device is risky for ad traffic, reports it to a server, and shows warning
 * screens. initWithKey or init starts the device security SDK, collects local signals on a worker
 * thread, asks the server for a defence config and then reports the SDK token; listeners get state
 * 0, 1 or 2. release asks the server whether the device key is flagged and then checks accumulated
 * risk days. logRisk sends risk reports, routing ad-count tags through a days counter
 * first. Flags, counters and the device key persist in the default MMKV store, and the mainHandler
 * delays and the network callbacks decide when warning screens appear.
 */
package app.ads3;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.accessibility.AccessibilityManager;

import com.snail.antifake.jni.EmulatorDetectUtil;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import net.rentarex.Response2;
import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;
import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import com.example.app.core.network.error.RequestError;
import com.example.app.core.risk.RiskWarningActivity;
import ad.config.model.AdConfigResponse;
import sdk.lib.core.module.ads.AdTemplate;
import sdk.lib.core.module.ads.DeviceSecurityInfo;

import app.adinit.AdSdkManager;
import app.ads.AppUtils;
import app.ads4.ReceiverCompat;
import app.ads4.SignUtils;
import app.ads.SignatureUtil;
import app.net2.ApiClient;
import ad.track.AdRiskMonitor;
import ads.SensorsAnalytics;

/**
 * Implements AdManager, but the interface methods are used for risk checks. isReady, isEnabled,
 * isLoaded and setMuted answer risk questions, and init and release start the checks.
 */
public class RiskChecker implements AdManager {

    // 风险检测完成标记的 KEY
    private static final String CHECK_RISK_KEY = "check_risk";

    /**
     * Set when release schedules a check and cleared when the RiskDeviceCheck request answers or
     * fails, or when no indicator is loaded, so repeated release calls do not start overlapping checks.
     */
    private boolean reporting;
    /**
     * Last days count returned by RiskDeviceDaysCheck or RiskDeviceDaysAdd; the same value is also
     * stored under AD_RISK_TIMES.
     */
    private int riskTimes;
    /**
     * Posts delayed work and warning screens to the main looper, whatever thread the network
     * callbacks run on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RiskChecker() {
        this.riskTimes = 0;
        this.reporting = false;
    }

    // 启动采集线程
    private void startCollectThread(final Context context, final StateListener listener) {
        // 启动一个新线程来执行耗时的采集工作
        new Thread(new Runnable() {
            // Runs on a new thread because collectDeviceInfo does package, file and reflection
            // lookups; only the server request is started from here.
            @Override
            public void run() {
                // 在子线程中收集设备信息
                DeviceSecurityInfo deviceSecurityInfo = collectDeviceInfo(context);

                // 发送收集到的设备信息
                ApiClient.getInstance().fetchDefenceConfig(deviceSecurityInfo, new Response2.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject resp) {
                        JSONObject model = resp.optJSONObject("model");
                        // Without a model or with isImplement false, the check ends with state 0,
                        // the same result as a network error.
                        if (model != null && model.optBoolean("isImplement")) {
                            int oldCheckTime = -1;
                            int checkTime = model.optInt("checkTime", -1);
                            // 已检查次数达到接口下发的上限时不再检查
                            if (checkTime > -1) {
                                // Number of token checks already done, counted by checkRiskStatus
                                // only while the server sends a cap.
                                oldCheckTime = MMKV.defaultMMKV().decodeInt("checkTime", 0);
                                if (oldCheckTime >= checkTime) {
                                    // The cap is reached, so the listener is never called on this
                                    // path. For example, with checkTime 3 and a stored count of 3,
                                    // nothing more happens.
                                    return;
                                }
                            }
                            // oldCheckTime stays -1 when the server sends no cap, which tells
                            // checkRiskStatus not to bump the counter.
                            checkRiskStatus(listener, oldCheckTime);
                        } else if (listener != null) {
                            listener.onStateChanged(0);
                        }
                    }
                }, new Response2.ErrorListener() {
                    @Override
                    public void onError(RequestError error) {
                        // A failed config request is reported as state 0, so callers cannot tell
                        // it apart from a disabled config.
                        if (listener != null) {
                            listener.onStateChanged(0);
                        }
                    }
                });
            }
        }).start(); // 线程启动
    }

    // 获取应用的名称
    private static String getAppLabel(Context context, String packageName) {
        // Returns null when the package is missing or any lookup throws, so the accessibility
        // entry gets a null app name.
        try {
            Context applicationContext = context.getApplicationContext();
            PackageManager pm = applicationContext.getPackageManager();
            PackageInfo packInfo = pm.getPackageInfo(packageName, 0);
            return packInfo.applicationInfo.loadLabel(pm).toString();
        } catch (Throwable ignored) {
            return null;
        }
    }

    private static boolean isEmulator(Context context) {
        try {
            // Delegates to EmulatorDetectUtil; any Throwable, including a native load failure,
            // counts as not an emulator.
            return EmulatorDetectUtil.ཛྷ(context);
        } catch (Throwable ignored) {
            return false;
        }
    }

    private static boolean isSystemApp(Context context, String pkgName) {
        try {
            Context applicationContext = context.getApplicationContext();
            PackageManager pm = applicationContext.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(pkgName, 0);
            // Check if it's a system app based on flags
            return (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1 ||
                    (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 1; // 0x00000080
        } catch (Throwable ignored) {
            // A package that cannot be resolved counts as non-system, so its service is still
            // reported.
            return false;
        }
    }

    /**
     * 根据系统的无障碍配置，获取非系统应用的无障碍服务及其启用状态。
     */
    public static List<DeviceSecurityInfo.AccessibilityInfo> getAccessibilityServices(Context context) {
        // Stays null when anything throws, so callers get either a full list or null, never a
        // partial list.
        List<DeviceSecurityInfo.AccessibilityInfo> result = null;
        try {
            AccessibilityManager accessibilityManager = context.getSystemService(AccessibilityManager.class);

            // 获取启用的无障碍服务
            List<AccessibilityServiceInfo> mInstalledServices = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
            // 获取所有的无障碍服务
            List<AccessibilityServiceInfo> services = accessibilityManager.getInstalledAccessibilityServiceList();

            result = new ArrayList<>();
            for (AccessibilityServiceInfo info : services) {
                // Service ids have the form package/class; for "com.x/.Svc", packageName is
                // "com.x". An id without a slash makes substring throw and discards the whole
                // result.
                String id = info.getId();
                // 斜杠前面的就是包名
                String packageName = id.substring(0, id.indexOf("/"));
                // 判断是否系统应用
                if (isSystemApp(context, packageName)) {
                    continue;
                }
                DeviceSecurityInfo.AccessibilityInfo item = new DeviceSecurityInfo.AccessibilityInfo();
                item.setPackageName(packageName);
                // Takes the text after the slash, so the example above gives ".Svc".
                item.setServiceName(info.getId().substring(packageName.length() + 1));
                item.setDesc(info.getDescription());
                item.setAppName(getAppLabel(context, packageName));
                // 判断是否启用了无障碍服务
                boolean enabled = false;
                // Marks the service enabled only when it also appears in the enabled list fetched
                // for all feedback types, comparing by id.
                for (AccessibilityServiceInfo v : mInstalledServices) {
                    if (TextUtils.equals(v.getId(), info.getId())) {
                        enabled = true;
                        break;
                    }
                }
                item.setEnabled(enabled);
                result.add(item);
            }
        } catch (Throwable ignored) {
            // Drops any items already gathered so the method returns null.
            result = null;
        }
        return result;
    }

    /**
     * 判断是否在充电
     */
    private boolean isCharging(Context context) {
        try {
            IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            // Registers with a null receiver to read the current battery broadcast once, without
            // staying registered.
            Intent batteryStatus = ReceiverCompat.registerReceiver(context, null, intentFilter, false);
            // The plugged extra defaults to -1 when missing, and -1 is not 0, so an unknown value
            // counts as charging. Only an explicit 0 means not charging.
            if (batteryStatus != null) {
                // 1 - AC 适配器充电
                // 2 - USB 充电
                // 4 - 无线充电
                // 0 - 未充电或无充电源
                // -1 表示未知
                return batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) != 0;
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * 设备是否开启了 USB 调试
     */
    private boolean isUsbDebugEnabled(Context context) {
        try {
            // Any value above 0 counts as enabled; a missing setting defaults to 0.
            return Settings.Secure.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) > 0;
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * 通过网络连接类型判断是否开启WIFI网络
     */
    private boolean isWifiConnected(Context context) {
        try {
            ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
            // With no active network, getActiveNetworkInfo returns null and the resulting
            // exception is caught, giving false.
            return manager.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * 检测是否开启“无障碍服务”
     */
    private boolean isAccessibilityEnabled(Context context) {
        try {
            // 判断设备 无障碍服务 是否开启
            AccessibilityManager manager = context.getSystemService(AccessibilityManager.class);
            // True when any accessibility service is on; per-service detail comes from
            // getAccessibilityServices.
            return manager.isEnabled();
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * 根据堆栈信息判断是否使用了hook框架
     */
    private static boolean detectHookFrame() {
        try {
            // Throws and catches its own exception only to capture the current thread's call
            // stack.
            throw new Exception("findhook");
        } catch (Exception ex) {
            StackTraceElement[] stackTraceElements = ex.getStackTrace();
            int i = 0;
            for (StackTraceElement stackTraceElement : stackTraceElements) {
                // ZygoteInit is expected at most once on a normal stack, so a second occurrence
                // counts as a hook.
                if (stackTraceElement.getClassName().equals("com.android.internal.os.ZygoteInit")) {
                    i++;
                    if (i == 2) {
                        return true;
                    }
                }

                // A Substrate invocation frame on the stack means this call passed through a hook.
                if (stackTraceElement.getClassName().equals("com.saurik.substrate.MS$2") && stackTraceElement.getMethodName().equals("invoked")) {
                    return true;
                }

                // XposedBridge.main on the stack shows the process was started through the Xposed
                // bridge.
                if (stackTraceElement.getClassName().equals("de.robv.android.xposed.XposedBridge") && stackTraceElement.getMethodName().equals("main")) {
                    return true;
                }

                // handleHookedMethod appears when the current call is being routed through an
                // Xposed hook.
                if (stackTraceElement.getClassName().equals("de.robv.android.xposed.XposedBridge") && stackTraceElement.getMethodName().equals("handleHookedMethod")) {
                    return true;
                }
            }
            return false;
        }
    }

    private boolean isRootedByFiles() {
        String[] list = {
                "/system/bin/",
                "/system/xbin/",
                "/system/sbin/",
                "/sbin/",
                "/vendor/bin/",
                "/su/bin/",
        };
        try {
            for (String val : list) {
                // Appends su to each directory, for example "/system/xbin/su". The file must exist
                // and be executable.
                File file = new File(val + "su");
                if (file.exists() && file.canExecute()) {
                    return true;
                }
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * 将 JSONObject 内容复制到新的 JSONObject 中
     */
    private JSONObject copyJson(JSONObject json) {
        // Copies top-level keys only; nested objects and arrays are shared with the source.
        JSONObject newObj = new JSONObject();
        if (json != null) {
            Iterator<String> it = json.keys();
            while (it.hasNext()) {
                String val = it.next();
                try {
                    newObj.put(val, json.get(val));
                } catch (Exception ignored) {
                }
            }
        }
        return newObj;
    }

    /**
     * 复制上报参数并补充固定字段后进行事件埋点
     */
    private void fillRiskParams(JSONObject params, boolean exitNow, boolean isBlock) {
        // Works on a copy, so the caller's params do not receive showExitNow, isBlock or err_code
        // and are posted to the server without them.
        params = copyJson(params);
        try {
            params.put("showExitNow", exitNow);
            params.put("isBlock", isBlock);
            // 错误码只生成一次并缓存
            String error_code = MMKV.defaultMMKV().decodeString("RISK_ERR_CODE");
            // Created once and kept in MMKV, so every risk event from this install carries the
            // same err_code.
            if (TextUtils.isEmpty(error_code)) {
                error_code = UUID.randomUUID().toString();
                MMKV.defaultMMKV().encode("RISK_ERR_CODE", error_code);
            }
            params.put("err_code", error_code);
        } catch (Exception ignored) {
        }
        // 事件埋点
        SensorsAnalytics.track("risk_event", params);
    }

    private void checkAdRiskDays(JSONObject params) {
        final AdTemplate.RiskIndicator indicator = getRiskIndicator();
        // A limit of 0 or a missing indicator disables the days check entirely.
        if (indicator != null && indicator.getLimit() != 0) {
            // 查询风险天数
            ApiClient.getInstance().sendGet(null, "RiskDeviceDaysCheck", params, new Response2.ResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject resp) {
                    if (resp != null) {
                        JSONObject model = resp.optJSONObject("model");
                        if (model != null) {
                            // Days value from the server; optInt gives 0 when the field is absent.
                            riskTimes = model.optInt("days");
                            // 缓存风险次数
                            MMKV.defaultMMKV().encode("AD_RISK_TIMES", riskTimes);
                            // Acts only when the server's update time falls on today's local date
                            // and the indicator asks for an immediate exit. Otherwise the days are
                            // cached but nothing is shown.
                            long updateTime = model.optLong("updateTime");
                            // 仅当更新时间是今天且配置了立即退出时处理
                            if (DateUtils.isToday(updateTime) && indicator.isShowExitNow()) {
                                // 设置今天已检查标记
                                String saveDay = "AD_RISK_TODAY:" + new SimpleDateFormat("yyyyMMdd", Locale.US)
                                        .format(System.currentTimeMillis());
                                // Sets the per-day flag that isReady reads, keyed by the local
                                // yyyyMMdd string.
                                MMKV.defaultMMKV().encode(saveDay, true);
                                // With a limit of 3, days 3 or more triggers a device report and
                                // the interface risk screen; days 2 shows only the daily-limit
                                // notice.
                                if (riskTimes >= indicator.getLimit()) {
                                    // 达到上限，上报风险设备并提示
                                    logRisk(true, "广告展示次数过多", String.format(Locale.getDefault(),
                                            "riskTimes:%d limit:%d",
                                            MMKV.defaultMMKV().decodeInt("AD_RISK_TIMES"),
                                            indicator.getLimit()));
                                    RiskWarningActivity.showInterfaceRisk(
                                            AdSdkManager.getInstance().getContext());
                                } else { // 只是展示限量的提醒
                                    // Below the limit the user sees only the daily-limit notice.
                                    RiskWarningActivity.showDailyLimit(
                                            AdSdkManager.getInstance().getContext());
                                }
                            }
                        }
                    }
                }
            }, new Response2.ErrorListener() {
                @Override
                public void onError(RequestError error) {
                    // Logs the failure; no warning is shown and riskTimes keeps its previous
                    // value.
                    logRiskError("设备检测接口请求失败[2]:" + error.getMessage(), null, null);
                }
            });
        }
    }

    private void checkRiskStatus(final StateListener listener, final int checkTime) {
        // Reads the token from the security SDK that initWithKey initialised; this runs only after init
        // reported success.
        SecurityToken token = SecurityDevice.getInstance().getDeviceToken();
        ApiClient.getInstance().reportDeviceToken(token, new Response2.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject resp) {
                // Any status other than 0, or a missing model, falls through to state 0.
                if (resp.optInt("status") == 0) {
                    JSONObject model = resp.optJSONObject("model");
                    if (model != null) {
                        if (checkTime > -1) {
                            // Bumps the stored check count only when a cap was active. For
                            // example, stored 1 becomes 2, so at cap 3 one more check is allowed.
                            MMKV.defaultMMKV().encode("checkTime", checkTime + 1);
                        }
                        // “是否开启设备风险检测”开关
                        if (model.optBoolean("isImplement")) {
                            // State 1 means the server confirmed the check. The CHECK_RISK_KEY
                            // flag written next lets initWithKey skip later checks.
                            if (listener != null) {
                                listener.onStateChanged(1);
                            }
                            // 标记验证成功，检测时不再要发送接口
                            MMKV.defaultMMKV().encode(CHECK_RISK_KEY, 1);
                        } else if (listener != null) {
                            // State 2 means the server answered but reported isImplement false.
                            listener.onStateChanged(2);
                        }
                        return;
                    }
                }
                if (listener != null) {
                    // Also reached when status is 0 but model is missing.
                    listener.onStateChanged(0);
                }
            }
        }, new Response2.ErrorListener() {
            @Override
            public void onError(RequestError error) {
                if (listener != null) {
                    listener.onStateChanged(0);
                }
            }
        });
    }

    // 上报设备风险
    private void reportRiskDevice(JSONObject params, boolean exitNow, String title, String desc) {
        // 埋点时补充固定参数
        fillRiskParams(params, exitNow, true);
        // Posts the original params; the tracked copy made in fillRiskParams is separate.
        ApiClient.getInstance().postJson(null, "RiskDeviceCollect", params,
                new Response2.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        try {
                            // 标记已经上报
                            if (json.getInt("status") == 0) {
                                // Once set, logRisk stops sending reports and only shows
                                // the local warning.
                                MMKV.defaultMMKV().encode("had_report_risk_device2", true);
                                // The title-specific screen appears only for direct reports after
                                // the server accepts them.
                                if (exitNow) {
                                    handleRiskAction(AdSdkManager.getInstance().getContext(), title);
                                }
                                return;
                            }
                            // A non-zero status leaves the reported flag unset, so the next risk
                            // event reports again.
                            logRiskError("上报接口请求失败[1]:" + json, title, desc);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            logRiskError("上报接口请求失败[2]:" + e.getMessage(), title, desc);
                        }
                    }
                }, new Response2.ErrorListener() {
                    @Override
                    public void onError(RequestError error) {
                        logRiskError("上报接口请求失败[3]:" + error.getMessage(), title, desc);
                    }
                });
    }

    // 上报广告的风险参数
    private void reportAdRiskDays(JSONObject params, boolean exitNow, String title,
                                  String desc, int limit) {
        // 埋点时补充固定参数
        fillRiskParams(params, exitNow, false);
        // 上报信息，同时会返回风险天数
        ApiClient.getInstance().postJson(null, "RiskDeviceDaysAdd", params,
                new Response2.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject resp) {
                        if (resp != null) {
                            JSONObject model = resp.optJSONObject("model");
                            if (model != null) {
                                // Days now include this report, as counted by the server.
                                riskTimes = model.optInt("days");
                                // 缓存风险次数
                                MMKV.defaultMMKV().encode("AD_RISK_TIMES", riskTimes);
                                // 设置今天已检查标记
                                String saveDay = "AD_RISK_TODAY:" + new SimpleDateFormat("yyyyMMdd", Locale.US)
                                        .format(System.currentTimeMillis());
                                // Marks today as checked so isReady returns true for the rest of
                                // the local day.
                                MMKV.defaultMMKV().encode(saveDay, true);
                                // With a limit of 3, days 2 ends here (after the notice, when
                                // exitNow is set); days 3 escalates to reportRiskDevice with the
                                // same params.
                                if (riskTimes < limit) {
                                    if (exitNow) { // 只是展示限量的提醒
                                        RiskWarningActivity.showDailyLimit(
                                                AdSdkManager.getInstance().getContext());
                                    }
                                    return;
                                }
                                // 达到上限，上报风险设备
                                reportRiskDevice(params, exitNow, title, desc);
                            }
                        }
                    }
                }, new Response2.ErrorListener() {
                    @Override
                    public void onError(RequestError error) {
                        // Failure is only logged; no days are cached and no escalation happens.
                        logRiskError("上报接口请求失败[4]:" + error.getMessage(), title, desc);
                    }
                });
    }

    /**
     * 根据风险标签展示对应的提示
     */
    private void handleRiskAction(Context context, String title) {
        // Null or empty titles show nothing; titles that match no case below also show nothing.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        switch (title) {
            case "广告展示次数过多":
                RiskWarningActivity.showImpressionLimit(context);
                break;
            case "广告点击次数过多":
                RiskWarningActivity.showClickLimit(context);
                break;
            case "点击率过高":
                RiskWarningActivity.showClickRateHigh(context);
                break;
            case "高频出现高ecpm值":
                RiskWarningActivity.showHighEcpmRisk(context);
                break;
        }
    }

    // 插入事件上报
    private void logRiskError(String msg, String title, String desc) {
        // title and desc may be null; org.json drops a key whose value is null, so those fields
        // can be missing.
        JSONObject params = new JSONObject();
        try {
            params.put("message", msg);
            params.put("reason", title);
            params.put("desc", desc);
        } catch (Exception ignored) {
        }
        // Sent with no listeners, so the result of the call is ignored.
        ApiClient.getInstance().trackEvent("InsertTrackDB", params, null, null);
    }

    //获取今日时间范围
    private String[] getTodayTimeRange() {
        // Uses the device's default time zone, so "today" follows local midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        //开始时间【今天开始时间，格式=00：00】
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Epoch milliseconds of today's local 00:00:00.000, as a decimal string.
        String todaystart = String.valueOf(calendar.getTimeInMillis());
        //结束时间【今天结束时间,格式=23：59】
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        // Epoch milliseconds of today's local 23:59:59.999, giving an inclusive range for the
        // AdRiskMonitor counts.
        String todayend = String.valueOf(calendar.getTimeInMillis());
        //返回【开始时间,结束时间】
        return new String[]{todaystart, todayend};
    }

    // 基于设备信息构造 “设备唯一键”
    private String buildDeviceKey(String androidId, String mac, String oaid, String fingerprint) {
        // 先判断缓存中是否存在，防止多次重复生成
        String drlvKey = MMKV.defaultMMKV().decodeString("risk_device_key");
        // The first key ever stored is returned from then on, even if the identifiers change
        // later.
        if (!TextUtils.isEmpty(drlvKey)) {
            return drlvKey;
        }
        // 有有效的OAID时直接用OAID生成
        if (!TextUtils.isEmpty(oaid) &&
                !"00000000-0000-0000-0000-000000000000".equals(oaid)) {
            // 生成设备唯一键
            drlvKey = SignUtils.md5Hex(oaid);
            // 缓存生成的设备唯一键
            MMKV.defaultMMKV().encode("risk_device_key", drlvKey);
            // A non-empty OAID that differs from the literal placeholder is hashed alone.
            return drlvKey;
        }
        // android:id + 系统指纹 + mac
        drlvKey = SignUtils.md5Hex(androidId + fingerprint + mac);
        // 缓存生成的设备唯一键
        MMKV.defaultMMKV().encode("risk_device_key", drlvKey);
        // Fallback key is the MD5 hex of androidId, fingerprint and mac joined in that order.
        return drlvKey;
    }

    private AdTemplate.RiskIndicator getRiskIndicator() {
        // Returns null when the ad config or its template is not loaded, and every limit check
        // then treats risk limits as off.
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            AdTemplate template = adConfig.getTemplate();
            if (template != null) {
                return template.getRiskIndicator();
            }
        }
        return null;
    }

    @Override
    public void initWithKey(Context context, String game, StateListener listener) {
        // Returns without calling the listener when context is null or AdSdkManager reports ads as
        // allowed.
        if (context == null || AdSdkManager.getInstance().isAllowed()) {
            return;
        }
        // An empty game value cannot initialise the security SDK, so the listener gets state 0 at
        // once.
        if (TextUtils.isEmpty(game)) {
            if (listener != null) {
                listener.onStateChanged(0);
            }
            return;
        }
        Context applicationContext = context.getApplicationContext();
        // A stored 1 means an earlier check passed, so the SDK init and the server calls are
        // skipped.
        int decodeInt = MMKV.defaultMMKV().decodeInt(CHECK_RISK_KEY, 0);
        // 判断是否已检测通过
        if (decodeInt == 1) {
            if (listener != null) {
                listener.onStateChanged(decodeInt);
            }
            return;
        }

        // 设备防护初始化
        SecurityDevice.getInstance().init(applicationContext, game, new SecurityInitListener() {
            @Override
            public void onInitFinish(int i) {
                // Only result 10000 continues to collection; every other init result gives state
                // 0.
                if (i == 10000) {
                    // 延迟2s后开始采集
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Posted 2 seconds after init on the main looper; the collection
                            // itself then moves to a worker thread.
                            startCollectThread(context, listener);
                        }
                    }, 2000);
                } else {
                    // 初始化失败，不收集设备信息
                    if (listener != null) {
                        listener.onStateChanged(0);
                    }
                }
            }
        });
    }

    // 收集设备信息
    public DeviceSecurityInfo collectDeviceInfo(Context context) {
        // Each probe catches its own failures and falls back to false or null, so one failing
        // probe does not stop the others.
        DeviceSecurityInfo mDeviceSecurityInfo = new DeviceSecurityInfo();
        // MD5 digest of the app's signing signature, letting the server detect a re-signed
        // package.
        mDeviceSecurityInfo.setMd5(SignatureUtil.getSignatureHash(context, "MD5"));
        mDeviceSecurityInfo.setOsVersion(Build.VERSION.SDK_INT);
        mDeviceSecurityInfo.setHook(detectHookFrame());
        mDeviceSecurityInfo.setRoot(isRootedByFiles());
        mDeviceSecurityInfo.setCharging(isCharging(context));
        mDeviceSecurityInfo.setUsbDebug(isUsbDebugEnabled(context));
        mDeviceSecurityInfo.setWifi(isWifiConnected(context));
        mDeviceSecurityInfo.setSimulator(isEmulator(context));
        mDeviceSecurityInfo.setAccessibility(isAccessibilityEnabled(context));
        // May be null when listing accessibility services failed.
        mDeviceSecurityInfo.setAccessibilityServices(getAccessibilityServices(context));
        // Runs last; it can add the Xposed flag and cache keys to the same object.
        collectXposedInfo(mDeviceSecurityInfo);
        return mDeviceSecurityInfo;
    }

    private static void collectXposedInfo(DeviceSecurityInfo securityInfo) {
        if (securityInfo == null) {
            return;
        }
        try {
            // Uses the system class loader; if the class cannot be found, the exception is caught
            // and the info stays unchanged.
            ClassLoader xposeClassLoader = ClassLoader.getSystemClassLoader();
            Class<?> clazz = null;
            //若xposed存在，该Class可以被加载成功
            clazz = xposeClassLoader.loadClass("de.robv.android.xposed.XposedHelpers");
            // If the class exists but cannot be instantiated, the flag below is never set.
            Object object = clazz.newInstance();
            // Flag set only after the class loaded and an instance was created.
            securityInfo.setRunInXposed(true);
            List<String> infoList = new ArrayList<>();
            collectXposedCache(object, "fieldCache", infoList);
            collectXposedCache(object, "methodCache", infoList);
            collectXposedCache(object, "constructorCache", infoList);
            // Xposed info stays unset rather than empty when no usable cache keys were found.
            if (!infoList.isEmpty()) {
                securityInfo.setXposedInfo(infoList);
            }
        } catch (Throwable ignored) {
        }
    }

    //xposed获取过程
    private static void collectXposedCache(Object object, String fieldName, List<String> infoList) {
        try {
            Class cls = object.getClass();
            // Reads a private cache field by name through reflection; a missing field ends this
            // call with nothing added.
            Field field = cls.getDeclaredField(fieldName);
            field.setAccessible(true);
            Object fieldObject = field.get(object);
            Set<Object> result = null;
            // Only HashMap values are read; any other type leaves result null.
            if (fieldObject instanceof HashMap) {
                HashMap hashMap = (HashMap) fieldObject;
                result = hashMap.keySet();
            }
            // A missing or empty cache adds nothing to infoList.
            if (result == null) {
                return;
            }
            if (result.isEmpty()) {
                return;
            }
            // Keeps non-empty string keys that do not start with the listed common library
            // prefixes. A non-String key throws and stops the loop, but keys already added are
            // kept.
            for (Object entry : result) {
                //去除null String数据
                if (entry != null && ((String) entry).length() > 0 && !((String) entry).toLowerCase().startsWith("android.support") &&
                        !((String) entry).toLowerCase().startsWith("javax.") &&
                        !((String) entry).toLowerCase().startsWith("android.webkit") &&
                        !((String) entry).toLowerCase().startsWith("java.util") &&
                        !((String) entry).toLowerCase().startsWith("android.widget") &&
                        !((String) entry).toLowerCase().startsWith("sun.")) {

                    //去除系统自带，缩小字符串范围
                    infoList.add((String) entry);
                }
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public boolean isReady() {
        // 取出“今日”已检查的缓存
        String saveDay = new SimpleDateFormat("yyyyMMdd", Locale.US)
                .format(System.currentTimeMillis());
        // Key matches the AD_RISK_TODAY: entry written by the days callbacks for the current local
        // date.
        boolean decodeBool = MMKV.defaultMMKV().decodeBool("AD_RISK_TODAY:" + saveDay);
        if (decodeBool) {
            // Every call that finds today's flag schedules another daily-limit notice 2 seconds
            // later.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 只是展示限量的提醒
                    RiskWarningActivity.showDailyLimit(
                            AdSdkManager.getInstance().getContext());
                }
            }, 2000);
        }
        // True means the days check or report already ran and marked today.
        return decodeBool;
    }

    @Override
    public void init(Context context, String game) {
        // When ads are allowed, no risk check starts.
        if (AdSdkManager.getInstance().isAllowed()) {
            return;
        }
        // 风控程序，异步初始化
        initWithKey(context, game, new StateListener() {
            @Override
            public void onStateChanged(int state) {
                // Only state 1, a passed check, shows the feed risk screen; states 0 and 2 show
                // nothing.
                if (state == 1) {
                    // 检测通过后展示提示
                    RiskWarningActivity.showFeedRisk(context);
                }
            }
        });
    }

    @Override
    public boolean isEnabled() {
        AdTemplate.RiskIndicator indicator = getRiskIndicator();
        // A splash limit of 0 turns this check off and returns false.
        if (indicator != null && indicator.getSplashLimit() != 0) {
            String[] timeRange = getTodayTimeRange();
            // With a splash limit of 5 and 5 type-3 shows counted between today's start and end,
            // the result is true.
            return AdRiskMonitor.getInstance().countType3Shows(timeRange[0], timeRange[1])
                    >= indicator.getSplashLimit();
        }
        return false;
    }

    @Override
    public boolean isLoaded() {
        // 今日信息流展示次数是否达到上限
        AdTemplate.RiskIndicator indicator = getRiskIndicator();
        // A feed limit of 0 turns this check off; otherwise today's type-5 count is compared with
        // the limit.
        if (indicator != null && indicator.getFeedLimit() != 0) {
            String[] timeRange = getTodayTimeRange();
            return AdRiskMonitor.getInstance().countType5Shows(timeRange[0], timeRange[1]) >=
                    indicator.getFeedLimit();
        }
        return false;
    }

    @Override
    public void logRisk(boolean isDirectly, String tag, String desc) {
        // After one successful report, later calls only show the local warning, and only for
        // direct calls.
        if (MMKV.defaultMMKV().decodeBool("had_report_risk_device2", false)) {
            if (isDirectly) {
                RiskWarningActivity.showLocalRisk(AdSdkManager.getInstance().getContext());
            }
            return;
        }
        // Uses the AdSdkManager context, so the SDK must already hold one for the identifier
        // lookups below.
        Context context = AdSdkManager.getInstance().getContext();
        JSONObject params = new JSONObject();
        try {
            // 采集设备标识
            String deviceId = AppUtils.getAndroidId(context);
            if (deviceId == null) {
                deviceId = "";
            }
            params.put("androidid", deviceId);
            String oaid = AdSdkManager.getInstance().getOaid();
            if (oaid == null) {
                oaid = "";
            }
            params.put("oaid", oaid);
            String mac = AppUtils.getDefaultString(context);
            if (mac == null) {
                mac = "";
            }
            params.put("mac", mac);
            params.put("model", Build.MODEL);
            params.put("manufacturer", Build.MANUFACTURER);
            String fingerprint = Build.FINGERPRINT;
            params.put("fingerprint", fingerprint != null ? fingerprint : "");
            // 设备唯一键
            params.put("device_key", buildDeviceKey(deviceId, mac, oaid, fingerprint));
            // 检测节点
            params.put("tag", tag);
            // A JSON failure stops filling params, but the report below still goes out with the
            // keys added so far.
            params.put("desc", desc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 获取配置
        AdTemplate.RiskIndicator indicator = getRiskIndicator();
        // Ad-count tags go through the days counter only when a positive limit is set; otherwise
        // they are reported straight away.
        if (indicator != null && indicator.getLimit() > 0) {
            // The impression-count and click-rate tags share the days path below.
            if ("广告展示次数过多".equals(tag) || "点击率过高".equals(tag)) { // 状况1：广告展示次数过多或点击率过高
                reportAdRiskDays(params, isDirectly, tag, desc, indicator.getLimit());
                return; // 根据特定描述，调用另一个方法，用于上报广告次数相关的参数
            } else if ("广告点击次数过多".equals(tag)) { // 状况2：广告点击次数过多
                reportAdRiskDays(params, isDirectly, tag, desc, indicator.getLimit());
                return; // 根据特定描述，调用另一个方法，用于上报广告次数相关的参数
            }
        }
        // Reached for every other tag, or when no positive limit is configured.
        reportRiskDevice(params, isDirectly, tag, desc);
    }

    @Override
    public void release() {
        // Skips the check while one is in flight or when ads are allowed.
        if (reporting || AdSdkManager.getInstance().isAllowed()) {
            return;
        }
        // Set before the delay, so calls made during the 3 second wait are ignored too.
        reporting = true;
        // Waits 3 seconds before checking on the main looper.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdTemplate.RiskIndicator indicator = getRiskIndicator();
                // Returns without a request when no indicator is loaded.
                if (indicator == null) {
                    reporting = false;
                    return;
                }
                Context context = AdSdkManager.getInstance().getContext();
                String androidId = AppUtils.getAndroidId(context);
                if (androidId == null) {
                    androidId = "";
                }
                String mac = AppUtils.getDefaultString(context);
                if (mac == null) {
                    mac = "";
                }
                String oaid = AdSdkManager.getInstance().getOaid();
                if (oaid == null) {
                    oaid = "";
                }
                String fingerprint = Build.FINGERPRINT;
                if (fingerprint == null) {
                    fingerprint = "";
                }
                // Same cached key as logRisk, so both requests describe one device.
                String key = buildDeviceKey(androidId, mac, oaid, fingerprint);
                JSONObject params = new JSONObject();
                try {
                    params.put("device_key", key);
                    // These same params are reused by checkAdRiskDays, so the days query also
                    // carries the device key and exitNow.
                    params.put("exitNow", indicator.isShowExitNow());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ApiClient.getInstance().sendGet(null, "RiskDeviceCheck", params,
                        new Response2.ResponseListener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject resp) {
                                // Cleared before handling the answer so a later release can check
                                // again.
                                reporting = false;
                                if (resp != null) {
                                    JSONObject model = resp.optJSONObject("model");
                                    if (model != null) {
                                        // A flagged device is stored and warned about, and the
                                        // days check is skipped.
                                        if (model.optBoolean("hasRisk")) {
                                            MMKV.defaultMMKV().encode("is_risk_device", true);
                                            RiskWarningActivity.showInterfaceRisk(
                                                    AdSdkManager.getInstance().getContext());
                                            return;
                                        }
                                        // 重置风险设备标记
                                        MMKV.defaultMMKV().encode("is_risk_device", false);
                                    }
                                }
                                // Runs when the device is not flagged, including when resp or
                                // model is missing.
                                checkAdRiskDays(params);
                            }
                        }, new Response2.ErrorListener() {
                            @Override
                            public void onError(RequestError error) {
                                reporting = false;
                                // The days check still runs after a failed device check, then the
                                // failure is logged.
                                checkAdRiskDays(params);
                                logRiskError("设备检测接口请求失败[1]:" + error.getMessage(),
                                        null, null);
                            }
                        });
            }
        }, 3000);
    }

    @Override
    public boolean setMuted(boolean muted) {
        // The flag is written by release from the RiskDeviceCheck answer and persists across
        // launches.
        boolean isRiskDevice = MMKV.defaultMMKV().decodeBool("is_risk_device", false);
        // The delayed local warning is scheduled only when muted is true and the device is
        // flagged.
        if (isRiskDevice && muted) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 展示风险设备提示
                    RiskWarningActivity.showLocalRisk(
                            AdSdkManager.getInstance().getContext());
                }
            }, 2000);
        }
        // Returns the stored risk flag whatever the muted argument was.
        return isRiskDevice;
    }
}
