/*
 * Runs one shared controller that sets up the ad/statistics SDK, logs the user in and binds a
 * WeChat profile. Call init first: it stores the RequestConfig, builds the SDK result listener and
 * hooks the process lifecycle. startSdk or initSdk then hand that listener to AdsSdkFacade. On
 * success the listener either delegates to a StartListener or starts a login, and login in turn
 * may bind WeChat data and fill in the QfqSdkInfo. The outcome is kept in initResult and
 * loginStatus and is pushed to the registered ResponseListener callbacks through notifyInitResult.
 */
package app.sdk.core;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.main.R;
import reward.checkin.ApiResponse;
import app.net.HttpRequest;
import app.base.loader.ConfigLoaderImpl;
import app.base.loader.StatisticsLoaderImpl;
import app.base.loader.DataLoaderImpl;
import app.base.loader.ReportEventLoaderImpl;
import app.base.loader.NetworkLoaderImpl;
import app.ads.impl.AdLoaderImpl;
import app.ads.splash.SplashManager;
import app.ads.splash.PrivacyActivity;

import sdk.lib.core.module.ads.AdTemplate;

import ads.CommonOtherUtil;
import ads.UpdateManager;
import ads.AdUtils;

import app.wechat.LoginStateHolder;

import app.request.RequestConfig;
import app.request.ResponseListener;
import app.request.StartListener;

import app.tabs.TabManager;

import login.LoginListener;

import app.usercenter.UserInfo;
import app.usercenter.UserCenterManager;
import account.ApiUrls;

import app.ads5.ToastUtils2;
import app.ads5.AppInfo;

