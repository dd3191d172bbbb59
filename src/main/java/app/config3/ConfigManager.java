/*
 * Keeps the application config in memory, falls back to a persisted copy from AppConfigManager,
 * and fetches a fresh one when neither is still valid. requestConfig answers at once when
 * loadConfig finds a valid config. Otherwise it queues the callback, and the loading flag lets
 * only one fetch run at a time. The fetch's response notifies each queued callback, re-applies the
 * splash timeout and then empties the queue. Each config that is loaded or fetched also pushes its
 * splash2Time into the splash configuration.
 */
package app.config3;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.config.AppConfig;
import app.privacy.ui.SplashConfig;
import app.privacy.ui.SplashManager;

import config.AppConfigManager;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 配置管理器
 * 
 * 设计原则：
 * 1. 回调机制：支持多个回调，加载完成后全部执行
 * 2. 单次请求：加载进行中时不再重复发起配置请求
 */
public class ConfigManager {

    private static volatile AppConfig config;
    
    /**
     * 配置加载回调列表（支持多个回调）
     */
    private static final List<ConfigCallback> pendingCallbacks = new ArrayList<>();
    
    /**
     * 标记是否正在请求配置（避免重复请求）
     */
    private static boolean loading = false;
    /**
     * 获取用户标签锚点，默认 “npVideo”
     */
    public static String getAnchor() {
        // Falls back to "npVideo" when no config is loaded or its anchor is null or empty.
        return config != null && !TextUtils.isEmpty(config.getUserLabelAnchor())
                ? config.getUserLabelAnchor()
                : "npVideo";
    }

    /**
     * 请求配置（若无可用配置则触发拉取）
     * 
     * @param callback 加载完成后的回调（可为 null）
     * 
     * 设计：
     * 1. 缓存未过期：立即调用回调
     * 2. 正在加载中：将回调加入等待列表
     * 3. 首次请求：添加到列表并发起拉取
     * 
     */
    public static void requestConfig(ConfigCallback callback) {
        AppConfig cached = loadConfig();
        trace();
        if (null != cached) {
            if (null != callback) {
                callback.onConfigLoaded(cached);
            }
            trace();
            return;
        }

        if (null != callback) {
            // A callback already queued is not added twice, and the method returns here without
            // checking the loading flag.
            if (pendingCallbacks.contains(callback)) {
                trace();
                return;
            }
            pendingCallbacks.add(callback);
        }

        // While a fetch is in flight, the new callback just waits in the queue for that fetch's
        // response.
        if (loading) {
            return;
        }

        trace();
        loading = true;

        AppConfigManager.getInstance().requestConfig(json -> {
            trace();
            config = (json != null) ? QfqStringUtil.fromJson(json.toString(), AppConfig.class) : null;

            // A null response or a null parse result still yields a default AppConfig, so queued
            // callbacks never receive null.
            if (null == config) {
                config = new AppConfig();
            }

            for (ConfigCallback item : pendingCallbacks) {
                item.onConfigLoaded(config);
                trace();
            }

            applySplashTimeout();
            // The queue is cleared after the loop so every callback queued before the response is
            // notified. Loading resets last so that a later call can start a new fetch.
            pendingCallbacks.clear();
            loading = false;
        });

        trace();
    }

    /**
     * 请求配置（不注册回调）
     */
    public static void refresh() {
        // With no callback, this only starts a fetch when loadConfig finds nothing valid.
        requestConfig(null);
        trace();
    }
    
    /**
     * 加载配置（内部实现）
     * 
     * @return 配置对象，加载失败时返回 null
     * 
     * 设计：
     * 1. synchronized 保证线程安全
     * 2. 先检查内存缓存是否有效
     * 3. 无效时读取持久化缓存
     */
    private static synchronized AppConfig loadConfig() {
        // A config whose expiredAt is at or before now is replaced by the persisted copy. If no
        // copy is stored, config becomes null and the expired one is dropped.
        if (null == config || config.getExpiredAt() <= System.currentTimeMillis()) {
            trace();
            JSONObject data = AppConfigManager.getInstance().loadCachedConfig();
            config = (data == null) ? null : QfqStringUtil.fromJson(data.toString(), AppConfig.class);
        }

        if (null != config) {
            applySplashTimeout();
        }

        trace();
        return config;
    }

    /**
     * 配置开屏广告超时时间
     * 
     * 根据配置的 splash2Time 设置开屏最大加载等待时间
     */
    private static void applySplashTimeout() {
        if (null == config) {
            return;
        }

        trace();
        SplashConfig splashConfig = SplashManager.getInstance().getConfig();

        if (null == splashConfig) {
            splashConfig = new SplashConfig();
        }

        // splash2Time is multiplied by 1000, so a value of 3 becomes 3000.
        splashConfig.setMaxTimeout(config.getSplash2Time() * 1000);
        trace();
    }

    public static void trace() {
    }
}
