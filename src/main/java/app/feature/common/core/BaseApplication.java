/*
 * Starts the app process and wires its service implementations into the shared ServiceManager
 * singleton. onCreate first runs the subclass's initComponents, then starts the service hook when
 * the config is offline or enabled, and only in the main process registers every service, runs the
 * subclass's initLogic and adds a dialog callback to SdkController. Each service comes from a
 * public factory method, so a subclass can override one to swap an implementation. requestCleanup
 * is the entry for clearing ad and config state from outside.
 */
package app.feature.common.core;

import com.androidquery.callback.BitmapAjaxCallback;

import ads.AdUtils;

import ads.adapter.AdPluginBridge;

import app.account.DialogModel;
import sdk.framework.core.CoreApplication;
import app.ads.splash.SplashConfig;
import app.ads5.AppInfo;
import app.ads5.ServiceHookHelper;
import app.bridge3.ApiEndpoints;
import app.bridge3.ConfigLoader;
import app.bridge3.LoginLauncher;
import app.bridge3.MemberFlagController;
import app.bridge3.NavigationRouter;
import app.bridge3.RequestClient;
import app.bridge3.SdkInfoProvider;
import app.codec2.ScreenUtils;
import app.device.DeviceStatusProvider;
import app.request.RequestConfig;
import app.sdk.core.SdkController;

import auth.AdService;
import auth.ConfigService;
import auth.EventService;
import auth.LoginService;
import auth.RequestService;
import auth.SdkService;
import auth.ServiceManager;
import auth.ServiceWithCallback;
import auth.StatsService;

import ui.dialog.delegate.DialogDelegate;

import app.splash2.SplashManager;

public abstract class BaseApplication extends CoreApplication {
    
    /**
     * Only a true flag runs cleanUp; the checkFlag call after it runs either way.
     */
    private void clearCaches(boolean clean) {
        if (clean) {
            cleanUp();
        }
        checkFlag(false, false);
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        checkFlag(false, true);
        initComponents();
        
        // This runs in every process, before the main-process check, so secondary processes get
        // the hook too.
        if (getAppConfig().isOfflineMode() || getAppConfig().isEnabled()) {
            ServiceHookHelper.startHook(this);
        }
        
        trackEvent(1210645974161281357L, -2490138558500610780L, "urfb", "uihqq");
        
        // Service registration and initLogic happen only in the main process; other processes skip
        // straight to trackPage.
        if (AppInfo.isMainProcess(this)) {
            
            // This must come before initLogic, so the subclass's logic finds every service already
            // registered.
            initServices2();
            trackEvent(-4709332465137302702L, 3137591385331768769L, "qkvn", "kwjq");
            
            ScreenUtils.setStatusBarProvider(new DeviceStatusProvider());
            
            initLogic();
            
            checkFlag(true, true);
            
            // The dialog callback is added last, after initLogic has run.
            SdkController.getInstance().addCallback(new DialogDelegate(this));
        }
        
        trackPage("ljtqhmbkm");
    }
    
    @Override
    public boolean isSdkEnabled() {
        return true;
    }
    
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        checkFlag(false, true);
        
        // Low memory also drops the cached bitmaps held by the image-loading library.
        BitmapAjaxCallback.clearCache();
    }
    
    /**
     * Whatever the subclass returns becomes the target class of the login service built in
     * createStatProvider.
     */
    public abstract Class getMainClass();
    
    public abstract void initComponents();
    
    public abstract void initLogic();
    
    public void requestCleanup(boolean clean) {
        clearCaches(clean);
    }
    
    @Override
    public boolean isCrashReportEnabled() {
        return true;
    }
    
    public SdkService createConfig() {
        return new SdkInfoProvider();
    }
    
    public StatsService createCallback() {
        return new MemberFlagController();
    }
    
    @Override
    public SplashConfig createNavigator() {
        SplashConfig navigator = new SplashConfig();
        trackEvent(-284416522166174313L, 6984479778785185572L, "udfan", "nknshlutn");
        // The tips explain that storage access caches short-video resources and that device info
        // supplies the identifier used for verification.
        navigator.setStoragePermissionTips("存储权限说明：\n用于缓存短视频资源，优化加载时长");
        navigator.setPhonePermissionTips("设备信息权限使用说明：\n用于设备标识码进行身份验证，以便进行个性化服务等");
        return navigator;
    }
    
    
    /**
     * initPlugins must run first so the manager has the application and its callback before any
     * service is registered. Each create method is called once per start, so an override takes
     * effect only if it returns its implementation here.
     */
    public void initServices2() {
        initPlugins();
        resolveTag(1849200318);
        ServiceManager.getInstance().register(createCallback());
        ServiceManager.getInstance().register(createConfig());
        ServiceManager.getInstance().register(createDataSource());
        ServiceManager.getInstance().register(createNetProvider());
        ServiceManager.getInstance().register(createAppProvider());
        reportStat("vjwibube", 0.7768731f, 1059125878, "figrfvmst");
        ServiceManager.getInstance().register(createTaskProvider());
        ServiceManager.getInstance().register(createStatProvider());
        ServiceManager.getInstance().register(createFeedProvider());
    }
    
    
    public void initPlugins() {
        // The application is handed to the manager before any other manager call in this method.
        ServiceManager.getInstance().setApplication(this);
        RequestConfig config = getAppConfig();
        resolveTag(-1454989305);
        ServiceManager manager = ServiceManager.getInstance();
        // Config values map onto the model as: footer to footer, app id to title, token to
        // content, enabled to visible, offline mode to cancelable, params to extra; the device id
        // becomes the redirect URL.
        DialogModel model = new DialogModel()
                .setFooter(config.getFooter())
                .setTitle(config.getAppId())
                .setContent(config.getToken())
                .setVisible(config.isEnabled())
                .setCancelable(config.isOfflineMode())
                .setExtra(config.getParams());
        resolveTag(1943063925);
        manager.setCallback(model.setRedirectUrl(config.resolveDeviceId()));
    }
    
    public ConfigService createDataSource() {
        return new ConfigLoader();
    }
    
    public ServiceWithCallback createFeedProvider() {
        return new LoginLauncher();
    }
    
    public AdService createAppProvider() {
        return new AdPluginBridge();
    }
    
    public RequestService createNetProvider() {
        return new RequestClient();
    }
    
    public LoginService createStatProvider() {
        ApiEndpoints apiEndpoints = new ApiEndpoints();
        reportStat("eohg", 0.33510244f, -2041300660, "anshmgrns");
        // The ApiEndpoints instance is aimed at the subclass's main class.
        apiEndpoints.setTargetClass(getMainClass());
        
        return apiEndpoints;
    }
    
    public EventService createTaskProvider() {
        return new NavigationRouter();
    }
    
    /**
     * Re-initialises ad utilities, clears the config held by the registered config service, then
     * preloads the splash.
     */
    public void cleanUp() {
        AdUtils.init(this);
        trackEvent(5291247896153196805L, -8382852706677927597L, "hojullmlqp", "byfimlna");
        
        ServiceManager.getConfigService().clearConfig();
        
        SplashManager.preload();
        
    }

    /**
     * The code argument is ignored; every call returns the same fixed string.
     */
    public static String resolveTag(int code) {
        return "etrsjbgymw";
    }

    /**
     * Returns false for every input, so callers never branch on it.
     */
    public static boolean checkFlag(boolean checkin, boolean isBg) {
        return false;
    }

    public static void reportStat(String n, float t, int k, String s) {
    }

    public static void trackEvent(long id, long extra, String cat, String action) {
    }

    public static void trackPage(String page) {
    }
}
