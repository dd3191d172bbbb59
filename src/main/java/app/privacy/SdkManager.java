/*
 * Coordinates starting the ad SDK, the privacy-consent gate and the server login that follows, and
 * tells registered StateListeners whether that whole sequence succeeded. init must run first: it
 * resets state, fills the SdkConfig2 from resources and manifest meta-data, and builds the
 * SdkInitListener that initSdk and startAuthorization both hand to AdSdk. When the ad SDK reports
 * success, the listener either auto-logs in with a saved openid or submits a fresh login, and the
 * login outcome reaches every listener through notifyInitResult. A process-wide LiveData tracks
 * whether the app is started or stopped, and WeChat binding, share-code binding and user-info
 * fetches update UserCenterManager's user.
 */
package app.privacy;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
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

import com.app.sdk.R;
import reward.checkin.ApiResponse;
import net.rentarex.HttpRequest;
import app.auth.AuthRouter;
import app.auth.SdkDispatcher;
import app.privacy.ui.PrivacyActivity;
import app.privacy.ui.SplashManager;

import app.usercenter.ApiUrls;
import app.usercenter.UserCenterManager;
import app.usercenter.UserInfo;

import app.util3.DeviceUtil;
import app.util3.ToastUtil;

import wechat.LoginStateHolder;

import app.config5.SdkConfig2;
import app.config5.StateListener;

import userdata.UserData;

import ads.AdConfig;
import ads.AdSdk;
import ads.AuthApi;
import ads.SdkInitListener;

import app.ads3.AdHelper;
import app.ads3.SensorsTracker;
import app.ads3.ServiceLocator;

import app.modules.ModuleManager;

import ad.config.model.AppConfig;
import ad.config.model.MemberInfo;

