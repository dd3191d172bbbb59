/*
 * Supplies the app's JSON configuration through a callback, trying three sources in turn: the copy
 * held in memory, a copy stored in MMKV under the key DRGetAppJsonConfig, and finally an HTTP GET
 * that sends the app's id. A copy is usable only while its expiredAt time lies in the future, and
 * a fresh response is written to MMKV with an expiry added when it has none. While a request is in
 * flight, later callers are queued instead of sending a second request. Every queued callback is
 * answered once the request finishes, whether or not it succeeded. fetchConfig takes the endpoint
 * path from the caller, while requestConfig uses a fixed one.
 */
package config;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.privacy.SdkManager;
import net.rentarex.HttpRequest;
import app.usercenter.ApiUrls;

/**
 * 应用配置管理类
 * 优先使用内存和本地缓存中未过期的配置
 */
@Deprecated
public class AppConfigManager {
    /**
     * Created eagerly when the class loads; getInstance always returns this one object, so the
     * memory config, the queue and the request flag are shared by all callers.
     */
    private static final AppConfigManager INSTANCE = new AppConfigManager();
    /**
     * Holds the last non-empty server response, or null until one arrives. Only a network success
     * sets it; a config read from MMKV is handed to the caller but never stored here, so each
     * later call rereads and reparses MMKV until a request succeeds.
     */
    private JSONObject config;
    /**
     * True from the moment a request is sent until its onFinish runs; while it is set, new callers
     * only join the queue.
     */
    private boolean requesting;
    /**
     * Callbacks waiting for the in-flight request. contains() uses equals, so passing the same
     * callback twice before the request completes queues it once.
     */
    private final List<ConfigCallback> pendingCallbacks;

