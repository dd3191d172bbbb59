/*
 * Brings up the app's ad stack as one process-wide instance. init stores the caller's config and
 * prepares MMKV storage, OAID fetching and the risk components; once the user has agreed, an
 * analytics identify step runs, and its callback requests the remote ad config. A valid response
 * (status 0 with a model) is kept in memory and in MMKV. startAdFlow and loadAdConfig then
 * initialize the networks the config lists: ATSDK for a "backup" platform, then either the
 * GMMediationAdSdk path or TTAdSdk, GDTAdSdk and KsAdSDK directly. Callers' SdkInitListeners wait
 * in pendingListeners; the first success or failure notifies and removes all of them. A
 * main-looper timer refetches the config later, and the static readyFlag and loadFlag let other
 * code see progress.
 */
package app.adinit;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.ATSDK;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.google.gson.Gson;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import me.weishu.reflection.Reflection;

import org.json.JSONObject;

import app.ads.AdConfigCache;
import app.ads.AppUtils;
import app.ads.AdConfigLookup;
import app.ads.DelayedTaskRunner;
import app.ads.DeviceIdHook;
import app.ads.GsonUtils;
import app.ads.OaidFetcher;
import app.ads.PrefsUtils;

import app.ads2.GuideManager;

import app.ads3.AdLoader;
import app.ads3.SensorsTracker;

import config.ConfigLoader;

import ads.AdConfig;
import app.timer.VisitTracker;
import ads.SdkInitListener;

import app.volley.ApiClient;
import app.volley.NetworkResponse;

import app.report.ReportClient;

import app.adrecord.AdRiskTracker;

import app.ads.widget.LoadingViewFactory;
import app.main.module.feature.network.error.NetworkError;
import ad.config.model.AdConfigResponse;
import ad.config.model.MatchInfo;
import ad.config.model.UserInfoResponse;
import ad.config.model.event.DeviceIdEvent;
import ad.track.AdRiskMonitor;

public class AdSdkManager {

    /**
     * Set by init and used as the Context for storage and every SDK init; null before init, so
     * getContext and getJobManager have nothing to work with until then.
     */
    private Application application;
    /**
     * Caller-supplied app config, public and replaceable through setAppInfo. requestPrivacyAuth,
     * checkMatch, loadAdConfig and initCsjSdk read it without a null check, so init must have
     * stored one first.
     */
    public AdConfig appInfo;
    /**
     * Model from the most recent valid config response; null until the first success. Each later
     * valid response from requestInitWithOaid, refreshConfig or fetchConfig replaces it.
     */
    private AdConfigResponse.AdConfigModel adConfig;

    /**
     * Only ever set from outside through setUserInfo; getToken2 and getUserId read through it and
     * return null while it is unset.
     */
    private UserInfoResponse userInfo;

    /**
     * Gates getDeviceId and decides in init whether initialization starts at all; setAgreed can
     * change it later.
     */
    private boolean agreed;

    /**
     * Static, so it is shared by every caller. The identify callback sets it to true, and
     * setAgreed sets it to true or false depending on whether a config is already loaded.
     */
    private static AtomicBoolean readyFlag = new AtomicBoolean(false);

    /**
     * Set to true when the match check gets a response or an error; the 2-second timeout path
     * leaves it unchanged.
     */
    private static AtomicBoolean loadFlag = new AtomicBoolean(false);

    /**
     * Raw text of the last accepted config response, stored next to adConfig on every success
     * path.
     */
    private String configJson;//json文本

    /**
     * Guarded by this instance's lock through the synchronized addListener and
     * notifyPendingListeners. A listener stays here until the next success or failure is
     * dispatched.
     */
    private final List<SdkInitListener> pendingListeners = new ArrayList<>();

    /**
     * Created on the first getJobManager call, not in init.
     */
    private JobManager jobManager; // 定义作业管理器实例

    /**
     * Filled lazily from the MMKV key "ev"; a blank value is read again on the next call.
     */
    private String cachedEv;

    /**
     * Either set through setOaid or loaded from MMKV by getOaid. The request methods read this
     * field directly, so they send nothing until one of those two has filled it.
     */
    private String oaid;

    /**
     * Created only when no OAID is known yet, whether in memory or in MMKV.
     */
    private OaidFetcher adHelper;

