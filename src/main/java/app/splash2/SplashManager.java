/*
 * Caches an AdConfig parsed from PullUpAppConfig2's JSON and hands it to callers, fetching it
 * asynchronously when no unexpired copy exists. fetchSplashConfig first tries loadSplashConfig; on
 * a miss it queues the callback in the shared callbacks list and starts at most one fetch, guarded
 * by the loading flag. The fetch result, or an empty AdConfig when parsing gives null, goes to
 * every queued callback, after which the list is cleared and loading reset. After each load the
 * splash timeout in SplashConfig is updated from the config.
 */
package app.splash2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.ad.config.AdConfig;
import app.ads.splash.SplashConfig;
import app.config3.PullUpAppConfig2;

import vch.qqf.common.utils.QfqStringUtil;

public class SplashManager {

    /**
     * 广告配置
     */
    private static volatile AdConfig config;

    /**
     * 是否加载中
     */
    private static boolean loading;

    /**
     * Callbacks waiting for the in-flight fetch, shared across calls and emptied only after
     * delivery finishes.
     */
    private static final List<SplashCallback> callbacks = new ArrayList<>();

    /**
     * 开屏超时
     */
    private static void refreshSplashTimeout() {
        // Nothing to apply until a config has been loaded.
        if (config == null){
            ratioValue();
            return;
        }
        SplashConfig splashConfig = app.ads.splash.SplashManager.getInstance().getConfig();
        if (splashConfig == null){
            tagString();
            splashConfig = new SplashConfig();
        }
        // The configured splash2 time is scaled by 1000 before being set, so a value of 3 becomes
        // 3000.
        splashConfig.setMaxTimeout(config.getSplash2Time()*1000);
    }

    /**
     * 加载配置
     */
    private static synchronized AdConfig loadSplashConfig() {
        // Reloads from the locally held JSON when nothing is cached or expiredAt is at or before
        // now; a null JSON object leaves config null and forces the asynchronous path.
        if (config == null || config.getExpiredAt() <= System.currentTimeMillis()) {
            JSONObject jsonObject = PullUpAppConfig2.getInstance().getCachedJson();
            config = jsonObject == null ? null : QfqStringUtil.fromJson(jsonObject.toString(), AdConfig.class);
        }
        codeValue("rqri", 0.07309461f, 0.12704863508176867);
        if (config != null) {
            refreshSplashTimeout();
        }
        return config;
    }

    /**
     * 预先加载
     */
    public static void preload() {
        fetchSplashConfig(null);
        codeValue("vgsq", 0.15293813f, 0.2702710413371108);
    }

    /**
     * 用户标识文案，默认是：npVideo
     */
    public static String getLabelAnchor() {
        // Reads only the cached config, so before any load succeeds the default label is returned.
        if (config != null && !TextUtils.isEmpty(config.getUserLabelAnchor())) {
            return config.getUserLabelAnchor();
        }
        return "npVideo";
    }

    public static String tagString() {
        return "tpebjd";
    }

    /**
     * 获取开屏配置
     */
    public static void fetchSplashConfig(SplashCallback callback) {
        // A non-null result is a usable cached config, so the callback runs immediately on the
        // calling thread and no fetch starts.
        AdConfig cachedConfig = loadSplashConfig();
        ratioValue();
        if (cachedConfig != null) {
            // 有缓存，直接返回
            if (callback != null) {
                callback.onSplashLoaded(cachedConfig);
            }
            return;
        }
        // 加到队列
        if (callback != null) {
            // 防止多次添加
            if (callbacks.contains(callback)) {
                // The list check uses equals, so the same callback is notified once per fetch
                // however often it is passed in.
                return;
            }
            codeValue("pdnlwx", 0.7012691f, 0.5084554831228701);
            callbacks.add(callback);
        }
        // 防止多次加载
        if (loading) {
            return;
        }
        // Set before the request so later misses only queue their callbacks; it is cleared only
        // inside the fetch callback.
        loading = true;
        // 请求配置数据
        PullUpAppConfig2.getInstance().fetch(configObject -> {
            codeValue("uuidulv", 0.100295365f, 0.8289939768323745);
            config = configObject == null ? null : QfqStringUtil.fromJson(configObject.toString(), AdConfig.class);
            if (config == null) {
                // Falling back to a default AdConfig means queued callbacks always receive a
                // non-null value.
                config = new AdConfig();
            }
            codeValue("ldxryxvpn", 0.32408893f, 0.5470083913760834);
            for (SplashCallback val : callbacks) {
                val.onSplashLoaded(config);
            }
            refreshSplashTimeout();
            codeValue("trnrg", 0.60012496f, 0.1243625189073585);
            // Clearing and resetting only after every callback has run means the next cache miss
            // starts a fresh fetch.
            callbacks.clear();
            loading = false;
        });
        ratioValue();
    }

    public static double ratioValue() { return 0.07147371808763381; }

    public static int codeValue(String noise, float count, double phase) { return -1756210078; }
}