import app.base.sdk.loader.AdLoader;
import app.base.sdk.loader.ConfigInterfaceLoader;
import app.base.sdk.loader.DataLoader;
import app.base.sdk.loader.NetworkDataLoader;
import app.base.sdk.loader.ReportEventLoader;
import app.base.sdk.loader.StatisticsLoader;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SdkManager {

    /**
     * Used as the log tag for the error logs in the init listener and in login.
     */
    private static final String tag = "fosgvbk3";
    private static final SdkManager instance = new SdkManager();
    /**
     * Shared by the whole process, not by the instance; the lifecycle observer sets it to true on
     * ON_START and false on ON_STOP, and it stays null until the first event.
     */
    private static final MutableLiveData<Boolean> loginState;

    static {
        loginState = new MutableLiveData<>();
    }

    /**
     * Listeners waiting for the init-and-login result; notifyInitResult empties it only after a
     * success, so listeners stay registered across failures and retries.
     */
    private final List<StateListener> callbacks = new ArrayList<>();
    private UserData userData;
    private SdkConfig2 config;
    private SdkInitListener initListener;
    private boolean permissionFlag;
    /**
     * Three states: null means no result yet or a run in progress, true means init and login
     * succeeded, false means the last attempt failed.
     */
    private Boolean initialized = null;
    /**
     * Set to 4 while a login request is running, 1 when auto-login finds no saved openid, 3 on
     * abortLogin and 0 on reset, logout or ad SDK failure.
     */
    private byte loginStatus = 0;
    /**
     * Counts bindWeChat retries; one automatic retry happens only while it is 0, and reset and
     * logout put it back to 0.
     */
    private int retryCount = 0;

    // Private constructor
    private SdkManager() {
    }

    /**
     * 获取当前唯一实例
     *
     * @return 当前唯一实例
     */
    public static SdkManager getInstance() {
        return instance;
    }

    /**
     * 添加回调
     */
    public void addCallback(StateListener callback) {
        // A known result is delivered at once; after a success the callback is not stored because
        // no later notification will come, but after a failure it is kept so a retry can reach it.
        if (initialized != null) {
            callback.onStateChanged(isInitialized());
            if (isInitialized()) {
                return;
            }
        }
        // Duplicate registrations are ignored, so one listener is notified at most once per
        // result.
        if (!callbacks.contains(callback)) {
            String text = "addCallback:" + Thread.currentThread().getName();
            callbacks.add(callback);
        }
    }

    /**
     * 移除回调
     */
    public void removeCallback(StateListener callback) {
        callbacks.remove(callback);
    }

    /**
     * SDK是否初始化
     *
     * @return SDK是否初始化
     */
    public boolean isInitialized() {
        // true 初始化完成
        return null != initialized && initialized;
    }

    /**
     * 登录状态是否为 1、2 或 3
     *
     * @return 登录状态是否为 1、2 或 3
     */
    public boolean isLoggingIn() {
        return loginStatus == 1 || loginStatus == 2 || loginStatus == 3;
    }

    /**
     * 获取登录状态
     *
     * @return 登录状态
     */
    public byte getLoginStatus() {
        return loginStatus;
    }

    /**
     * 设置登录状态
     *
     * @param status 登录状态
     */
    public void setLoginStatus(byte status) {
        this.loginStatus = status;
    }

    /**
     * 获取SDK配置
     *
     * @return SDK配置
     */
    public SdkConfig2 getConfigObject() {
        return config;
    }

    /**
     * 设置用户数据
     */
    public void setUserData(UserData data) {
        this.userData = data;
    }

    /**
     * 获取用户数据
     *
     * @return 用户数据
     */
    public UserData getUserData() {
        return userData;
    }

    /**
     * 初始化SDK
     *
     * @param context 上下文
     * @param config  SDK配置
     */
    public void init(Application context, SdkConfig2 config) {
        // These two loaders are installed in every process, before the main-process check, so
        // statistics and event reports work outside the main process too.
        QfqStatistics.init(new StatisticsLoader());
        QfqReportEvent.init(new ReportEventLoader());

        // 只在主进程中初始化
        if (!DeviceUtil.isMainProcess(context)) {
            return;
        }

        // A null config is rejected only in the main process; other processes return before this
        // check.
        if (null == config) {
            throw new IllegalArgumentException();
        }
        // Reset comes before the new config is stored, so callbacks, user data and login state
        // from an earlier init do not carry over.
        this.reset();

        // 监听前后台
        registerLifecycleObserver();

        this.config = config;

        if (TextUtils.isEmpty(config.getAppName())) {
            this.config.setAppName(context.getString(R.string.app_name));
        }

        // 设置渠道号，友盟渠道为 0 时使用 Hume 渠道
        this.config.setAppChannel(resolveChannel(context));

        // 覆盖自己的QFQ_APP_ID
        String appId = DeviceUtil.getMetaData(context, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(appId)) {
            this.config.setQfqAppId(appId);
        }

        String md5 = DeviceUtil.getMetaData(context, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(md5)) {
            this.config.setAppMd5(md5);
        }

        this.initListener = new SdkInitListener() {
            @Override
            public void onInitSuccess() {
                // In sandbox mode, when the ad API reports a login or reporting is off, the saved
                // WeChat openid is reused; every other case submits a fresh login with a null
                // code.
                if (config.isSandbox() && (ServiceLocator.getAdApi().isLoggedIn() || !config.isReportEnabled())) {
                    autoLogin(context);
                } else {
                    SdkManager.updateLoginStatus(SdkManager.this, (byte) 4);
                    SdkManager.performLogin(SdkManager.this, context, null);
                }
                // 初始化微信，设置微信回调
                setupWeChat(context);
            }

            @Override
            public void onInitError(String errorMsg) {
                SdkManager.updateLoginStatus(SdkManager.this, (byte) 0);
                Log.e(tag, "onQfqInitFailed:[errorMsg=" + errorMsg + "]");
                SdkManager.dispatchInitResult(SdkManager.this, false);
            }
        };

        // Records whether the privacy screen has already been shown; initSdk passes this to AdSdk,
        // and startAuthorization only runs while it is false.
        this.permissionFlag = hasPermission(context);

        String text = "init:[permissionFlag=" + permissionFlag + "]";
    }

    /**
     * 初始化SDK
     *
     * @param context 上下文
     */
    public void initSdk(Application context) {
        // A completed success makes repeat calls do nothing, while a false or pending result lets
        // the SDK be started again.
        if (!DeviceUtil.isMainProcess(context) || isInitialized()) {
            return;
        }
        // init must have run in the main process first, since both the config and the listener
        // come from it.
        if (null == config || null == initListener) {
            throw new IllegalArgumentException();
        }
        AdConfig.Builder builder = new AdConfig.Builder().setAppId(config.getQfqAppId()).setAppName(config.getAppName()).setChannel(config.getAppChannel()).setRegion("5.0.8").setPkgName(context.getPackageName()).setOsVersion(config.getAppMd5()).setDebugMode(config.isDebug()).setCacheEnabled(config.isCacheEnabled()).setKeywords(new HashSet<String>() {{
            add("20002");
        }});
        AdConfig adConfig = builder.build();
        // Clearing the result marks the run as pending, so addCallback queues new listeners
        // instead of answering them with a stale value.
        initialized = null;
        if (!this.permissionFlag) {
            // The boolean passed to AdSdk is the privacy-consent flag, so before consent the SDK
            // starts in its restricted mode and startAuthorization finishes it later.
            AdSdk.initSdk(context, adConfig, false, initListener);
        } else {
            AdSdk.initSdk(context, adConfig, true, initListener);
        }
    }

    /**
     * 初始化SDK
     *
     * @param activity 上下文
     */
    public void startAuthorization(Context activity) {
        if (!DeviceUtil.isMainProcess(activity)) {
            return;
        }
        // Consent already granted means initSdk already started the SDK in full mode, so there is
        // nothing more to do.
        if (this.permissionFlag) {
            return;
        }
        if (null == initListener) {
            throw new IllegalArgumentException();
        }
        if (ServiceLocator.getInstance().isBlocked()) {
            return;
        }
        // The flag is set before the call, so a second call returns at the check above instead of
        // starting AdSdk again.
        permissionFlag = true;
        initialized = null;
        AdSdk.init(true, initListener);
    }

    /**
     * 获取微信AppId
     *
     * @param context
     * @return 微信AppId
     */
    public String getWeChatAppId(Context context) {
        // When the WeChat app id is empty, the value from the
        // navigation config is copied in and cached, even if that value is also empty. Throws if
        // init() has not set config.
        String appId = config.getWeChatAppId();
        if (TextUtils.isEmpty(appId)) {
            // The navigation config is only consulted when the configured id is empty.
            AppConfig navigationConfig = ModuleManager.getInstance().getNavigationConfig();
            if (navigationConfig != null) {
                appId = navigationConfig.getWeChatAppID();
                config.setWeChatAppId(appId);
            }
        }
        return appId;
    }

    /**
     * 注册微信回调
     *
     * @param context
     */
    private static void registerWeChat(Context context) {
        // 配置微信回调
        AuthApi authApi = AdSdk.getAuthApi();
        String appId = SdkManager.getInstance().getWeChatAppId(context);
        String text = "initWeChat:" + appId;
        // Without an app id no login callback is registered, so requests from the auth API to open
        // the mini program are not handled.
        if (!TextUtils.isEmpty(appId)) {
            authApi.setLoginCallback((userName, path) -> {
                // A new IWXAPI is created on each callback with the captured context and app id.
                IWXAPI wxapi = WXAPIFactory.createWXAPI(context, appId);

                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName; // 填小程序原始id
                req.path = path;                  ////拉起小程序页面的可带参路径
                req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版

                wxapi.sendReq(req);
            });
        }
    }

    /**
     * 初始化微信
     *
     * @param context
     */
    public static void setupWeChat(Context context) {

        // 配置微信回调
        registerWeChat(context);
    }

    /**
     * 登录
     *
     * @param context 上下文
     * @param code    微信获取的code
     */
    public static void performLogin(SdkManager sdkManager, Context context, String code) {
        // Static bridge used by the init listener to reach the private login method.
        sdkManager.login(context, code);
    }

    /**
     * 隐私授权状态
     *
     * @return 是否已授权
     */
    private static boolean hasPermission(Context context) {
        return PrivacyActivity.hasShownPrivacy(context);
    }

    /**
     * 重置信息
     */
    private void reset() {
        // Clears all state tied to one init run; config and initListener are left alone because
        // init overwrites both right after.
        callbacks.clear();
        initialized = null;
        loginStatus = 0;
        retryCount = 0;
        permissionFlag = false;
        userData = null;
    }

    /**
     * 注册生命周期回调
     */
    private void registerLifecycleObserver() {
        // 监听应用前后台切换
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            // Lifecycle callbacks from ProcessLifecycleOwner arrive on the main thread, which
            // LiveData.setValue requires.
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                SdkManager.getLoginState().setValue(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                SdkManager.getLoginState().setValue(false);
            }
        });
    }

    /**
     * 触发数据上报
     */
    private void reportSdkInfo() {
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        // An SdkInfo already held by QfqService is refreshed with the current channel, turn and
        // member values before a new one is built.
        if (null != sdkInfo) {
            sdkInfo.setAppChannel(config.getAppChannel());
            sdkInfo.setTurn(AdHelper.getTurn2());
            sdkInfo.setAdTurn(AdHelper.getAdTurn2());
            sdkInfo.setAppOpen(ServiceLocator.getAdApi().isLoggedIn());
            sdkInfo.setMemberId(AdHelper.getMemberId());
            sdkInfo.setCsjId(AdHelper.getCsjKey());
            sdkInfo.setAdPopConfirm(AdHelper.isLoggedIn());
        }

        QfqSdkInfo info = new QfqSdkInfo();
        info.setDebug(config.isDebug());
        info.setAppId(config.getQfqAppId());
        info.setAppName(config.getAppName());
        info.setAppChannel(config.getAppChannel());
        info.setTurn(AdHelper.getTurn2());
        info.setAdTurn(AdHelper.getAdTurn2());
        info.setAppOpen(ServiceLocator.getAdApi().isLoggedIn());
        info.setMemberId(AdHelper.getMemberId());
        info.setCsjId(AdHelper.getCsjKey());
        info.setLogEnabled(config.isLogEnabled());
        // Both extras are written into the config before getExtras is copied, so every report
        // carries the current teenager mode and device id and replaces earlier values under those
        // keys.
        config.putExtra("teenagerMode", config.isTeenagerMode());
        config.putExtra("deviceId", AdHelper.getUserId());
        info.setCustomConfig(config.getExtras());
        info.setQfqAdLoader(new AdLoader());
        info.setQfqDataLoader(new DataLoader());
        info.setQfqNetworkLoader(new NetworkDataLoader());
        info.setQfqConfigInterfaceLoader(new ConfigInterfaceLoader());
        info.setAdPopConfirm(AdHelper.isLoggedIn());

        // The same info object is handed to the base initializer, the dispatcher and the auth
        // router, so all three share one set of loaders.
        QfqBaseInitializer.notifySdkInitSuccess(info);
        // the Alipay binding reaches the server through this info's network loader
        SdkDispatcher.getInstance().onInfo(info);
        AuthRouter.getInstance().setSdkInfo(info);

        // The info is also stored as JSON in the default MMKV under "QfqSdkInfo".
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(info));
    }

    /**
     * 登录
     *
     * @param context 上下文
     * @param code    微信获取的code
     */
    private void login(Context context, String code) {
        // The JSON object sent with the order is always empty here; the code is null for a first
        // login and the saved openid for auto-login.
        JSONObject obj = new JSONObject();
        AuthApi authApi = AdSdk.getAuthApi();
        authApi.submitOrder(code, obj, new AuthApi.OrderCallback() {
            @Override
            public void onOrderSuccess(MemberInfo memberInfo, String bodyString) {
                SensorsTracker.profileSetDeviceInfo(false);
                // In sandbox mode a successful login also binds any saved WeChat profile to the
                // account.
                if (getConfig(SdkManager.this).isSandbox()) {
                    bindWeChat(context);
                }
                fetchUserInfo(context);
                // The user from the login response is set right away; the fetchUserInfo request
                // started above runs asynchronously and may replace it when it returns.
                ApiResponse<UserInfo> apiResponse = QfqStringUtil.fromJson(bodyString, new TypeToken<ApiResponse<UserInfo>>() {
                }.getType());
                if (null != apiResponse && null != apiResponse.model) {
                    UserCenterManager.getInstance().setUserInfo(apiResponse.model);
                }
                // 上报SDK信息
                triggerReport(SdkManager.this);
                // The result goes to listeners only after the SDK info report, so listeners see a
                // fully set-up SDK.
                dispatchInitResult(SdkManager.this, true);
            }

            @Override
            public void onOrderError(String errorMsg) {
                Log.e(getTag(), "loginFailed:[errorMsg=" + errorMsg + "]");
                dispatchInitResult(SdkManager.this, false);
            }
        });
    }

    /**
     * 绑定剪贴板中的邀请码
     *
     * @param context
     */
    public void bindShareCode(Context context) {
        UserInfo userInfo = UserCenterManager.getInstance().getUserInfo();
        // Binding only happens when the option is on and the current user is new and has no share
        // code yet.
        if (config.isBindShareCode() && userInfo != null && userInfo.isNewMember && TextUtils.isEmpty(userInfo.shareCode)) {
            // Only an alphanumeric clipboard value is used; an empty result skips the request.
            String shareCode = DeviceUtil.getAlnumClipboardText(context);
            if (!TextUtils.isEmpty(shareCode)) {
                HttpRequest.post(ApiUrls.getNbUrl(), "v1/bindsharecode").addParam("shareCode", shareCode).execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {

                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        // The request stores the code it sent on the current user, not any value
                        // from the response.
                        UserCenterManager.getInstance().getUserInfo().shareCode = shareCode;
                    }
                });
            }
        }
    }

    /**
     * 获取用户信息
     *
     * @param context 上下文
     */
    public void fetchUserInfo(Context context) {
        HttpRequest.get(ApiUrls.getNbUrl(), "v1/getuser").execute(new HttpRequest.ResponseHandler<UserInfo>(UserInfo.class) {

            @Override
            public void onSuccess(UserInfo response) {
                super.onSuccess(response);
                // A null response leaves the current user unchanged.
                if (response != null) {
                    UserCenterManager.getInstance().setUserInfo(response);
                }
            }
        });
    }

    /**
     * 自动登录
     *
     * @param context 上下文
     */
    public void autoLogin(Context context) {
        String code = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        // With no saved openid the run ends as a failure with status 1, and listeners receive
        // false.
        if (TextUtils.isEmpty(code)) {
            loginStatus = 1;
            dispatchInitResult(this, false);
            return;
        }
        // 登录结果
        loginStatus = 4;

        // 激活成功后，自动登陆API
        login(context, code);
    }

    /**
     * 绑定微信登录信息
     *
     * @param context 上下文
     */
    public void bindWeChat(Context context) {
        // The profile JSON and the bind flag are read from preferences; clearWeChatLogin removes
        // both, so a later call posts again.
        String detail = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        boolean bindSuccess = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        // Nothing to bind, or already bound: the holder is set to logged-out and no request is
        // made.
        if (bindSuccess || TextUtils.isEmpty(detail)) {
            LoginStateHolder.getInstance().setLoggedIn(false);
            return;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(detail);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unparseable profile JSON leaves jsonObject null and is handled like a missing profile.
        if (null == jsonObject) {
            LoginStateHolder.getInstance().setLoggedIn(false);
            return;
        }

        // Avatar and nickname are captured here so the response callbacks can copy them onto the
        // local user.
        String headImgUrl = jsonObject.optString("headimgurl");
        String nickname = jsonObject.optString("nickname");
        HttpRequest.post(ApiUrls.getNbUrl(), "share/bindwechat").addParam("wechatId", getWeChatAppId(context)).addParam("openId", jsonObject.optString("openid")).addParam("unionId", jsonObject.optString("unionid")).addParam("nickname", jsonObject.optString("nickname")).addParam("sex", jsonObject.optInt("sex")).addParam("province", jsonObject.optString("province")).addParam("city", jsonObject.optString("city")).addParam("headImgUrl", jsonObject.optString("headimgurl")).addParam("country", jsonObject.optString("country")).addParam("language", jsonObject.optString("language")).execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                applyUserInfo(SdkManager.getInstance(), headImgUrl, nickname);
                fetchUserInfo(context);
                LoginStateHolder.getInstance().setLoggedIn(true);
            }

            @Override
            public void onFailure(String description) {
                super.onFailure(description);
                // The server's "already bound" message is treated as success: the local user is
                // updated and the bind flag is stored, but the user is not fetched again.
                if ("该微信号已绑定，无需重复绑定".equals(description)) {
                    // 绑定成功，更新用户信息
                    applyUserInfo(SdkManager.getInstance(), headImgUrl, nickname);
                    LoginStateHolder.getInstance().setLoggedIn(true);
                    QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                } else {
                    // One automatic retry: the first failure increments the count from 0 to 1 and
                    // calls bindWeChat again, and a second failure shows the server message and
                    // marks the holder logged-out.
                    if (getRetryCount(SdkManager.this) == 0) {
                        incrementRetryCount(SdkManager.this);
                        bindWeChat(context);
                    } else {
                        ToastUtil.showShortToast(context, description);
                        LoginStateHolder.getInstance().setLoggedIn(false);
                    }
                }
                String text = "bindWechatInfoError memberId:" + AdHelper.getMemberId() + " error:" + description;
                // A statistics event is sent for every failure, including the "already bound" case
                // and the one that triggers a retry.
                QfqStatistics.create("wechatLogin").params("login_state", "memberId:" + AdHelper.getMemberId() + " error:" + description).send();
            }
        });

    }

    private void saveUserInfo(String headImgUrl, String nickname) {
        // With no user loaded yet, the avatar and nickname are dropped.
        if (UserCenterManager.getInstance().getUserInfo() != null) {
            UserCenterManager.getInstance().getUserInfo().wechat = 1;
            UserCenterManager.getInstance().getUserInfo().icon = headImgUrl;
            UserCenterManager.getInstance().getUserInfo().nickname = nickname;
        }
    }

    public void abortLogin() {
        // Listeners receive false, and status 3 is one of the values isLoggingIn matches.
        loginStatus = 3;
        dispatchInitResult(this, false);
    }

    /**
     * 退出登录
     *
     * @param context 上下文
     */
    public void logout(Context context, boolean bCloseAccount) {
        // The openid is overwritten with an empty string, so autoLogin will find nothing and fail
        // with status 1.
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (bCloseAccount) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        // Only the result, status and retry count are cleared; listeners, config and user data
        // stay until the next init.
        initialized = null;
        loginStatus = 0;
        retryCount = 0;

        // 切换到默认Splash页面
        SplashManager.startDefaultSplash(context);
    }

    /**
     * 清除微信登录信息
     *
     * @param context 上下文
     */
    public void clearWeChatLogin(Context context) {
        // Removing the bind flag as well means a later bindWeChat posts the profile again instead
        // of skipping.
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    /**
     * 应用是否处于前台
     *
     * @return 应用是否处于前台
     */
    public static boolean isLoggedIn() {
        // Reads the foreground flag set by the lifecycle observer; before the first ON_START the
        // value is null, so this returns false.
        Boolean value = loginState.getValue();
        return null != value && value;
    }

    /**
     * 返回前后台状态
     *
     * @return LiveData
     */
    public static LiveData<Boolean> observeLoginState() {
        // Read-only view of the same LiveData that getLoginState exposes as mutable.
        return loginState;
    }

    /**
     * 返回前后台状态
     *
     * @return LiveData
     */
    public static MutableLiveData getLoginState() {
        return loginState;
    }

    /**
     * 通知初始化结果
     *
     * @param success 初始化结果
     */
    private void notifyInitResult(boolean success) {
        // The result is stored before listeners run, so a listener that calls isInitialized or
        // addCallback sees the new value.
        initialized = success;
        String text = "notifySdkInitResult:[success=" + success + "]-" + Thread.currentThread().getName();
        for (StateListener listener : callbacks) {
            listener.onStateChanged(success);
        }
        // Only a success empties the list; after a failure the same listeners are notified again
        // by the next attempt.
        if (success) {
            String res = "clear Callback:" + Thread.currentThread().getName();
            callbacks.clear();
        }
    }

    /**
     * 解析多渠道信息
     *
     * @param context 上下文
     * @return 解析多渠道信息
     */
    private static String resolveChannel(Context context) {
        String channel = getChannel(context);
        // Falls back to the Hume channel only when the manifest channel is exactly "0"; if Hume
        // returns nothing, "0" is kept, and a null from getChannel is passed through unchanged.
        if ("0".equals(channel)) {
            String humeChannel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(humeChannel)) {
                channel = humeChannel;
            }
        }
        return channel;
    }

    /**
     * 获取渠道信息
     *
     * @param context 上下文
     * @return 渠道信息，获取失败时为 null
     */
    private static String getChannel(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Reads the UMENG_CHANNEL manifest meta-data through PackageManager with
            // GET_META_DATA.
            return String.valueOf(appInfo.metaData.get("UMENG_CHANNEL"));
        } catch (Exception e) {
            String text = "获取友盟渠道失败:" + e.getMessage();
            return null;
        }
    }

    public static String getTag() {
        return tag;
    }

    public static int getRetryCount(SdkManager sdkManager) {
        return sdkManager.retryCount;
    }

    public static int incrementRetryCount(SdkManager sdkManager) {
        // Post-increment: returns the count before the increment, for example 0 while the field
        // becomes 1.
        return sdkManager.retryCount++;
    }

    /**
     * Bridge that sets the status and returns the value it set.
     */
    public static byte updateLoginStatus(SdkManager sdkManager, byte status) {
        sdkManager.loginStatus = status;
        return status;
    }

    public static void triggerReport(SdkManager sdkManager) {
        sdkManager.reportSdkInfo();
    }

    /**
     * Bridge used by the anonymous callbacks to reach the private notifyInitResult.
     */
    public static void dispatchInitResult(SdkManager sdkManager, boolean success) {
        sdkManager.notifyInitResult(success);
    }

    public static SdkConfig2 getConfig(SdkManager sdkManager) {
        return sdkManager.config;
    }

    /**
     * Bridge used by the bindWeChat callbacks to reach the private saveUserInfo.
     */
    public static void applyUserInfo(SdkManager sdkManager, String headImgUrl, String nickname) {
        sdkManager.saveUserInfo(headImgUrl, nickname);
    }
}