    /**
     * Computed on the first getDeviceId call after agreement and reused while it is non-blank.
     */
    private String deviceId;
    /**
     * Filled lazily from the MMKV key "dv" by getDeviceVersion.
     */
    private String deviceVersion;

    /**
     * Replaced on every match check, so it only refers to the most recent check's timeout.
     */
    private Handler timeoutHandler;
    /**
     * Stays null until the first valid config response; the null check in startRefreshTimer keeps
     * the timer from being created twice.
     */
    private DelayedTaskRunner refreshScheduler;

    //首次定时刷新时跳过请求
    private boolean firstRun = true;

    /**
     * volatile, so the double-checked locking in getInstance never hands out a reference to a
     * half-built object.
     */
    private volatile static AdSdkManager instance = null;

    public String getSdkVersion() {
        return "3.8.4.2";
    }

    //单例
    public static AdSdkManager getInstance() {
        // The first check skips the lock once the instance exists; the second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the AdConfig app id, or null when there is no appInfo or the id is blank.
     */
    public String getAppKey() {
        if (appInfo != null && !(AppUtils.isBlank(appInfo.getAppId()))) {
            return appInfo.getAppId();
        }
        return null;
    }

    public String getAppIdString() {
        // The server's numeric id takes precedence: an adConfig appId of 1234 gives "1234". An
        // appId of 0 or less, or no config yet, falls back to getAppKey.
        if (adConfig != null && adConfig.getAppId() > 0) {
            return adConfig.getAppId() + "";
        }
        return getAppKey();
    }

    public String getAppId() {
        // Despite its name, this returns the AdConfig channel string; getChannel and checkMatch
        // depend on that value.
        if (appInfo != null && !(AppUtils.isBlank(appInfo.getChannel()))) {
            return appInfo.getChannel();
        }
        return null;
    }

    public String getAppName() {
        if (appInfo != null && !(AppUtils.isBlank(appInfo.getAppName()))) {
            return appInfo.getAppName();
        }
        return null;
    }

    public String getAppExtra() {
        if (appInfo != null && !(AppUtils.isBlank(appInfo.getSecret()))) {
            return appInfo.getSecret();
        }
        return null;
    }

    public TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public boolean isAllowed() {
        // Returns the debug-mode flag of appInfo, and true when no appInfo has been stored yet.
        if (appInfo != null) {
            return appInfo.isDebugMode();
        }
        return true;
    }

    public String getChannel() {
        // Prefers the channel from the server config and otherwise uses the local channel from
        // getAppId, so the value can change once a config arrives.
        if (adConfig != null && !(AppUtils.isBlank(adConfig.getChannel()))) {
            return adConfig.getChannel();
        }
        return this.getAppId();
    }

    /**
     * Null listeners are dropped, and a listener already in the list, as judged by equals, is not
     * added a second time.
     */
    private synchronized void addListener(SdkInitListener listener) {
        if (listener == null) return;
        if (!pendingListeners.contains(listener)) {
            pendingListeners.add(listener);
        }
    }

    private synchronized void notifyPendingListeners(boolean success, String errorMessage) {
        // Each listener gets exactly one callback and is removed right after it, which empties the
        // list. Later results reach only listeners added after this point. Callbacks run while
        // this instance's lock is held.
        if (pendingListeners.size() > 0) {
            Iterator<SdkInitListener> iterator = pendingListeners.iterator();
            while (iterator.hasNext()) {
                SdkInitListener listener = iterator.next();
                if (success) {
                    listener.onInitSuccess();
                } else {
                    listener.onInitError(errorMessage);
                }
                iterator.remove();
            }
        }
    }

    /**
     * The storage setup has to come before initAdHelper, because getOaid calls MMKV.defaultMMKV,
     * and MMKV must be initialized before that call. Without agreement, nothing that reports
     * device data runs, and the listener is rejected right away.
     */
    public void init(Application app, AdConfig config, boolean agreed, SdkInitListener listener) {
        //1. 存全局环境与配置
        this.application = app;
        this.appInfo = config;
        this.agreed = agreed;
        //2. 存键值对本地存储
        MMKV.initialize(app);
        //3. 解除反射访问限制
        Reflection.unseal(this.application);
        //4. 初始化OAID辅助工具
        initAdHelper();
        //5. 初始化风控组件
        AdRiskTracker.getInstance().init(this.application);
        AdRiskMonitor.getInstance().init(this.application);
        //6. 执行初始化
        if (agreed) {
            //同意
            this.addListener(listener);
            // The listener is queued before the request starts, so the asynchronous success or
            // failure dispatched later reaches it.
            this.requestPrivacyAuth();
        } else {
            //拒绝不执行初始化
            if (listener != null) {
                // A rejected listener is not stored, so a later setAgreed(true) call has to pass
                // its listener again.
                listener.onInitError("尚未执行权限申请");
            }
        }
    }

    /**
     * The listener is queued in every case, so the refusal branch below reaches it as well,
     * together with any listener still waiting.
     */
    public void setAgreed(boolean newAgreed, SdkInitListener listener) {
        this.addListener(listener);
        this.agreed = newAgreed;
        if (newAgreed) {
            //1. 已有广告配置时直接加载
            if (AdSdkManager.getInstance().getAdConfig() != null) {
                //2. 通知可直接可加载广告了
                AdSdkManager.getReadyState().set(true);
                //3. 开始初始化广告SDK
                startAdFlow();
                return;
            }
            //无配置时重新请求
            AdSdkManager.getReadyState().set(false);
            // With no config yet, ready is reset to false and the full identify-then-request
            // sequence runs; the identify callback sets it to true again.
            requestPrivacyAuth();
        } else {
            //通知需要用户同意
            notifyPendingListeners(false, "尚未执行权限申请");
        }
    }

    /**
     * Returns the same object as getReadyFlag, so either accessor sees the same state.
     */
    public static AtomicBoolean getReadyState() {
        return readyFlag;
    }

    public static AtomicBoolean getReadyFlag() {
        return readyFlag;
    }

    public boolean isAgreed() {
        return agreed;
    }

    //返回配置json文本
    public String getConfigJson() {
        return this.configJson;
    }

    /**
     * The flag requestMatchCheck sets; it is static and never reset by this class.
     */
    public static AtomicBoolean getLoadFlag() {
        return loadFlag;
    }

    public Context getContext() {
        return this.application;
    }

    public void setAppInfo(AdConfig appInfo) {
        this.appInfo = appInfo;
    }

    public UserInfoResponse getUserInfo() {
        return this.userInfo;
    }

    public void setUserInfo(UserInfoResponse info) {
        this.userInfo = info;
    }

    /**
     * Returns null when userInfo, its ext part, or the token is missing or blank.
     */
    public String getToken2() {
        if (userInfo == null || userInfo.getExt() == null || AppUtils.isBlank(userInfo.getExt().getToken())) {
            return null;
        }
        return userInfo.getExt().getToken();
    }

    /**
     * Same null-on-any-missing-level rule as getToken2, applied to the model id.
     */
    public String getUserId() {
        if (userInfo == null || userInfo.getModel() == null || AppUtils.isBlank(userInfo.getModel().getId())) return null;
        return userInfo.getModel().getId();
    }

    public String getDeviceVersion() {
        // A blank cached value triggers a new MMKV read, so a value written later by other code is
        // picked up.
        if (AppUtils.isBlank(this.deviceVersion)) {
            this.deviceVersion = MMKV.defaultMMKV().decodeString("dv");
        }
        return this.deviceVersion;
    }

    public String getDeviceId() {
        // Before agreement, no identifier is read, even if one was computed earlier.
        if (!isAgreed()) {
            return null;
        }
        if (AppUtils.isBlank(this.deviceId)) {
            try {
                if (this.application != null) {
                    synchronized (this) {
                        this.deviceId = AppUtils.getDeviceId(this.application);
                    }
                }
            } catch (Exception e) {
                // A failure keeps whatever value was there before, possibly null, so the next call
                // tries again.
                return this.deviceId;
            }
        }
        return this.deviceId;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getOaid() {
        // Only null triggers the MMKV read of "qfq_oaid", unlike the blank checks used elsewhere;
        // an empty string set through setOaid is returned as is.
        if (this.oaid == null) this.oaid = MMKV.defaultMMKV().getString("qfq_oaid", null);
        return oaid;
    }

    public String getCachedEv() {
        // Same lazy, blank-triggered MMKV read as getDeviceVersion, using the "ev" key.
        if (AppUtils.isBlank(this.cachedEv)) {
            this.cachedEv = MMKV.defaultMMKV().decodeString("ev");
        }
        return cachedEv;
    }

    public static Application getApplication(AdSdkManager sdkManager) {
        return sdkManager.application;
    }

    public AdConfigResponse.AdConfigModel getAdConfig() {
        return this.adConfig;
    }

    /**
     * These static helpers only forward to the instance's fields or private methods; the anonymous
     * callbacks and Runnables below call through them.
     */
    public static AdConfigResponse.AdConfigModel setAdConfig(AdSdkManager sdkManager, AdConfigResponse.AdConfigModel adConfig) {
        sdkManager.adConfig = adConfig;
        return adConfig;
    }

    public static String setConfigJson(AdSdkManager sdkManager, String json) {
        sdkManager.configJson = json;
        return json;
    }

    public static void setDdFlag(AdSdkManager sdkManager, int adPopConfirm) {
        sdkManager.saveDdFlag(adPopConfirm);
    }

    public static void startRefreshTimerOf(AdSdkManager sdkManager) {
        sdkManager.startRefreshTimer();
    }

    public static void startAdFlowStatic(AdSdkManager sdkManager) {
        sdkManager.startAdFlow();
    }

    /**
     * 静态方法：调用实例fetchConfig方法
     */
    public static void fetchConfigStatic(AdSdkManager sdkManager) {
        sdkManager.fetchConfig();
    }

    public static void initCsjSdkStatic(AdSdkManager sdkManager) {
        sdkManager.initCsjSdk();
    }

    public static void dispatchResult(AdSdkManager sdkManager, boolean success, String errorMessage) {
        sdkManager.notifyPendingListeners(success, errorMessage);
    }

    /**
     * 保存弹窗确认标记：大于0存0，否则存1
     */
    private void saveDdFlag(int adPopConfirm) {
        // For example, adPopConfirm 2 stores 0, while 0 or -1 stores 1.
        int flag = adPopConfirm > 0 ? 0 : 1;
        MMKV.defaultMMKV().encode("dd", flag);
    }

    /**
     * 初始化（OAID辅助工具）
     */
    private void initAdHelper() {
        // getOaid also checks MMKV, so a previously saved OAID means no fetcher is created, and
        // adHelper stays null.
        if (this.getOaid() == null) {
            this.adHelper = new OaidFetcher();
            this.adHelper.init(application);
        }
    }

    // 初始化作业管理器
    private void initJobManager(Context context) {
        // Without a Context, jobManager stays null, and getJobManager returns null and tries again
        // on its next call.
        if (context == null) {
            return;
        }
        Configuration configuration = new Configuration.Builder(context)
                .minConsumerCount(1)//always keep at least one consumer alive
                .maxConsumerCount(3)//up to 3 consumers at a time
                .loadFactor(3)//3 jobs per consumer
                .consumerKeepAlive(120)//wait 120 seconds
                .build();
        jobManager = new JobManager(configuration);
    }

    public JobManager getJobManager() {
        // Lazy creation; init never builds the job manager.
        if (jobManager == null) {
            initJobManager(this.application);
        }
        return jobManager;
    }

    /**
     * 请求初始化
     */
    private void requestPrivacyAuth() {
        //安装设备标识 hook
        DeviceIdHook.installHooks();
        //访问统计
        VisitTracker.init(this.application);
        //上传设备信息
        SensorsTracker.initSdk(this.application, appInfo.isDebugMode(), appInfo.getAppId(), new SensorsTracker.IdentifyCallback() {
            // The config request waits for the analytics identify callback: only there is ready
            // set and the request sent. If identify never calls back, listeners are not notified.
            @Override
            public void identify() {
                //设置ready
                AdSdkManager.getReadyState().set(true);
                //携带OAID请求配置
                requestInitWithOaid(getOaid());
            }
        });
    }

    /**
     * 请求接口获取配置并初始化
     */
    public void requestInitWithOaid(String oaid) {
        DeviceIdEvent deviceIdEvent = new DeviceIdEvent();
        // A blank OAID leaves it unset on the event, so the request goes out without one.
        if (!AppUtils.isBlank(oaid)) deviceIdEvent.setOaid(oaid);
        // 请求配置
        ReportClient.getInstance().reportAppEvent(
                deviceIdEvent,
                new ApiClient.ResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Gson gson = new Gson();
                        AdConfigResponse configResponse = gson.fromJson(response.toString(), AdConfigResponse.class);
                        // A null parse, a missing model or any non-zero status counts as failure.
                        // It is reported as SDK_INIT_ERROR, and the queued listeners get an error.
                        if (configResponse == null || configResponse.getModel() == null || configResponse.getStatus() != 0) {
                            try {
                                JSONObject logEvent = new JSONObject();
                                logEvent.put("message", "服务器返回出错");
                                logEvent.put("response", response);
                                ReportClient.getInstance().sendSdkEvent("SDK_INIT_ERROR", logEvent, null, null);
                            } catch (Exception e) {
                                // 上报失败时忽略
                            }
                            dispatchResult(AdSdkManager.this, false, "QfqAdConfig对象实例有错，服务器返回出错");
                            return;
                        }
                        //保存配置文本
                        setConfigJson(AdSdkManager.this, response.toString());
                        //更新配置
                        setAdConfig(AdSdkManager.this, configResponse.getModel());
                        //持久化存储 (turn)
                        PrefsUtils.putInt2(AdSdkManager.getApplication(AdSdkManager.this), "qfq_turn", configResponse.getModel().getTurn());
                        //持久化存储 (ad_turn)
                        PrefsUtils.putInt2(AdSdkManager.getApplication(AdSdkManager.this), "qfq_ad_turn", configResponse.getModel().getAdTurn());
                        //保存弹窗确认标记
                        setDdFlag(AdSdkManager.this, configResponse.getModel().getAdPopConfirm());
                        //持久化存储 (AdConfigModel)
                        MMKV.defaultMMKV().encode("QFQ_AD_INFO_367", response.toString());
                        // 更新缓存
                        AdConfigCache.resetDailyCounters(configResponse.getModel());
                        // 初始化各广告SDK
                        startAdFlowStatic(AdSdkManager.this);
                        //加载界面工厂注册
                        ConfigLoader.setLoadingViewFactory(new LoadingViewFactory());
                        // This step follows startAdFlow and the loading-view registration. The
                        // refresh timer that follows is created only on the first successful
                        // response, because startRefreshTimer returns early once a scheduler
                        // exists.
                        SensorsTracker.trackAppInstall2();
                        //启动定时刷新配置任务
                        startRefreshTimerOf(AdSdkManager.this);
                        // 引导页管理器进行初始化
                        GuideManager.getInstance().scheduleGuide(getApplication(AdSdkManager.this));
                    }
                },
                new ApiClient.ErrorCallback() {
                    @Override
                    public void onError(NetworkError error) {
                        // 获取错误信息并上报
                        try {
                            JSONObject logEvent = new JSONObject();
                            String message = error.getMessage();
                            NetworkResponse networkResponse = error.networkResponse;
                            if (networkResponse != null) {
                                // The status code is added only when a network response exists,
                                // for example not on a connection failure.
                                logEvent.put("statusCode", networkResponse.statusCode);
                            }
                            logEvent.put("message", "接口调用失败：" + message);
                            ReportClient.getInstance().sendSdkEvent("SDK_INIT_ERROR", logEvent, null, null);
                        } catch (Exception e) {
                            // 上报失败时忽略
                        }
                        // Listeners get the raw error message, not the "接口调用失败" text that was
                        // reported.
                        dispatchResult(AdSdkManager.this, false, error.getMessage());
                    }
                }
        );
    }

