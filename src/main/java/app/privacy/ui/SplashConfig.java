/*
 * Mutable settings holder for the splash flow: tip strings, timeouts, caching and the splash
 * activity class. SplashManager takes one in init and keeps either a copy rebuilt from JSON in
 * preferences or the object it was given, then reads it while loading ads and when the app returns
 * to the foreground. Any field left unset keeps its declared default. A zero load timeout or a
 * null activity class is replaced with a fallback when the value is read, not when it is set.
 */
package app.privacy.ui;

import android.app.Activity;

import app.permission.StringFilter;

public class SplashConfig {

    /**
     * This config's own filter; SplashManager.startSplash checks the filter set on SplashManager,
     * not this one.
     */
    private StringFilter intercept;
    //加载广告时的提示
    private String loadSplashTips;
    //重新加载广告时的提示
    private String reloadSplashTips;
    //广告加载错误时的提示
    private String loadSplashErrorTips;
    //申请电话权限的提示语
    private String phonePermissionTips;
    //申请存储权限的提示语
    private String storagePermissionTips;
    //开屏加载时间设置，单位毫秒
    private long loadSplashTimeout;
    /**
     * Null means the getter falls back to this package's SplashActivity.
     */
    private Class<? extends Activity> splashActivity;
    //广告是否缓存
    private boolean shouldCache = true;
    //是否需要同意协议 后才能展示广告
    private boolean mustAgreeProtocol = true;
    //是否开启超时策略
    private boolean supportTimeoutStarted = true;
    //开启超时策略 的最大超时时间 超过改时间视为超时,单位毫秒
    private long maxTimeout = 30000;

    /**
     * Every field keeps its default: caching, protocol agreement and the timeout strategy are on,
     * and maxTimeout is 30000 ms.
     */
    public SplashConfig() {

    }

    /**
     * Sets only the three tip strings; the other fields keep their defaults.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public StringFilter getIntercept() {
        return intercept;
    }

    public void setIntercept(StringFilter intercept) {
        this.intercept = intercept;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    /**
     * Zero, the default, or any negative value makes SplashManager.loadSplash use 15000 ms
     * instead.
     */
    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
    }

    /**
     * Compared in SplashManager.isLoadTimedOut with the milliseconds spent in the background, for
     * example 45000 > 30000 re-shows the splash.
     */
    public long getMaxTimeout() {
        return maxTimeout;
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    public Class<? extends Activity> getSplashActivity() {
        // The default activity is used whenever no class was set.
        return splashActivity == null ? SplashActivity.class : splashActivity;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    /**
     * Passed as the last argument of SplashAd.showSplash for every load.
     */
    public boolean isShouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    /**
     * When false, SplashManager.isLoadTimedOut returns false, so returning from the background
     * never re-shows a splash.
     */
    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }
}
