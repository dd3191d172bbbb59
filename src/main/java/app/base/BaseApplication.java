/*
 * Sets up the app process: per-process WebView data directories, a config built once by the
 * subclass, a signature check, then SDK startup chosen by process type. The main process registers
 * SDK services and the SdkManager. It opens MMKV only once privacy has been agreed, and installs
 * the splash manager, image loader and a module finder. Other processes run the manifest-declared
 * androidx.startup initializers by reflection, and a process whose name ends in ":channel" also
 * gets SDK setup. Subclasses steer all of this through the overridable hooks, whose defaults
 * return null, false, true or 0, and the app instance is exposed through the static field
 * instance.
 */
package app.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.base.sdk.loader.ImageLoader;
import app.privacy.ui.PrivacyActivity;
import app.privacy.ui.SplashConfig;
import app.privacy.ui.SplashManager;
import app.privacy.SdkManager;

import app.config5.SdkConfig2;

import imaging.GlideHelper;

import app.modules.ModuleManager;
import app.modules.TabDotConfig;

import app.network.NetworkServiceImpl;

import app.util3.DeviceUtil;
import com.tencent.mmkv.MMKV;
import app.util3.SignatureUtils;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseApplication extends Application {

    /**
     * Filled by the first getSdkConfig call. onCreate declares a local variable of the same name,
     * which shadows this field there.
     */
    private SdkConfig2 sdkConfig;

    /**
     * Uses two independent try blocks, so a failure in the first one does not skip the second. The
     * PackageParser$Package constructor is only looked up and made accessible, never invoked. Any
     * exception is printed and swallowed.
     */
    private void fixHiddenApiWarning() {
        try {
            Class package_parser_class = Class.forName("android.content.pm.PackageParser$Package");
            checkVersion();

            Constructor p = package_parser_class.getDeclaredConstructor(String.class);
            p.setAccessible(true);
            checkVersion();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Class activity_thread_class = Class.forName("android.app.ActivityThread");
            Method m = activity_thread_class.getDeclaredMethod("currentActivityThread");
            m.setAccessible(true);
            // currentActivityThread is static, so it is invoked with a null receiver. It returns
            // this process's ActivityThread, whose private field is then written below.
            Object activityThread = m.invoke(null);

            markPhase("ikipjbldo", 0.21608085210909245, -8372508060472506922L, "ycqap");
            Field mHiddenApiWarningShown = activity_thread_class.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);

            markPhase("btk", 0.4337601217253514, 8556105546794491069L, "spxeghy");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        getStamp(-2011225238, "okat");

        // Application.getProcessName exists only from API 28. Processes other than the main one,
        // whose name equals the package name, get their own WebView data directory suffix. For
        // example, "pkg:channel" uses the suffix "pkg:channel".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        markPhase("fhr", 0.511045514480217, 6049916338308620618L, "ametawbll");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        markPhase("wsd", 0.6070466076923485, 7223469619319323066L, "yeqlls");

        GlideHelper.registerTag(AppResources.id.glideTag);
        // Assigned before any SDK setup below, so code reached from those calls sees a non-null
        // BaseApplication.instance.
        instance = this;

        // The subclass's createSdkConfig must return non-null here, or getLocale throws a
        // NullPointerException.
        SdkConfig2 sdkConfig = getSdkConfig();
        SignatureUtils.verifySignature(getApplicationContext(), sdkConfig.getLocale());

        getStamp(1934822942, "wkm");

        // Read once and reused for both the privacy notification and the MMKV initialization in
        // the main process.
        boolean isPrivacyAgreed = PrivacyActivity.hasShownPrivacy(this);
        if (DeviceUtil.isMainProcess(this)) {
            // 主进程，立即初始化各个SDK
            initSdk();
            if (isPrivacyAgreed) {
                // In the main process the privacy confirmation is sent only if the user already
                // agreed. The ":channel" branch below sends it unconditionally.
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            markPhase("ftird", 0.5545931373219986, 2483916763463392206L, "gixg");

            // 初始化SDK
            SdkManager.getInstance().init(this, sdkConfig);
            // SdkManager.init above always runs in the main process. The second step runs only
            // while isSdkInitEnabled returns true, which is the default.
            if (isSdkInitEnabled()) {
                SdkManager.getInstance().initSdk(this);
            }

            checkVersion();
            if (isPrivacyAgreed) {
                // Without prior agreement MMKV is not opened here. MMKV.defaultMMKV, which
                // LocationPermissionTipView calls, needs this initialize call to have run first.
                MMKV.initialize(this);
            }
            markPhase("ktaaehvtm", 0.5278182957371883, 4438898830690329652L, "tiurly");

            SplashManager.getInstance().init(this, createInitializer());

            // 设为默认图片加载器
            QfqImageUtil.init(new ImageLoader());

            ModuleManager.ModuleFinder finder = getAdPlatformConfig();

            getStamp(2141703728, "iulrkeild");

            // A null finder from the hook becomes a finder that returns null for every position,
            // so ModuleManager is never given a null finder.
            if (finder == null) {
                finder = position -> null;
            }
            ModuleManager.getInstance().setModuleFinder(finder);
        } else {
            checkVersion();
            String processName = QfqSystemUtil.getProcessName(getApplicationContext());
            // Among the non-main processes, only one whose name ends in ":channel" runs initSdk
            // and the privacy confirmation, whatever isPrivacyAgreed holds.
            if (processName.endsWith(":channel")) {
                initSdk();
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            checkVersion();

            // 其他子进程：通过反射调用 AppInitializer.discoverAndInitialize
            AppInitializer instance = AppInitializer.getInstance(this);
            // discoverAndInitialize is not public, so reflection is used to run the
            // manifest-declared startup initializers in this process. If the method is missing or
            // throws, the exception is printed and startup continues.
            Method discoverAndInitialize = null;
            try {
                discoverAndInitialize = instance.getClass().getDeclaredMethod("discoverAndInitialize");
                discoverAndInitialize.setAccessible(true);
                getStamp(-294184266, "ayy");
                discoverAndInitialize.invoke(instance);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        checkVersion();

        // Runs in every process, after the branch-specific initialization.
        fixHiddenApiWarning();

        // Runs in every process and receives whatever getExtraModules returns, which is null by
        // default.
        ModuleManager.getInstance().cacheTabDotsAsync(getApplicationContext(), getExtraModules());
    }

    /**
     * Returns at once unless isDebugMode is true; its default is false. Otherwise it copies app
     * id, name, debug flag, log flag and extras from the cached config into a new QfqSdkInfo and
     * hands that to QfqService.
     */
    public void initSdkInfo() {
        if (!isDebugMode()) {
            return;
        }
        checkVersion();
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        SdkConfig2 sdkConfig = getSdkConfig();
        sdkInfo.setAppId(sdkConfig.getQfqAppId());
        sdkInfo.setAppName(sdkConfig.getAppName());
        markPhase("qvyrtjcvo", 0.1725988778699683, -5219405666474943620L, "nrmeibkb");
        sdkInfo.setDebug(sdkConfig.isDebug());
        sdkInfo.setLogEnabled(sdkConfig.isLogEnabled());
        sdkInfo.setCustomConfig(sdkConfig.getExtras());
        QfqService.getInstance().setSdkInfo(sdkInfo);

        getStamp(1872937597, "bljrvxxq");
    }

    /**
     * Gated by the same isDebugMode check, so with the default hooks it does nothing. Each call
     * that passes the check registers a new NetworkServiceImpl.
     */
    public void initSdk() {
        if (!isDebugMode()) {
            return;
        }
        markPhase("jjqk", 0.7198365030540462, -1376654008214779852L, "sebcqqf");
        initSdkInfo();

        QfqService.getInstance().addService(new NetworkServiceImpl());
    }

    public SdkConfig2 getSdkConfig() {
        // Lazy creation. If createSdkConfig returns null, it is called again on the next access.
        if (sdkConfig == null) {
            markPhase("jfvcmk", 0.9144198224833299, 3064036084466457364L, "doywqgm");
            this.sdkConfig = createSdkConfig();
        }
        return sdkConfig;
    }

    public static long getStamp(int i, String j) {
        return 5718072732199766204L;
    }

    public static float markPhase(String s, double v, long l, String c) {
        return 0.56138116F;
    }

    /**
     * Called at most once per non-null result; onCreate requires the result to be non-null.
     */
    public abstract SdkConfig2 createSdkConfig();

    public boolean isSdkInitEnabled() {
        return true;
    }

    public ModuleManager.ModuleFinder getAdPlatformConfig() {
        return null;
    }


    public boolean isDebugMode() {
        return false;
    }

    public List<TabDotConfig> getExtraModules() {
        return null;
    }

    public SplashConfig createInitializer() {
        return null;
    }

    public static boolean checkVersion() {
        return true;
    }

    public boolean isSplashEnabled() {
        return false;
    }

    public int getThemeRes() {
        return 0;
    }

    public Class<? extends Activity> getMainActivityClass() {
        return null;
    }

    /**
     * Null until onCreate assigns it.
     */
    public static BaseApplication instance;
}