    /**
     * 同意后重新请求配置并初始化广告SDK
     */
    public void refreshConfig(boolean agreed) {
        // Nothing is done without agreement; the caller passes the flag in, and the agreed field
        // is not consulted.
        if (!agreed) {
            return;
        }
        DeviceIdEvent deviceIdEvent = new DeviceIdEvent();
        // Uses the oaid field as is, so an OAID saved only in MMKV is sent only after getOaid has
        // loaded it.
        if (!AppUtils.isBlank(oaid)) deviceIdEvent.setOaid(oaid);
        ReportClient.getInstance().reportAppEvent(
                deviceIdEvent,
                new ApiClient.ResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        AdConfigResponse configResponse = new Gson().fromJson(response.toString(), AdConfigResponse.class);
                        // On success, the same state is stored as on first init, and the SDKs are
                        // initialized again. The dd flag, the timer and the guide step are not
                        // touched, and invalid responses are dropped without notifying anyone.
                        if (configResponse != null && configResponse.getModel() != null && configResponse.getStatus() == 0) {
                            setConfigJson(AdSdkManager.this, response.toString());
                            setAdConfig(AdSdkManager.this, configResponse.getModel());
                            PrefsUtils.putInt2(AdSdkManager.getApplication(AdSdkManager.this), "qfq_turn", configResponse.getModel().getTurn());
                            PrefsUtils.putInt2(AdSdkManager.getApplication(AdSdkManager.this), "qfq_ad_turn", configResponse.getModel().getAdTurn());
                            MMKV.defaultMMKV().encode("QFQ_AD_INFO_367", response.toString());
                            AdConfigCache.resetDailyCounters(configResponse.getModel());
                            startAdFlowStatic(AdSdkManager.this);
                        }
                    }
                },
                new ApiClient.ErrorCallback() {
                    // Errors are ignored; the previous config stays in place.
                    @Override
                    public void onError(NetworkError error) {
                    }
                }
        );
    }

    /**
     * 获取配置并请求
     */
    private void fetchConfig() {
        // The first call only clears the flag and sends nothing, since the initial config was just
        // fetched by requestInitWithOaid; every later call sends a request.
        if (firstRun) {
            firstRun = false; // 标记第一次运行已结束
            return;
        }
        DeviceIdEvent deviceIdEvent = new DeviceIdEvent();
        if (!AppUtils.isBlank(oaid)) deviceIdEvent.setOaid(oaid);
        // 请求配置
        ReportClient.getInstance().reportAppEvent(
                deviceIdEvent,
                new ApiClient.ResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Gson gson = new Gson();
                        AdConfigResponse configResponse = gson.fromJson(response.toString(), AdConfigResponse.class);
                        // An invalid response leaves the earlier config and its stored copies
                        // unchanged.
                        if (configResponse == null || configResponse.getModel() == null || configResponse.getStatus() != 0) {
                            return;
                        }
                        //保存配置文本
                        setConfigJson(AdSdkManager.this, response.toString());
                        //更新配置
                        setAdConfig(AdSdkManager.this, configResponse.getModel());
                        //持久化存储 (turn)
                        PrefsUtils.putInt2(AdSdkManager.getApplication(AdSdkManager.this), "qfq_turn", configResponse.getModel().getTurn());
                        //持久化存储 (ad_turn)
                        PrefsUtils.putInt2(AdSdkManager.getApplication(AdSdkManager.this), "qfq_ad_turn", configResponse.getModel().getAdTurn());
                        //持久化存储 (AdConfigModel)
                        MMKV.defaultMMKV().encode("QFQ_AD_INFO_367", response.toString());
                        // 更新缓存
                        AdConfigCache.resetDailyCounters(configResponse.getModel());
                    }
                },
                new ApiClient.ErrorCallback() {
                    @Override
                    public void onError(NetworkError error) {
                    }
                }
        );
    }

    /**
     * 启动刷新定时任务
     */
    private void startRefreshTimer() {
        // Only the first call creates the scheduler, which runs on the main looper.
        if (refreshScheduler == null) {
            refreshScheduler = new DelayedTaskRunner(new Handler(Looper.getMainLooper()));
            Runnable refreshTask = new Runnable() {
                @Override
                public void run() {
                    // 执行刷新操作
                    AdSdkManager.fetchConfigStatic(AdSdkManager.this);
                }
            };
            // 30 * 60_000 is 1,800,000 ms, which is 30 minutes; each run goes through fetchConfig.
            refreshScheduler.postTask(refreshTask, 30 * 60_000, true);
        }
    }


    /**
     * 初始化
     */
    private void startAdFlow() {
        // Only on a device with SDK level 25 or lower that AppUtils reports as vivo does a turn of
        // 0 skip all ad SDK initialization. For example, such a device with turn 0 reports success
        // without loading anything, while any turn other than 0, or a device with SDK level 26,
        // goes on to loadAdConfig.
        if (AppUtils.getSdkVersion() <= 25 && AppUtils.isVivoDevice()) {
            //turn为0时不初始化其他SDK
            if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTurn() == 0) {
                // The skip still counts as a successful init for the queued listeners.
                notifyPendingListeners(true, null);
                return;
            }
        }
        //执行其他SDK能力初始化
        loadAdConfig();
    }


    /**
     * 加载广告配置
     */
    private void loadAdConfig() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.this.getAdConfig();
        if (config == null) {
            // Reached when startAdFlow runs before any config exists; listeners get an error.
            notifyPendingListeners(false, "无法获取配置");
        } else {
            List<AdConfigResponse.PlatformBean> platforms = config.getPlatform();
            // A config that lists no platforms is treated as a completed init.
            if (platforms == null || platforms.isEmpty()) {
                notifyPendingListeners(true, null);
            } else {
                for (AdConfigResponse.PlatformBean platform : platforms) {
                    // Only the first platform with channel "backup" initializes ATSDK; any later
                    // "backup" entries are ignored.
                    if ("backup".equals(platform.getChannel())) {
                        //先进行TopOn初始化
                        initTopOnSdk(config, platform.getId(), platform.getAppKey());
                        break;
                    }
                }

                //再初始化穿山甲
                String id = AdConfigLookup.getPlatformId("csj_un");
                // A non-empty "csj_un" id chooses the GMMediationAdSdk path and skips the direct
                // TTAdSdk, GDTAdSdk and KsAdSDK inits; otherwise those three run instead.
                if (!TextUtils.isEmpty(id)) {
                    GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                        @Override
                        public void configLoad() {
                            // Success is dispatched when the mediation config has loaded. The
                            // callback then unregisters itself so it fires once.
                            dispatchResult(AdSdkManager.this, true, null);
                            GMMediationAdSdk.unregisterConfigCallback(this);
                        }
                    });
                    AdSdkInitializer.init(AdSdkManager.getApplication(AdSdkManager.this).getApplicationContext(), appInfo.getAppName(), id
                            , true);
                } else {
                    //回到主线程去初始化穿山甲
                    initCsjSdkOnMainThread();
                    //初始化广点通
                    initGdtSdk();
                    //初始化快手
                    initKsSdk();
                }
            }
        }
    }

    private void requestMatchCheck(AdLoader callback) {
        // `done` lets only the first of response, error and timeout call back. The timeout uses
        // new Handler(), which binds to the calling thread's Looper, so this must run on a thread
        // that has one.
        final AtomicBoolean done = new AtomicBoolean(false);
        ReportClient.getInstance().reportDeviceInfo("CheckIsMatch",
                new ApiClient.ResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Only the first of response, error and timeout delivers a result to the
                        // callback.
                        if (!done.compareAndSet(false, true)) return;
                        AdSdkManager.getLoadFlag().set(true);
                        MatchInfo model = new Gson().fromJson(response.toString(), MatchInfo.class);
                        // A response without a usable model is treated as a match.
                        if (model == null || model.getModel() == null) {
                            callback.onResult(true);
                        } else {
                            boolean match = model.getModel().isMatch();
                            callback.onResult(match);
                        }
                    }
                },
                new ApiClient.ErrorCallback() {
                    @Override
                    public void onError(NetworkError error) {
                        if (!done.compareAndSet(false, true)) return;
                        AdSdkManager.getLoadFlag().set(true);
                        // A failed check also counts as a match, so ads still load.
                        callback.onResult(true);
                    }
                }
        );
        //2秒超时处理
        timeoutHandler = new Handler();
        // After 2000 ms with no response or error delivered yet, the callback gets true,
        // so ad loading is not blocked by a slow match check.
        timeoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (done.compareAndSet(false, true)) {
                    callback.onResult(true);
                }
            }
        }, 2000);
    }


    public void checkMatch(AdLoader callback) {
        // Keywords list channels that need a server check. With no keywords, or a channel that is
        // not listed, the callback gets true at once. Only a listed channel, taken from getAppId,
        // sends the request.
        if (appInfo.getKeywords() == null || appInfo.getKeywords().size() <= 0) {
            callback.onResult(true);
        } else {
            if (appInfo.getKeywords().contains(this.getAppId())) {
                requestMatchCheck(callback);
            } else {
                callback.onResult(true);
            }
        }
    }

    /**
     * 初始化穿山甲sdk
     */
    private void initCsjSdk() {
        String id = AdConfigLookup.getPlatformId("csj");
        // A blank "csj" id skips the init; the listeners are told that init is done, since no
        // Pangle result will come.
        if (AppUtils.isBlank(id)) {
            dispatchResult(AdSdkManager.this, true, null);
        } else {
            // Builds the TTAdSdk config from the "csj" id and appInfo. Debug logging follows
            // appInfo's debug flag.
            TTAdConfig config = new TTAdConfig.Builder()
                    .appId(id)
                    .useTextureView(true)
                    .appName(appInfo.getAppName())
                    .titleBarTheme(1)
                    .allowShowNotify(true)
                    .debug(appInfo.isDebugMode())
                    .directDownloadNetworkType(4, 3)
                    .supportMultiProcess(true)
                    .build();
            // The controller denies the SDK access to Android ID, location and Wi-Fi state.
            config.setCustomController(
                    new TTCustomController() {

                        @Override
                        public boolean isCanUseAndroidId() {
                            //不允许sdk内部读取AndroidId
                            return false;
                        }

                        @Override
                        public boolean isCanUseLocation() {
                            //不允许sdk内部读取位置信息
                            return false;
                        }

                        @Override
                        public boolean isCanUseWifiState() {
                            //不允许sdk内部读取WiFi状态
                            return false;
                        }
                    }
            );
            // The init callback decides the result: success or failure with the SDK's message goes
            // to every queued listener.
            TTAdSdk.init(this.application, config, new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    dispatchResult(AdSdkManager.this, true, null);
                }

                @Override
                public void fail(int code, String msg) {
                    dispatchResult(AdSdkManager.this, false, msg);
                }
            });
        }

    }


    /**
     * 回到主线程执行穿山甲初始化
     */
    private void initCsjSdkOnMainThread() {

        // If the current thread is the main thread, initCsjSdk runs synchronously. Otherwise it is
        // posted, and initGdtSdk and initKsSdk may then run before it.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // 当前已经在主线程中执行
            initCsjSdk();
        } else {
            // 当前不在主线程中执行，需要切换到主线程执行
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // 在主线程中执行的代码
                    initCsjSdkStatic(AdSdkManager.this);
                }
            });
        }
    }

    /**
     * 初始化广点通
     */
    private void initGdtSdk() {

        //GDT SDK初始化
        String testAppId = AdConfigLookup.getPlatformId("gdt");
        // A blank "gdt" id skips the init. Neither branch notifies listeners; only the TTAdSdk
        // init does.
        if (!GsonUtils.isBlank(testAppId)) {
            GDTAdSdk.init(this.application.getApplicationContext(), testAppId);
        }

    }

    /**
     * 初始化快手
     */
    private void initKsSdk() {
        //KSAdSDK
        String testAppKS = AdConfigLookup.getPlatformId("ks");
        // Same rule as initGdtSdk, using the "ks" id; the notification toggle is on.
        if (!GsonUtils.isBlank(testAppKS)) {
            KsAdSDK.init(AdSdkManager.this.application.getApplicationContext(),
                    new SdkConfig.Builder()
                            .appId(testAppKS)
                            .showNotification(true)
                            .build());
        }
    }