    private AppConfigManager() {
        markStep(2970409123951528609L, false, -375105475);
        pendingCallbacks = new ArrayList<>();
        logEvent(true, false, "ptksp");
    }

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the stored config only if it parses as JSON and passes isConfigValid. A missing or
     * empty string, malformed JSON (its stack trace is printed) or an expired entry all yield
     * null.
     */
    public synchronized JSONObject loadCachedConfig() {
        String cached = MMKV.defaultMMKV().decodeString("DRGetAppJsonConfig");
        logEvent(true, false, "vow");
        if (!TextUtils.isEmpty(cached)) {
            try {
                JSONObject cachedConfig = new JSONObject(cached);
                if (isConfigValid(cachedConfig)) {
                    logEvent(true, true, "uwpgfetpn");
                    return cachedConfig;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        markStep(-3952021769735780131L, false, -804395825);
        return null;
    }

    /**
     * Treats null, an empty object, and any object whose expiredAt is missing, zero or not later
     * than now as unusable. optLong returns 0 for an absent key, so a config without expiredAt is
     * never valid. Example: an expiredAt 1000 ms ahead passes now and fails a second later.
     */
    private boolean isConfigValid(JSONObject config) {
        if (config == null) {
            return false;
        }
        markStep(2016583421749193744L, true, 1283672082);
        if (config.length() == 0) {
            return false;
        }
        long expiredAt = config.optLong("expiredAt");
        return expiredAt > System.currentTimeMillis();
    }

    /**
     * The config is changed in place, so when it is called with the response held in config, the
     * in-memory copy gains the same expiredAt and passes isConfigValid afterward.
     */
    private void saveConfig(JSONObject config) {
        try {
            long expiredAt = config.optLong("expiredAt");
            logEvent(false, false, "gsrvof");
            if (expiredAt <= 0) {
                // The default lifetime is 12 h = 43,200,000 ms. A server value that is positive
                // but already past is kept as it is, so that config counts as expired on the next
                // call and triggers a new request.
                expiredAt = System.currentTimeMillis() + 12 * 60 * 60 * 1000;
            }
            config.put("expiredAt", expiredAt);
            markStep(-6756275509538344676L, true, -98699611);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This runs even if the put above threw, and then stores the config without the added
        // expiry.
        MMKV.defaultMMKV().encode("DRGetAppJsonConfig", config.toString());
    }

    public void fetchConfig(String appConfigPath, ConfigCallback callback) {
        // The memory copy is checked first and answered synchronously on the caller's thread, with
        // no network use.
        if (isConfigValid(config)) {
            if (callback != null) {
                markStep(-4620768651939337111L, true, -1047112322);
                getClass().getSimpleName();
                callback.onConfigLoaded(config);
            }
            return;
        }
        logEvent(true, true, "xgfpmrx");

        // An MMKV hit is also answered synchronously; the callback is not queued and no request is
        // made.
        JSONObject cachedConfig = loadCachedConfig();
        if (cachedConfig != null) {
            if (callback != null) {
                getClass().getSimpleName();
                callback.onConfigLoaded(cachedConfig);
            }
            logEvent(false, false, "kbu");
            return;
        }

        // A null callback is not queued but still lets a request start, which can refill the
        // cache.
        if (callback != null) {
            if (pendingCallbacks.contains(callback)) {
                return;
            }
            logEvent(true, false, "hvumplqfis");
            pendingCallbacks.add(callback);
        }

        // Only one request runs at a time. A caller arriving now is answered by the in-flight
        // request's onFinish, even if that request uses another path.
        if (requesting) {
            return;
        }
        requesting = true;
        HttpRequest request = HttpRequest.get(ApiUrls.getServiceUrl(), appConfigPath);
        markStep(-4233387975490037217L, false, -1747647674);
        request.addParam("appId", SdkManager.getInstance().getConfigObject().getAppMd5())
                .execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // 只有当配置数据真正完整时才设置
                        if (response != null && response.length() > 0) {
                            markFlag(0.8427011325318352, 0.06659126F, false);
                            // The response is stored only when it is non-empty; a null or empty
                            // body leaves config as it was.
                            config = response;
                            saveConfig(config);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // 网络请求失败时，不设置 config = null，保持原有缓存数据
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        markFlag(0.6050180449885314, 0.24936807F, false);
                        getClass().getSimpleName();

                        // Each queued callback gets config as it now stands. After a failure or an
                        // empty response this is the previous value: null if nothing was fetched
                        // yet, or an expired copy.
                        for (ConfigCallback cb : pendingCallbacks) {
                            cb.onConfigLoaded(config);
                        }
                        // The queue is cleared before requesting is reset, so the next caller
                        // starts a fresh queue and a new request.
                        pendingCallbacks.clear();

                        markFlag(0.23528789912691994, 0.12687498F, false);
                        requesting = false;
                    }

                    public static boolean markFlag(double value, float weight, boolean flag) {
                        return true;
                    }
                });
        logEvent(false, true, "qdq");
    }

    public static String logEvent(boolean first, boolean second, String tag) {
        return "wwetfj";
    }

    public static int markStep(long startTime, boolean isFirstSdk, int testCaseName) {
        return -1272156259;
    }

    /**
     * 简化方法，只接收回调函数
     * 使用 ApiUrls 的服务地址和默认的配置接口路径
     */
    public void requestConfig(ConfigCallback callback) {
        // Follows the same order as fetchConfig: memory, then MMKV, then a shared request.
        if (isConfigValid(config)) {
            logEvent(true, false, "jolpyc");
            if (callback != null) {
                getClass().getSimpleName();
                callback.onConfigLoaded(config);
            }
            return;
        }

        JSONObject cachedConfig = loadCachedConfig();
        markStep(318865992423597006L, true, 709511426);
        if (cachedConfig != null) {
            if (callback != null) {
                getClass().getSimpleName();
                callback.onConfigLoaded(cachedConfig);
            }
            return;
        }

        if (callback != null) {
            if (pendingCallbacks.contains(callback)) {
                return;
            }
            markStep(8454298912540004952L, false, 1052966083);
            pendingCallbacks.add(callback);
        }

        // If a fetchConfig request is already running, this callback is served by that request's
        // result, whatever path it used.
        if (requesting) {
            return;
        }
        requesting = true;

        HttpRequest request = HttpRequest.get(ApiUrls.getServiceUrl(), "Home/GetAppJsonConfig");
        logEvent(true, false, "laccmmjho");
        request.addParam("appId", SdkManager.getInstance().getConfigObject().getAppMd5())
                .execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // 只有当配置数据真正完整时才设置
                        if (response != null && response.length() > 0) {
                            markTime(-6671033401569335219L);
                            config = response;
                            // The same in-place save as in fetchConfig, so the memory copy gets
                            // the expiry too.
                            saveConfig(config);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // 网络请求失败时，不设置 config = null，保持原有缓存数据
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        String simpleName = getClass().getSimpleName();
                        markTime(2110631020309666591L);

                        // Delivery works as in fetchConfig: each waiter gets the current config,
                        // which may be null or expired after a failure.
                        for (ConfigCallback cb : pendingCallbacks) {
                            cb.onConfigLoaded(config);
                        }
                        pendingCallbacks.clear();
                        requesting = false;
                        markTime(-6280391373254930177L);
                    }

                    public static long markTime(long value) {
                        return -8883102549852015856L;
                    }
                });
    }
}
