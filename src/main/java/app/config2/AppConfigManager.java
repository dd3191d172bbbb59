/*
 * Serves a JSON app configuration from three tiers in turn: an in-memory copy, a copy persisted in
 * MMKV under one key, and a request to the v2 API. fetchConfig and loadConfig follow the same path
 * and differ only in the request path. Both share cachedConfig, the requesting flag and the
 * callbacks list, so while any request is in flight, later callers of either method are only
 * queued and are answered by that request's onFinished. A config counts as usable only while its
 * expiredAt timestamp lies in the future, and persistConfig stamps a default expiry before
 * writing.
 */
package app.config2;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import account.ApiUrls;
import app.net.HttpRequest;
import app.sdk.core.SdkController;

/**
 * 已废弃的配置管理器。
 *
 * 功能概览：
 * 1. 获取并缓存应用配置。
 * 2. 管理等待中的回调，避免重复请求。
 * 3. 支持本地缓存以及过期控制。
 */
@Deprecated
public class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    /**
     * Set only from a non-empty network result; a config read from disk is never stored here.
     */
    private JSONObject cachedConfig;
    /**
     * True from sending a request until its onFinished runs; it allows one outstanding request
     * across both public methods.
     */
    private boolean requesting;
    /**
     * Callers waiting for the running request; contains() uses equals, so the same callback queued
     * twice is answered once.
     */
    private final List<ConfigCallback> callbacks = new ArrayList<>();

    /**
     * 获取 AppConfigManager 的全局单例。
     *
     * @return 单例实例。
     */
    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    private AppConfigManager() {
    }

    /**
     * 按给定 API 路径加载配置：依次使用内存缓存、本地缓存，缺失时发起网络请求。
     *
     * @param apiPath 请求配置的 API 路径。
     * @param callback 加载完成后的回调，可为空。
     */
    public void fetchConfig(String apiPath, ConfigCallback callback) {
        // A memory hit answers synchronously on the caller's thread and never touches the queue.
        if (isConfigValid(cachedConfig)) {
            if (callback != null) {
                callback.onConfigLoaded(cachedConfig);
            }
            return;
        }

        // The disk copy is handed out but not kept in memory, so each call re-reads and re-parses
        // MMKV until a network result arrives.
        JSONObject cachedFromDisk = loadCachedConfig();
        if (cachedFromDisk != null) {
            if (callback != null) {
                callback.onConfigLoaded(cachedFromDisk);
            }
            return;
        }

        // A null callback is not queued but can still start a request that refreshes both caches.
        if (callback != null) {
            if (callbacks.contains(callback)) {
                return;
            }
            callbacks.add(callback);
        }

        // A callback queued here is answered by the running request, even if that request used a
        // different apiPath.
        if (requesting) {
            return;
        }
        requesting = true;

        HttpRequest.createCached(ApiUrls.getV2ApiUrl(), apiPath)
                .addParam("appId", SdkController.getInstance().getConfig().getAppId())
                .execute(new HttpRequest.ApiCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onModel(JSONObject result) {
                        // An empty or null result leaves the previous cachedConfig and the disk
                        // copy untouched.
                        if (result != null && result.length() > 0) {
                            cachedConfig = result;
                            persistConfig(result);
                        }
                    }

                    @Override
                    public void onFinished(boolean success) {
                        super.onFinished(success);
                        // Waiting callbacks receive cachedConfig as it stands, which is null, or
                        // an older expired config, when this request stored nothing new; clearing
                        // and resetting the flag lets the next call start a fresh request.
                        List<ConfigCallback> pending = new ArrayList<>(callbacks);
                        callbacks.clear();
                        requesting = false;
                        for (ConfigCallback cb : pending) {
                            cb.onConfigLoaded(cachedConfig);
                        }
                    }

                    // This override does nothing, so waiting callbacks are answered only from
                    // onFinished.
                    @Override
                    public void onError(String error) {
                        // 错误不作处理。
                    }
                });
    }

    /**
     * 加载应用配置。
     *
     * 调用流程：
     * 1. 优先使用内存缓存。
     * 2. 再尝试本地持久化缓存。
     * 3. 若缓存缺失，则发起网络请求。
     *
     * @param callback 回调接口，内存与磁盘缓存命中时也会立即触发。
     */
    public void loadConfig(ConfigCallback callback) {
        // Same flow as fetchConfig, with the request path fixed to Home/GetAppJsonConfig.
        if (isConfigValid(cachedConfig)) {
            if (callback != null) {
                callback.onConfigLoaded(cachedConfig);
            }
            return;
        }

        JSONObject cachedFromDisk = loadCachedConfig();
        if (cachedFromDisk != null) {
            if (callback != null) {
                callback.onConfigLoaded(cachedFromDisk);
            }
            return;
        }

        if (callback != null) {
            if (callbacks.contains(callback)) {
                return;
            }
            callbacks.add(callback);
        }

        if (requesting) {
            return;
        }
        requesting = true;

        HttpRequest.createCached(ApiUrls.getV2ApiUrl(), "Home/GetAppJsonConfig")
                .addParam("appId", SdkController.getInstance().getConfig().getAppId())
                .execute(new HttpRequest.ApiCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onModel(JSONObject result) {
                        if (result != null && result.length() > 0) {
                            cachedConfig = result;
                            persistConfig(result);
                        }
                    }

                    @Override
                    public void onFinished(boolean success) {
                        super.onFinished(success);
                        List<ConfigCallback> pending = new ArrayList<>(callbacks);
                        callbacks.clear();
                        requesting = false;
                        for (ConfigCallback cb : pending) {
                            cb.onConfigLoaded(cachedConfig);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // 错误不作处理。
                    }
                });
    }

    /**
     * Returns null when the stored string is missing, empty, unparseable or already expired.
     */
    private synchronized JSONObject loadCachedConfig() {
        String cachedString = MMKV.defaultMMKV().decodeString("DRGetAppJsonConfig");
        JSONObject result = null;
        if (!TextUtils.isEmpty(cachedString)) {
            try {
                JSONObject json = new JSONObject(cachedString);
                if (isConfigValid(json)) {
                    result = json;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 持久化写入。
     *
     * @param config 待持久化的配置 JSON。
     */
    private void persistConfig(JSONObject config) {
        try {
            // expiredAt 缺失或不大于 0 时，默认 12 小时后过期。
            long expiredAt = config.optLong("expiredAt");
            // Example: with expiredAt absent, optLong gives 0, so the expiry becomes now plus
            // 43,200,000 ms.
            if (expiredAt <= 0) {
                expiredAt = System.currentTimeMillis() + 12 * 60 * 60 * 1000L;
            }
            // The stamp is written into the same object that onModel just put in cachedConfig, so
            // the in-memory copy also passes isConfigValid.
            config.put("expiredAt", expiredAt);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The config is still written when put fails, but without a future expiredAt it will be
        // rejected on the next read.
        MMKV.defaultMMKV().encode("DRGetAppJsonConfig", config.toString());
    }

    private boolean isConfigValid(JSONObject config) {
        // expiredAt is compared as epoch milliseconds; for example, 1,000 against a current time
        // of 2,000 makes the config invalid.
        return config != null
                && config.length() > 0
                && config.optLong("expiredAt") > System.currentTimeMillis();
    }
}