/**
 * 初始化TopOn
 */
    private void initTopOnSdk(AdConfigResponse.AdConfigModel config, String id, String appKey) {
        try {
            Map<String, String> dimension = config.getDimension();
            if (dimension != null && !dimension.isEmpty()) {
                Map<String, String> cMap = new HashMap<>();
                for (Map.Entry<String, String> entry : dimension.entrySet()) {
                    // Entries with empty values are dropped: {"a":"1","b":""} becomes {"a":"1"}.
                    // An empty result skips initCustomMap.
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        cMap.put(entry.getKey(), entry.getValue());
                    }
                }
                if (cMap.size() > 0) {
                    ATSDK.initCustomMap(cMap);
                }
            }
        } catch (Exception e) {
            // If building the custom map throws, the integration check and init still run, just
            // without custom dimensions.
            ATSDK.integrationChecking(this.application);//强制校验集成
            ATSDK.init(this.application, id, appKey);
            return;
        }
        ATSDK.integrationChecking(this.application);//强制校验集成
        ATSDK.init(this.application, id, appKey);
    }

    /**
     * An ad click that the mediation reports as coming from the Kuaishou network ("ks") is sent to
     * analytics with the ad type of the adapter that saw it (0 feed, 1 splash, 2 banner, 3 and 7
     * interstitial, 4 reward video, 5 full-screen video). Clicks of other networks are not sent.
     */
    public void onKsAdClicked(String platform, int adType) {
        // The platform string is compared exactly, so "KS" or null is ignored.
        if (!"ks".equals(platform)) {
            return;
        }
        JSONObject event = new JSONObject();
        try {
            event.put("platform", platform);
            event.put("adType", adType);
        } catch (org.json.JSONException e) {
            // If the event cannot be built, nothing is tracked.
            return;
        }
        SensorsTracker.trackEventDefault("ksAdClick", event);
    }
}