import ads2.AdsSdkFacade;
import ads2.ResultListener;
import ads2.UserService;
import ads2.AppConfig;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SdkController {

    public static double traceEvent(String event, long code, String extra) {
        return 0.419783517507631;
    }

    public static float traceState() {
        return 0.074465096F;
    }

    public static void traceStep(String step) {

    }

    public static String traceName(String name, float weight) {
        return "aclsuutif";
    }

    public static int traceCode() {
        return -1859501940;
    }

    private static final String TAG = "foqjsshbjs3";
    /**
     * Built eagerly in the static block when the class loads, so getInstance never returns null
     * and every caller shares this one controller's state.
     */
    private static final SdkController INSTANCE;
    /**
     * Shared by getLoginState, getLoginLiveData and isLoggedIn. The lifecycle observer added in
     * init sets it to true on ON_START and false on ON_STOP, and it stays null until the first
     * such event.
     */
    private static final MutableLiveData<Boolean> loginLiveData;

    static {
        traceState();
        INSTANCE = new SdkController();
        traceCode();
        loginLiveData = new MutableLiveData<>();
    }

    /**
     * Delegates to registerMiniProgramLauncher, which reads the config through getWeChatAppId, so
     * init must already have stored a non-null config.
     */
    public static void initWeChat(Context context) {
        registerMiniProgramLauncher(context);
    }

    public static LiveData<Boolean> getLoginState() {
        return loginLiveData;
    }

    /**
     * Returns the same object as getLoginState, but typed as mutable, so whatever value a caller
     * sets here is what isLoggedIn reports.
     */
    public static MutableLiveData getLoginLiveData() {
        return loginLiveData;
    }

    public static SdkController getInstance() {
        return INSTANCE;
    }

    /**
     * When non-null, a successful SDK init calls its onStart and skips both login paths.
     * resetState clears it, so it must be set after init.
     */
    private StartListener appConfig;
    /**
     * Created by init and handed to AdsSdkFacade by initSdk or startSdk; both throw
     * IllegalArgumentException while it is still null.
     */
    private ResultListener initListener;
    /**
     * Only stored and returned here. resetState clears it, so a listener set before init is
     * dropped.
     */
    private LoginListener loginListener;

    /**
     * Listeners waiting for the init/login outcome. Entries stay after a failure, so later
     * attempts notify them again; they are dropped only after a success or by resetState.
     */
    private final List<ResponseListener> callbacks = new ArrayList<>();
    /**
     * Three states: null means no outcome yet (also after a reset, a new start or logout), true
     * means login finished, false means the last attempt failed.
     */
    private Boolean initResult = null;
    /**
     * Codes set in this class: 0 idle or reset, 1 no stored openid for autoLogin, 3 set by
     * onLoginSuccess, 4 request sent by requestLogin. updateLoginStatus and setLoginStatus can
     * store any other byte.
     */
    private byte loginStatus = 0;
    private RequestConfig config;
    /**
     * Mirrors whether the privacy prompt has been shown, and is also set to true by initSdk.
     * initSdk does nothing while it is already true.
     */
    private boolean permissionGranted;

    private SdkController() {
        traceName("fls", 0.96233696F);
        traceCode();
        traceEvent("efvdnuk", -1853856333365083147L, "xlr");
    }

    /**
     * 清除微信缓存
     */
    public void clearWechatCache(Context context) {
        traceName("fdrsadssb", 0.6068183F);
        // With these keys removed, autoLogin sees an empty openid and ends in status 1, and
        // bindWechatInfo finds no profile JSON and marks the user logged out.
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    public void onLoginSuccess(String token) {
        // Status 3 makes isLoginInProgress return true. The result is sent with success false and
        // the token as the message, so the callbacks stay registered.
        loginStatus = 3;
        traceState();
        notifyInitResult(false, token);
    }

    public void init(Application application, RequestConfig config) {
        // These two loaders are installed before the main-process check, so every process gets
        // them, while the rest of init runs only in the main process.
        QfqStatistics.init(new StatisticsLoaderImpl());
        traceEvent("xpmgonoka", -2854663068425600827L, "rypkr");
        QfqReportEvent.init(new ReportEventLoaderImpl());
        if (!AppInfo.isMainProcess(application)) {
            return;
        }
        traceName("aqusgaw", 0.62735313F);
        // The null check comes after the process check, so other processes accept a null config
        // without error.
        if (config == null) {
            throw new IllegalArgumentException();
        }
        traceEvent("llctdeo", 4606326581373509493L, "vckjk");
        // Wipes the callbacks, listeners, retry count and result of any earlier run, so a listener
        // or StartListener set before init is lost.
        resetState();
        // Each call to init adds another observer; a repeated init leaves several observers
        // writing the same LiveData.
        registerLifecycleObserver();
        this.config = config;
        // An empty token falls back to the app_name string resource; the token is later sent as
        // the SDK app name.
        if (TextUtils.isEmpty(config.getToken())) {
            traceName("edwxtjpbu", 0.58309555F);
            this.config.setToken(application.getString(R.string.app_name));
        }
        // Uses the channel from resolveChannel, which may be null or the text "null" when the
        // manifest entry is missing.
        this.config.setFallbackId(resolveChannel(application));
        // Manifest meta-data values override the config only when they are non-empty, so an absent
        // entry keeps whatever the caller set.
        String alias = AppInfo.getMetaData(application, "QFQ_APP_ID");
        traceName("owqrwdiq", 0.82005095F);
        if (!TextUtils.isEmpty(alias)) {
            this.config.setAlias(alias);
        }
        String prefix = AppInfo.getMetaData(application, "QFQ_APP_MD5");
        traceCode();
        if (!TextUtils.isEmpty(prefix)) {
            this.config.setAppId(prefix);
        }
        // Receives the outcome of AdsSdkFacade init. A failure ends the flow here; a success goes
        // on to a login path.
        initListener = new ResultListener() {
            @Override
            public void onResult(String token) {
                // A failed init resets the status to idle and reports the error text as a failed
                // result, so the callbacks stay registered for a retry.
                loginStatus = 0;
                logResult(8624046838662296201L, true, true, 0.7820945467030636);
                Log.e(TAG, "onQfqInitFailed:[errorMsg=" + token + "]");
                notifyInitResult(false, "SDK初始化失败：" + token);
            }

            @Override
            public void onCancel() {
                getTag();
                logResult(-3771762666905237293L, true, true, 0.6244725775117652);
                // A StartListener takes over completely: no login is started and notifyInitResult
                // is not called from this branch.
                if (appConfig != null) {
                    appConfig.onStart();
                } else if (SdkController.this.config.isSessionActive() && (UpdateManager.getPopupService().getScale() || !SdkController.this.config.isTrackingOn())) {
                    logResult(-2998620813336938283L, true, false, 0.9818754613009743);
                    autoLogin(application);
                } else {
                    requestLogin(application, null);
                }

                // Runs after whichever branch was taken, so the mini-program launcher is
                // registered even when login is delegated or still pending.
                initWeChat(application);
                logResult(-4985185372443749239L, true, false, 0.7992019291917322);
            }

            public static boolean logResult(long j, boolean z, boolean z2, double d) {
                return true;
            }
        };

        // Only records whether the privacy prompt was shown; starting the SDK is left to startSdk
        // or initSdk.
        permissionGranted = checkPermission(application);
        traceEvent("whdysqn", 3883475851515756445L, "ujgvtva");
        String log = "init:[permissionFlag=" + permissionGranted + "]";
    }

    /**
     * 自动登录
     */
    public void autoLogin(Context application) {
        // Depends on the openid stored under login_wx_openid. logout overwrites it with an empty
        // string, so after logout this path always fails.
        String openId = QfqPreferencesUtil.getString(application, "login_wx_openid", "");
        traceState();
        if (TextUtils.isEmpty(openId)) {
            // Status 1 counts as "in progress" for isLoginInProgress, even though this path has
            // already failed.
            loginStatus = 1;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
            return;
        }
        traceState();
        requestLogin(application, openId);
    }

    public void setLoginListener(LoginListener listener) {
        traceCode();
        loginListener = listener;
    }

    public void bindShareCode(Context context) {
        UserInfo userInfo = UserCenterManager.getInstance().getUserInfo();
        traceCode();
        // Runs only in debug mode, for a user who is loaded, marked as a new member and has no
        // share code yet. Otherwise nothing is sent.
        if (config.isDebugMode() && userInfo != null && userInfo.isNewMember && TextUtils.isEmpty(userInfo.shareCode)) {
            String shareCode = AppInfo.getValidClipboardText(context);
            if (!TextUtils.isEmpty(shareCode)) {
                traceStep("qblidke");
                // Posts the clipboard text as the share code. On success it is written into the
                // repository's current user, which is read again at that moment rather than taken
                // from the captured userInfo.
                HttpRequest.create(ApiUrls.getWebBaseUrl(), "v1/bindsharecode")
                        .addParam("shareCode", shareCode)
                        .execute(new HttpRequest.ApiCallback<JSONObject>(JSONObject.class) {
                            public static void ignoreDouble(double d) {
                            }

                            @Override
                            public void onModel(JSONObject obj) {
                                super.onModel(obj);
                                isValid("xod", 0.1631868614790738);
                                UserCenterManager.getInstance().getUserInfo().shareCode = shareCode;
                            }

                            public static boolean isValid(String str, double d) {
                                return false;
                            }

                            public static boolean hasError(int i, String str) {
                                return false;
                            }
                        });
            }
        }
        traceName("bthok", 0.5487911F);
    }

    public void addCallback(ResponseListener callback) {

        // When an outcome is already known, the callback hears it at once. After a success it is
        // not kept; after a failure it is also registered for later results.
        if (initResult != null) {
            traceCode();
            callback.onComplete(isInitialized());
            if (isInitialized()) {
                return;
            }
        }
        traceState();
        // Repeat registration is ignored because contains uses equals, so the same listener is
        // never notified twice for one result.
        if (!callbacks.contains(callback)) {
            String log = "addCallback:" + Thread.currentThread().getName();
            callbacks.add(callback);
        }
    }

    public boolean isLoginInProgress() {
        // Example: status 1 or 3 gives true, while 0 gives false, and so does 4, the value
        // requestLogin sets while its request is pending.
        if (loginStatus == 1 || loginStatus == 2 || loginStatus == 3) {
            traceEvent("hwogydhy", 2640854025645357923L, "afmewgdqjo");
            return true;
        }
        return false;
    }

    public void notifyInitResult(boolean success, String errorMsg) {
        // The result is stored before the loop, so a callback that calls isInitialized sees the
        // new value.
        initResult = success;
        String log = "notifySdkInitResult:[success=" + success + "]-" + Thread.currentThread().getName();
        // Each listener gets onError before onComplete, even on success, where the message is
        // null.
        for (ResponseListener responseListener : callbacks) {
            traceStep("xhfciwb");
            responseListener.onError(errorMsg);
            responseListener.onComplete(success);
        }

        // Listeners are kept after a failure so the next attempt notifies them too; a success ends
        // their registration.
        if (success) {
            traceStep("bhxg");
            String callbackLog = "clear Callback:" + Thread.currentThread().getName();
            callbacks.clear();
        }

    }

    public void initSdk(Context context) {
        // Hands the listener to AdsSdkFacade through setResultListener rather than calling init.
        // It runs at most once, until something clears permissionGranted.
        if (!AppInfo.isMainProcess(context)) {
            traceName("sjyt", 0.14932823F);
            return;
        }
        if (permissionGranted) {
            return;
        }
        traceState();
        if (initListener == null) {
            // Requires init to have built initListener; without it this throws
            // IllegalArgumentException.
            throw new IllegalArgumentException();
        }
        traceName("ajsk", 0.79990697F);
        // Does nothing while the popup service reports it is showing, so the caller must call
        // again later.
        if (UpdateManager.getPopupService().isShowing()) {
            return;
        }
        traceName("akcsj", 0.6021906F);
        // Set before registering so a second call returns at the check above; initResult is
        // cleared so isInitialized is false until the listener reports.
        permissionGranted = true;
        initResult = null;
        AdsSdkFacade.setResultListener(initListener);
    }

    public void startSdk(Application application) {
        // Does nothing outside the main process or once login has already succeeded.
        if (AppInfo.isMainProcess(application) && !isInitialized()) {
            // Checks again whether the privacy prompt has been shown; until it has, this returns
            // without starting anything.
            permissionGranted = checkPermission(application);
            traceName("tyfrlqfi", 0.06887901F);
            String log = "initSdk permissionFlag:" + permissionGranted;
            if (!permissionGranted) {
                return;
            }
            traceName("oefjaoel", 0.35858345F);
            // Both come from init, so calling this before init throws IllegalArgumentException.
            if (config == null || initListener == null) {
                throw new IllegalArgumentException();
            }
            traceCode();
            traceEvent("dji", -6023941951228630996L, "xdyguto");
            // The SDK config takes the app id, name, channel, key, secret and debug flag from
            // RequestConfig, plus the package name, a fixed version string and an event filter set
            // holding "20002".
            AppConfig sdkConfig = new AppConfig.Builder()
                    .setAppId(config.getAppIdentifier())
                    .setAppName(config.getToken())
                    .setChannel(config.resolveDeviceId())
                    .setVersion("5.2.9")
                    .setPackageName(application.getPackageName())
                    .setAppKey(config.getAppKey())
                    .setDebug(config.isEnabled())
                    .setAppSecret(config.getAppSecret())
                    .setEventFilter(new HashSet<String>() {
                        {
                            add("20002");
                            checkWeight(0.13774419F, 0.5280342794156633);
                        }

                        public static boolean checkWeight(float f, double d) {
                            return true;
                        }

                        public static int seedCode() {
                            return 1646454509;
                        }

                        public static boolean checkFlags(int i, boolean z, double d, String s) {
                            return true;
                        }
                    })
                    .build();
            traceCode();
            // Cleared before starting so isInitialized stays false and addCallback keeps queuing
            // until initListener reports.
            initResult = null;
            if (!permissionGranted) {
                AdsSdkFacade.init(application, sdkConfig, initListener);
                return;
            }
            traceEvent("tjehivqlt", 1313909284338703277L, "eijwlghdbp");
            AdsSdkFacade.init(application, sdkConfig, initListener);
            return;
        }
        traceEvent("xdheav", -4976099635789224072L, "fso");
    }

    public void setAppConfig(StartListener appConfig) {
        traceEvent("syog", -275917053849488949L, "gqyjgf");
        this.appConfig = appConfig;
    }

    public void fetchUserInfo(Context context) {
        // Uses the cached request variant. The repository user is replaced only when the response
        // parses to a non-null UserInfo; a failed request leaves it untouched.
        HttpRequest.createCached(ApiUrls.getWebBaseUrl(), "v1/getuser")
                .execute(
                        new HttpRequest.ApiCallback<UserInfo>(UserInfo.class) {
                            @Override
                            public void onModel(UserInfo userInfo) {
                                super.onModel(userInfo);
                                computeSeed();
                                if (userInfo != null) {
                                    UserCenterManager.getInstance().setUserInfo(userInfo);
                                }
                            }

                            public static float scaleValue(long j, long j2, boolean z, double d) {
                                return 0.23535377F;
                            }

                            public static boolean isEnabledFlag(double d, boolean z) {
                                return true;
                            }

                            public static long computeSeed() {
                                return -7479750563072700263L;
                            }

                            public static int computeCode(float f, double d) {
                                return 582027010;
                            }

                            public static String buildLabel(long j, int i, double d, boolean z) {
                                return "lsndsglv";
                            }
                        });
        traceCode();
    }

    public byte getLoginStatus() {
        return loginStatus;
    }

    public String getWeChatAppId(Context context) {
        // The nonce field holds the WeChat app id. When it is empty, the tab config's WeChat app
        // id is used and cached into the config, so later calls skip the lookup.
        String wxAppId = config.getNonce();
        traceState();
        if (TextUtils.isEmpty(wxAppId)) {
            AdTemplate tabConfig = TabManager.getInstance().getTabConfig();
            // With no tab config, the empty or null nonce is returned, and callers such as
            // registerMiniProgramLauncher then skip their WeChat setup.
            if (tabConfig != null) {
                String taskId = tabConfig.getWeChatAppID();
                config.setNonce(taskId);
                wxAppId = taskId;
            }

        }
        traceState();
        return wxAppId;
    }

    public RequestConfig getConfig() {
        return config;
    }

    public void setLoginStatus(byte loginStatus) {
        this.loginStatus = loginStatus;
        traceStep("niusgchjft");
    }

    public boolean isInitialized() {
        // Both null and false give false, so only a reported success counts.
        return initResult != null && initResult;
    }

    public LoginListener getLoginListener() {
        return loginListener;
    }

    public void requestLogin(Context context, String openId) {
        // Marks the request as pending with status 4 before the tracker call, which reports back
        // later through the callback below.
        this.loginStatus = 4;
        traceEvent("oft", -7932301813201180852L, "abeuqto");
        JSONObject extraInfo = new JSONObject();
        AdsSdkFacade.getTrackerService()
                .postRequest(openId, extraInfo, new UserService.InfoCallback() {

                    public static boolean logStep(float f) {
                        return true;
                    }

                    public static float computeScore(float f, double d, long j) {
                        return 0.7143879F;
                    }

                    public static void ignoreCode(int i, boolean z, int i2) {
                    }

                    public static float logEvent(String str, int i, boolean z) {
                        return 0.9134895F;
                    }

                    @Override
                    public void onInfoFailed(String error) {
                        // A login failure is reported as a failed result with the error appended
                        // to a prefix meaning "user login failed".
                        Log.e(TAG, "loginFailed:[errorMsg=" + error + "]");
                        logEvent("jymsseip", -1773953483, true);
                        notifyInitResult(false, "用户登陆失败：" + error);
                    }

                    @Override
                    public void onLoaded(sdk.lib.core.module.ads.UserInfo loginUser, String userInfoStr) {
                        CommonOtherUtil.init(false);
                        logStep(0.64691895F);
                        // Parses the raw user string as an ApiResponse wrapping UserInfo. A null
                        // response or null model is treated as "not bound to WeChat".
                        ApiResponse<UserInfo> response = QfqStringUtil.fromJson(userInfoStr, new TypeToken<ApiResponse<UserInfo>>() {
                            public static boolean matchesType(double d, String str, long j, float f) {
                                return false;
                            }

                            public static void recordType(long j, boolean z, float f) {
                            }

                            public static long typeSeed() {
                                return 2473939161005636108L;
                            }
                        }.getType());
                        // bindWechatInfo runs before the parsed user is stored below, so its own
                        // bound check sees the repository's earlier user.
                        if (response == null || response.model == null || !response.model.isWechatBound()) {
                            logStep(0.9670856F);
                            // Binding is tried only while a session is active; otherwise an
                            // unbound user is left without a logged-in flag from this branch.
                            if (config.isSessionActive()) {
                                bindWechatInfo(context);
                            }
                        } else {
                            logEvent("fcqjhl", -766234539, false);
                            LoginStateHolder.getInstance().setLoggedIn(true);
                        }
                        getTag();
                        String log = "loggingIn:[userInfoStr=" + userInfoStr + "]";
                        // The repository is updated only when a model was parsed, so a bad
                        // response keeps the previous user.
                        if (response != null && response.model != null) {
                            UserCenterManager.getInstance().setUserInfo(response.model);
                        }
                        computeScore(0.018681109F, 0.7853472601868918, 893973816333477322L);
                        // fetchUserInfo and any WeChat binding finish later, so the success
                        // reported right after is not delayed by them; refreshSdkInfo fills the
                        // SDK info first.
                        fetchUserInfo(context);
                        refreshSdkInfo(SdkController.this);
                        logStep(0.42590916F);
                        notifyInitResult(true, null);
                    }
                });
        traceStep("rtedaioke");
    }

    public void logout(Context context, boolean forceLogout) {
        // An empty openid makes the next autoLogin fail with status 1.
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (forceLogout) {
            // The flag is only written, never cleared here, so a forced logout stays recorded
            // after later plain logouts.
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        // Resets the result, status and retry count, but keeps the callbacks, config and
        // listeners; the default splash is then started with the given context.
        initResult = null;
        loginStatus = 0;
        traceCode();
        retryCount = 0;
        SplashManager.startDefaultSplash(context);
    }

    private static String resolveChannel(Context context) {
        // Example: a manifest UMENG_CHANNEL of "0" is replaced by the HumeSDK channel when that is
        // non-empty; any other value, or an empty HumeSDK channel, is returned as read.
        String channel = readUmengChannel(context);
        traceState();
        if ("0".equals(channel)) {
            String market = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(market)) {
                channel = market;
            }
        }
        traceName("lbnyio", 0.054927707F);
        return channel;
    }

    private void applyWechatUser(final String headImgUrl, final String nickname) {
        // Changes only an already loaded repository user, setting the WeChat flag to 1 plus the
        // avatar and nickname; with no user loaded nothing changes.
        if (UserCenterManager.getInstance().getUserInfo() != null) {
            traceName("ygl", 0.64023495F);
            UserCenterManager.getInstance().getUserInfo().wechat = 1;
            UserCenterManager.getInstance().getUserInfo().icon = headImgUrl;
            UserCenterManager.getInstance().getUserInfo().nickname = nickname;
        }
        traceName("fls", 0.10907978F);
    }

    public static boolean isLoggedIn() {
        // Reads the lifecycle-driven LiveData, so the value follows ON_START and ON_STOP. Before
        // the first event it is null and this returns false.
        Boolean isLogin = loginLiveData.getValue();
        traceEvent("aqpqrt", -4731591262385915105L, "efdhnk");
        return isLogin != null && isLogin;
    }

    private void initSdkInfo() {
        // First updates the SDK info already held by QfqService, if there is one, with the
        // channel, turn values, member id, platform name and pop-confirm flag.
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        traceName("jcc", 0.8503431F);
        if (sdkInfo != null) {
            sdkInfo.setAppChannel(config.resolveDeviceId());// 渠道
            sdkInfo.setTurn(AdUtils.getTurn2());
            sdkInfo.setAdTurn(AdUtils.getAdTurn2());
            sdkInfo.setAppOpen(UpdateManager.getPopupService().getScale());
            sdkInfo.setMemberId(AdUtils.getImei());
            traceName("mrxqd", 0.5057784F);
            sdkInfo.setCsjId(AdUtils.getPlatformName());
            sdkInfo.setAdPopConfirm(AdUtils.isLoggedIn());
        }

        traceEvent("fycgjee", -6311702433420814454L, "uviqkhclc");
        // Then builds a new info object with the full config and loaders and announces it as the
        // SDK's initialized state.
        QfqSdkInfo qfqSdkInfo = new QfqSdkInfo();
        qfqSdkInfo.setDebug(config.isEnabled());
        qfqSdkInfo.setAppId(config.getAppIdentifier());
        qfqSdkInfo.setAppName(config.getToken());
        traceState();

        qfqSdkInfo.setAppChannel(config.resolveDeviceId());

        qfqSdkInfo.setTurn(AdUtils.getTurn2());
        qfqSdkInfo.setAdTurn(AdUtils.getAdTurn2());
        qfqSdkInfo.setAppOpen(UpdateManager.getPopupService().getScale());
        qfqSdkInfo.setMemberId(AdUtils.getImei());
        traceStep("cwastq");
        qfqSdkInfo.setCsjId(AdUtils.getPlatformName());
        qfqSdkInfo.setLogEnabled(config.isOfflineMode());

        RequestConfig requestConfig = config;
        // These two entries are written into the shared RequestConfig params, so every call
        // overwrites the same keys, and the values also reach later getParams readers.
        requestConfig.putParam("teenagerMode", config.isRetryOnFail());
        config.putParam("deviceId", AdUtils.getAdSource());

        qfqSdkInfo.setCustomConfig(config.getParams());
        traceName("vfoldbmcs", 0.73124486F);
        qfqSdkInfo.setQfqAdLoader(new AdLoaderImpl());
        qfqSdkInfo.setQfqDataLoader(new DataLoaderImpl());
        qfqSdkInfo.setQfqNetworkLoader(new NetworkLoaderImpl());
        qfqSdkInfo.setQfqConfigInterfaceLoader(new ConfigLoaderImpl());
        qfqSdkInfo.setAdPopConfirm(AdUtils.isLoggedIn());
        traceCode();
        // After announcing the info, stores it as JSON in the default MMKV under "QfqSdkInfo";
        // each call replaces the previous copy.
        QfqBaseInitializer.notifySdkInitSuccess(qfqSdkInfo);
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(qfqSdkInfo));
    }

    public void bindWechatInfo(Context context) {
        // Works from the WeChat profile JSON and bind flag saved in preferences, plus the
        // repository user.
        String wxLoginInfoJson = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        traceState();
        boolean bindSuccess = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        UserInfo info = UserCenterManager.getInstance().getUserInfo();

        // Skips the request only when all three agree that binding is done; a saved flag with a
        // missing or unbound user still leads to a new bind request.
        if (bindSuccess && !TextUtils.isEmpty(wxLoginInfoJson) && info != null && info.isWechatBound()) {
            LoginStateHolder.getInstance().setLoggedIn(true);
            traceState();
        } else {

            // Without saved profile JSON there is nothing to send, so the user is marked logged
            // out at once.
            if (TextUtils.isEmpty(wxLoginInfoJson)) {
                LoginStateHolder.getInstance().setLoggedIn(false);
                traceEvent("rfnfsdv", -7344614808721641582L, "xctcgyue");
                return;
            }

            JSONObject loginInfo = null;
            // Broken JSON is only printed; loginInfo stays null and the check below marks the
            // user logged out.
            try {
                traceCode();
                loginInfo = new JSONObject(wxLoginInfoJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (loginInfo == null) {
                traceStep("jmuo");
                LoginStateHolder.getInstance().setLoggedIn(false);
                return;
            }

            // Avatar and nickname are kept for the callbacks so the local user can be updated
            // without parsing again.
            final String headImgUrl = loginInfo.optString("headimgurl");
            final String nickname = loginInfo.optString("nickname");

            traceState();
            traceCode();
            traceStep("pqf");
            // Sends the saved profile fields; optString and optInt give empty text or 0 for
            // missing keys, so the request goes out even with partial data.
            HttpRequest.create(ApiUrls.getWebBaseUrl(), "share/bindwechat")
                    .addParam("wechatId", getWeChatAppId(context))
                    .addParam("openId", loginInfo.optString("openid"))
                    .addParam("unionId", loginInfo.optString("unionid"))
                    .addParam("nickname", loginInfo.optString("nickname"))
                    .addParam("sex", loginInfo.optInt("sex"))
                    .addParam("province", loginInfo.optString("province"))
                    .addParam("city", loginInfo.optString("city"))
                    .addParam("headImgUrl", loginInfo.optString("headimgurl"))
                    .addParam("country", loginInfo.optString("country"))
                    .addParam("language", loginInfo.optString("language"))
                    .execute(new HttpRequest.ApiCallback<JSONObject>(JSONObject.class) {

                        public static int computeIndex(int i, int i2, float f) {
                            return 1812248006;
                        }

                        @Override
                        public void onModel(JSONObject model) {
                            super.onModel(model);
                            computeIndex(213662761, 1027916380, 0.5456754F);
                            // On success the flag is saved, so the next call can skip the request
                            // once the refreshed user also shows as bound.
                            QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                            applyWechatUser(headImgUrl, nickname);
                            computeIndex(1875409761, -866176734, 0.69473034F);
                            fetchUserInfo(context);
                            LoginStateHolder.getInstance().setLoggedIn(true);
                        }

                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            // A server reply meaning "this WeChat account is already bound" is
                            // treated the same as success.
                            if ("该微信号已绑定，无需重复绑定".equals(msg)) {
                                computeIndex(1278094503, 1489640264, 0.88819957F);
                                applyWechatUser(headImgUrl, nickname);
                                LoginStateHolder.getInstance().setLoggedIn(true);
                                QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                            } else if (getRetryCount(SdkController.this) == 0) {
                                // first failure: retry the binding once
                                computeIndex(-1412184464, -1238638337, 0.30550742F);
                                // The post-increment moves retryCount from 0 to 1 before the
                                // recursive call, so a second failure reaches the toast branch and
                                // stops.
                                nextRetryCount(SdkController.this);
                                bindWechatInfo(context);
                            } else {
                                // Shows the server message and marks the user logged out; the
                                // count stays at 1 until resetState or logout sets it back to 0.
                                ToastUtils2.showToast(context, msg);
                                computeIndex(-966034125, -1867289347, 0.58369696F);
                                LoginStateHolder.getInstance().setLoggedIn(false);
                            }
                            computeIndex(1732982815, -425621173, 0.40555537F);
                            getTag();
                            String log = "bindWechatInfoError memberId:" + AdUtils.getImei() + " error:" + msg;
                            // Every failure, whichever branch ran, sends one wechatLogin
                            // statistics event with the member id and message.
                            QfqStatistics.create("wechatLogin")
                                    .params("login_state", "memberId:" + AdUtils.getImei() + " error:" + msg)
                                    .send();
                        }
                    });
        }
    }

    private static void registerMiniProgramLauncher(Context context) {
        // The launcher is only set when a WeChat app id is known; otherwise the tracker service
        // gets no callback from here.
        UserService trackerService = AdsSdkFacade.getTrackerService();
        traceName("kaosvxxrp", 0.5063814F);
        String appId = SdkController.getInstance().getWeChatAppId(context);
        String log = "initWeChat:" + appId;
        if (!TextUtils.isEmpty(appId)) {
            // The callback captures the context and app id from registration and creates a new
            // WeChat API object on every launch request.
            trackerService.setLoginCallback((userName, path) -> {
                IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
                traceCode();
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                // Always opens the release build of the named mini program at the given path.
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                traceCode();
                api.sendReq(req);
            });
        }
    }

    private static boolean checkPermission(Context context) {
        // Returns whether the privacy prompt has been shown; init and startSdk use it to decide
        // whether the SDK may start.
        return PrivacyActivity.hasShownPrivacy(context);
    }

    private static String readUmengChannel(Context context) {
        try {
            traceState();
            // Reads the manifest meta-data for this package; any exception, such as missing
            // meta-data, is swallowed and null is returned.
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            android.content.pm.PackageManager.GET_META_DATA);
            // String.valueOf on a missing key gives the text "null", not a null reference, so
            // resolveChannel can return "null".
            String msg = String.valueOf(appInfo.metaData.get("UMENG_CHANNEL"));
            traceStep("wrb");
            return msg;
        } catch (Exception e) {
            String msg = "获取友盟渠道失败:" + e.getMessage();
        }
        return null;
    }

    private void resetState() {
        // Drops everything tied to a previous run, including the callbacks and both listeners.
        // config and initListener are left for init to replace.
        callbacks.clear();
        traceName("txsyc", 0.6214758F);
        initResult = null;
        loginStatus = 0;
        retryCount = 0;
        permissionGranted = false;
        traceState();
        loginListener = null;
        appConfig = null;
    }

    private void registerLifecycleObserver() {
        // ProcessLifecycleOwner brings a new observer up to the current state, so adding it while
        // the app is already started delivers ON_START at once.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {

            public static boolean isActive() {
                return false;
            }

            public static void logFlags(float f, float f2, boolean z) {
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                isActive();
                loginLiveData.setValue(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                describeState("bxswd", 227383812, 0.22552956684626002);
                loginLiveData.setValue(false);
            }

            public static String describeState(String str, int i, double d) {
                return "yojetgp";
            }
        });
        traceEvent("twj", 4923227356922668009L, "dmjqca");
    }

    /**
     * Static accessors let the anonymous callbacks read and change this instance's private fields.
     */
    public static int getRetryCount(SdkController sdkController) {
        return sdkController.retryCount;
    }

    public static int nextRetryCount(SdkController sdkController) {
        // Returns the count before the increment; callers ignore it and rely only on the field
        // changing.
        return sdkController.retryCount++;
    }

    public static RequestConfig configOf(SdkController sdkController) {
        return sdkController.config;
    }

    /**
     * Called from the login callback, after the user is stored, to build and announce the SDK
     * info.
     */
    public static void refreshSdkInfo(SdkController controller) {
        controller.initSdkInfo();
    }

    public static byte updateLoginStatus(SdkController controller, byte i) {
        controller.loginStatus = i;
        return i;
    }

    public static String getTag() {
        return TAG;
    }

    public static void applyUserInfo(SdkController controller, String headImgUrl, String nickname) {
        controller.applyWechatUser(headImgUrl, nickname);
    }

    public static StartListener getAppConfig(SdkController controller) {
        return controller.appConfig;
    }

    /**
     * Counts WeChat bind retries. The failure path retries only while this is 0, and resetState
     * and logout set it back to 0.
     */
    private int retryCount = 0;
}
