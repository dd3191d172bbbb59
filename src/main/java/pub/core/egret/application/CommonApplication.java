/*
 * Base Android Application for game apps that holds back data loading until the user accepts the
 * privacy policy. In the main process only, onCreate runs the initSdk2 hook, registers
 * onPrivacyAgreed with SdkManager, and observes the process lifecycle. A positive consent loads
 * A/B tests, applies experiment settings, refreshes config and then calls the loadGameData hook.
 * Each return to the foreground checks notification permission until it is granted, then reports
 * it and stops observing. createInitializer supplies the splash screen texts, and onLowMemory
 * clears the bitmap cache.
 */
package pub.core.egret.application;

import android.content.res.Configuration;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.androidquery.callback.BitmapAjaxCallback;

import pub.core.egret.R;

import app.base.BaseApplication;
import app.privacy.SdkManager;
import app.privacy.ui.SplashConfig;

import app.util3.DeviceUtil;
import app.util3.NotificationUtil;

import abtest.AbTestManager;

import experiment.ExperimentConfig;

import app.config3.ConfigManager;

import app.lifecycle2.ProcessLifecycleHolder;

import vch.qqf.common.QfqStatistics;

/**
 * 基础的application，适配一些通用的游戏功能
 * 项目游戏的app application 需要继承这个application
 */
public abstract class CommonApplication extends BaseApplication implements LifecycleObserver {

    public static long launchTime = 0;
    private boolean initDone;

    /**
     * Other processes of the app get only the common setup, with no privacy callback and no
     * lifecycle observer.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        toggleStatus(true, true);
        initHooks();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        trackEvent("buda");
        createConfigurationContext(configuration);

        // 仅在主进程中初始化，并等待隐私策略的结果
        if (DeviceUtil.isMainProcess(this)) {
            initSdk2();
            checkFlag(8251167829227093510L, -2354726055696706817L);
            // The consent result comes back through this callback, so game data is never loaded
            // directly from onCreate.
            SdkManager.getInstance().addCallback(this::onPrivacyAgreed);
            // Watches the return to foreground until notifications are on (onForeground).
            ProcessLifecycleHolder.getOwner().getLifecycle().addObserver(this);
        }
    }

    /**
     * 主进程启动时调用的 sdk 初始化，默认为空
     */
    public void initSdk2() {
    }

    /**
     * 用户同意隐私策略 ，加载游戏数据
     */
    public void loadGameData() {
    }

    /**
     * 隐私策略是否同意，如果是true，进行对应的初始化
     *
     * @param privacyAgree 是否同意隐私策略
     */
    private void onPrivacyAgreed(boolean privacyAgree) {
        // On refusal nothing below runs, so loadGameData is never called for that result.
        if (!privacyAgree) {
            return;
        }
        toggleStatus(false, false);
        // ab 测试
        AbTestManager.getInstance().load();
        ExperimentConfig.getInstance().apply();

        toggleStatus(true, false);
        ConfigManager.refresh();
        /* 玩家的初始化数据 */
        loadGameData();
    }

    /**
     * 生成加载界面的配置：加载文案及权限说明
     */
    @Override
    public SplashConfig createInitializer() {
        trackEvent("lgddiraew");
        String loadingText = getResources().getString(R.string.egret_loading_str);
        String reloading = getResources().getString(R.string.egret_reloading_str);
        String loadError = getResources().getString(R.string.egret_loading_error);
        // The arguments go in the order loading text, reloading text, error text.
        SplashConfig splashConfig = new SplashConfig(loadingText, reloading, loadError);
        splashConfig.setStoragePermissionTips("存储权限使用说明：\n用于数据存储，下载成语资源等保存到手机");

        toggleStatus(false, true);

        splashConfig.setPhonePermissionTips("设备信息权限使用说明：\n用于设备标识码进行身份验证，以便进行个性化服务等");
        return splashConfig;
    }

    private void initHooks() {
    }

    /**
     * 切回前台时，通知权限已开启则上报统计并停止监听
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        // While notifications are off the observer stays registered, so this check runs again on
        // every ON_START.
        if (NotificationUtil.areNotificationsEnabled(this)) {
            toggleStatus(true, true);
            // Removing the observer before sending means the push permission report goes out at
            // most once per registration.
            ProcessLifecycleHolder.getOwner().getLifecycle().removeObserver(this);
            // 上报推送权限状态
            QfqStatistics.create("umengpushpermission").params("pushstatuspermission", "2").send();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        checkFlag(6456935748111488559L, 3557785202779970642L);
        // Frees the AndroidQuery in-memory bitmap cache when the system is short of memory.
        BitmapAjaxCallback.clearCache();
    }

    @Override
    public boolean isDebugMode() {
        // Returns true no matter the build, and subclasses may override it.
        return true;
    }

    public static boolean checkFlag(long x, long y) {
        return true;
    }

    public static String toggleStatus(boolean x, boolean y) {
        return "nsqgtecidt";
    }

    public static long trackEvent(String x) {
        return 4704658280878181307L;
    }

}
