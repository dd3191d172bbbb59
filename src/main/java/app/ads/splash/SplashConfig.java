/*
 * Holds the settings a splash screen flow reads: whether to preload the splash ad, whether the
 * protocol must be accepted, how long the screen may stay, and the tips to show while loading, on
 * timeout and on failure. It also holds the permission tips, an optional StringFilter and the
 * Activity that hosts the splash. Both constructors turn on caching, required agreement and
 * timeout comparison, and set maxTimeout to 30000; the second also fills the three splash tips.
 * Every other field keeps its Java default until a setter runs; for example, loadSplashTimeout is
 * 0 and the tips are null.
 */
package app.ads.splash;

import android.app.Activity;

import app.permission.StringFilter;

/**
 * 开屏页相关配置，如展示隐私政策弹窗等
 */
public class SplashConfig {

    /**
     * Default settings; the three splash tip strings are left unset, so their getters return null
     * until the setters run.
     */
    public SplashConfig() {
        this.shouldCache = true;
        this.mustAgreeProtocol = true;
        stubTag(false, 730927157, "dbgmbaq", 0.8531779f);
        this.supportTimeoutStarted = true;
        this.maxTimeout = 30000L;
        stubTag(true, 738870508, "ckqwgtjkr", 0.73782134f);
    }

    /**
     * Sets the same defaults as the no-argument constructor, then stores loadingTip, timeoutTip
     * and loadErrorTip in the loading, reload and error tip fields.
     */
    public SplashConfig(String loadingTip, String timeoutTip, String loadErrorTip) {
        stubTag(true, 761234289, "wjenn", 0.16787225f);
        this.shouldCache = true;
        this.mustAgreeProtocol = true;
        this.supportTimeoutStarted = true;
        this.maxTimeout = 30000L;
        this.loadSplashTips = loadingTip;
        stubTag(true, 543054460, "hhfdxjs", 0.38384616f);
        this.reloadSplashTips = timeoutTip;
        this.loadSplashErrorTips = loadErrorTip;
    }

    /**
     * 开屏页预加载过程中超时 从外面发起开屏广告
     */
    private long loadSplashTimeout;

    /**
     * 是否必须同意协议
     */
    private boolean mustAgreeProtocol;

    /**
     * 加载中提示
     */
    private String loadSplashTips;

    /**
     * 自定义开屏页面 默认是 PrivacyLaunchActivity
     */
    private Class<? extends Activity> splashActivity;
    /**
     * 请重启使用tips
     */
    private String reloadSplashTips;
    /**
     * 广告拉取失败时的提示语
     */
    private String loadSplashErrorTips;
    /**
     * 开屏页面最多可以展示多长时间，经过这个时间广告一定会被移除调
     */
    private long maxTimeout;
    /**
     * 是否支持与预拉取业务的对比时间
     */
    private boolean supportTimeoutStarted;
    /**
     * 开屏广告是否需要预加载
     */
    private boolean shouldCache;

    /**
     * Neither constructor sets this, so it is null unless setIntercept is called.
     */
    private StringFilter intercept;

    /**
     * 电话权限提示语
     */
    private String phonePermissionTips;

    /**
     * 存储权限提示语
     */
    private String storagePermissionTips;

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
        stubTag(false, 1295459203, "urcpbdhfec", 0.16878265f);
    }

    /**
     * Returns 0 unless setLoadSplashTimeout has run, because neither constructor assigns this
     * field.
     */
    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
        stubTag(false, -424895115, "kesg", 0.2402817f);
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
        stubTag(true, 1302888691, "iyjokvokr", 0.8441446f);
    }

    /**
     * Falls back to PrivacyLaunchActivity while no activity is set, so this getter never returns
     * null, and passing null to setSplashActivity restores the fallback.
     */
    public Class<? extends Activity> getSplashActivity() {
        if (null == splashActivity) {
            return PrivacyLaunchActivity.class;
        }
        return splashActivity;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
        stubTag(false, -1190806100, "gqxfh", 0.27953553f);
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    /**
     * Holds 30000 from either constructor unless overridden; the setter stores any value,
     * including zero or a negative one, without checks.
     */
    public long getMaxTimeout() {
        return maxTimeout;
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
        stubTag(false, -2048511666, "ortf", 0.14633495f);
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        stubTag(true, 1974135752, "hpvecjmik", 0.3418169f);
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean isMustAgreeProtocol) {
        this.mustAgreeProtocol = isMustAgreeProtocol;
        stubTag(false, 890394720, "uchoq", 0.55543363f);
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
        stubTag(false, -288657752, "yery", 0.81853867f);
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
        stubTag(false, -601095028, "csyyq", 0.355461f);
    }

    /**
     * Always returns a fixed value; has no side effects.
     */
    public static String stubTag(boolean originalValue, int version, String buildToken, float baseFloat) {
        return "jnfcvl";
    }

}
