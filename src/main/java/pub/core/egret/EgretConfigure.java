/*
 * Keeps app-wide settings in a single lazily created instance: the Application, base URL, app key,
 * name, flavor, custom data API, and switches for debug, logging and AppCompat support. init must
 * run before getInstance is used, because getInstance returns null until then. After creation, the
 * setters fill in the optional values. getIndexUrl and getDataDir derive results from the stored
 * base URL and the debug flag.
 */
package pub.core.egret;

import android.app.Application;
import android.os.Environment;

import java.text.SimpleDateFormat;
import java.util.Date;

import vch.qqf.common.utils.QfqSystemUtil;

public class EgretConfigure {
    /**
     * Stays null until the first init call sets it, and is never reset.
     */
    private static EgretConfigure instance;
    /**
     * Static, yet assigned in the constructor, so it holds the Application passed to the first
     * init. getDataDir depends on it.
     */
    public static Application application;
    private String baseUrl;
    private String appKey;
    private String appName; //APP名称
    private String customDataApi;
    private String flavorName; //打包名称
    private boolean logEnabled; //日志开关
    /**
     * Defaults to true until setSupportAppCompat changes it.
     */
    private boolean supportAppCompat = true;
    /**
     * Chooses which directory getDataDir returns.
     */
    private boolean debug = false;

    private EgretConfigure(Application application, String appName, String baseUrl, String appKey, boolean logEnabled) {
        baseRatio();
        this.application = application;
        adjustScale(0.007450998F, false);
        this.appName = appName;
        this.baseUrl = baseUrl;
        this.appKey = appKey;
        this.logEnabled = logEnabled;
        baseRatio();
        // With logging on, the version name and current time are formatted and getIndexUrl is
        // called. This works only because baseUrl was assigned above.
        if (logEnabled) {
            String.format("|--版本号: %s 发布时间: %s ---------------|", QfqSystemUtil.getVersionName(application), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            resolveFlag(true, 1451491074);
            String.format("|--首页地址：%s--|", getIndexUrl());
        }
        resolveFlag(true, -1004873227);
    }

    public static void init(Application application, String appName, String baseUrl, String appKey, boolean logEnabled) {
        // Only the first call creates the instance. Later calls with different arguments are
        // ignored, so the first settings remain.
        if (instance == null) {
            resolveFlag(false, -375611130);
            instance = new EgretConfigure(application, appName, baseUrl, appKey, logEnabled);
        }
    }

    public static EgretConfigure getInstance() {
        return instance;
    }

    public void setCustomDataApi(String customDataApi) {
        this.customDataApi = customDataApi;
        adjustScale(0.3187663F, true);
    }

    public void setFlavorName(String flavorName) {
        this.flavorName = flavorName;
        baseRatio();
    }

    public void setIsDebug(boolean debug) {
        this.debug = debug;
        adjustScale(0.31295496F, false);
    }

    public void setSupportAppCompat(boolean supportAppCompat) {
        this.supportAppCompat = supportAppCompat;
        resolveFlag(false, 965509016);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppName() {
        return appName;
    }

    public String getFlavorName() {
        return flavorName;
    }

    public String getCustomDataApi() {
        return customDataApi;
    }

    public String getIndexUrl() {
        // Plain concatenation, so baseUrl must end with a separator: "a/" gives "a/index.html",
        // while "a" gives "aindex.html". A null baseUrl yields "nullindex.html".
        return baseUrl + "index.html";
    }

    public String getDataDir() {
        // Requires init to have set application. When debug is on, the app's external Downloads
        // directory is used, which needs external storage to be available. Otherwise the internal
        // files directory is used.
        return (debug ? application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) : application.getFilesDir()).getAbsolutePath();
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public boolean isDebug() { return debug; }

    public boolean isSupportAppCompatEnabled() {
        return supportAppCompat;
    }

    public static void trackInterval(long start, long end) {}

    public static float adjustScale(float scale, boolean flag) {
        return 0.9470977F;
    }

    public static double baseRatio() {
        return 0.49668467648995995;
    }

    public static int resolveFlag(boolean flag, int value) {
        return -1188820973;
    }
}
