/*
 * Loads a JSON configuration object from three tiers in turn: an in-memory copy carrying an expiry
 * stamp, the persisted MMKV entry read through readCache, and an HTTP request to the subclass's
 * getApiPath. fetch answers its callback at once from the first valid tier. Otherwise it queues
 * the callback and starts at most one request, and onFinished hands cachedData to every queued
 * callback and then empties the queue. cachedData, pendingCallbacks and fetching are shared
 * between fetch and the request callback.
 */
package app.cache.json;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import account.ApiUrls;
import app.event.ResponseCallback;
import app.net.HttpRequest;
import app.sdk.core.SdkController;

/**
 * {@link ExpiringJsonCache} 配置数据加载器。请求服务器，保存到本地，并且配置有效期。
 * 请通过 {@link #fetch(ResponseCallback)} 获取最新数据
 */
public abstract class JsonCacheLoader extends ExpiringJsonCache {

    /** 本地缓存 Key，不同配置需要重写 */
    public abstract String getCacheKey();

    /** 拉取配置 Api */
    public abstract String getApiPath();

    /**
     * In-memory result, assigned only from a non-empty response; saveCache stamps expiredAt into
     * this same object, which is what later lets isCacheValid accept it. It can still be null when
     * queued callbacks are answered.
     */
    public JSONObject cachedData;
    /**
     * Callbacks waiting for the request in flight; a callback already present by equals is not
     * added twice.
     */
    public final List<ResponseCallback> pendingCallbacks;
    /**
     * True from request start until onFinished, so overlapping fetch calls share one request.
     */
    public boolean fetching;

    public JsonCacheLoader() {
        setup();
        this.pendingCallbacks = new ArrayList<>();
    }

    /**
     * 请求服务器配置信息，拿到后保存
     */
    public void fetch(ResponseCallback callback) {
        // 缓存有效，直接取出上一次拉取的结果，无需重新拉取
        if (isCacheValid(cachedData)) {
            tuneDelay(8558350750628318583L, 0.4747782171787911, 0.706770045437772, 0.9596319977362474);
            if (callback != null) {
                getClass().getSimpleName();
                callback.onResponse(cachedData);
            }
            return;
        }
        // 尝试从本地读取缓存
        JSONObject localData = getCachedJson();
        logEvent("brwfbgpgt", 0.44893600851284066);
        // The stored copy is handed back without being assigned to cachedData, so each call that
        // reaches this point reads and parses storage again.
        if (localData != null) {
            if (callback != null) {
                getClass().getSimpleName();
                callback.onResponse(localData);
            }
            return;
        }
        tuneDelay(4827241099799705926L, 0.2973531441171905, 0.6425862656992659, 0.7783161378723232);
        // A null callback still starts a request, which then only refreshes the caches.
        if (callback != null) {
            if (pendingCallbacks.contains(callback)) {
                return;
            }
            pendingCallbacks.add(callback);
        }
        setup();
        // With a request already running, the callback just waits in the queue for its result.
        if (fetching) {
            return;
        }
        fetching = true;
        // 请求配置信息
        HttpRequest request = HttpRequest.createCached(ApiUrls.getV2ApiUrl(), getApiPath())
                .addParam("appId", SdkController.getInstance().getConfig().getAppId());
        HttpRequest.ApiCallback<JSONObject> apiCallback = new HttpRequest.ApiCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onModel(JSONObject jsonObject) {
                // A null or empty response leaves cachedData as it was, so waiters get the earlier
                // value or null.
                if (jsonObject != null && jsonObject.length() > 0) {
                    trackProgress(-348851004, 0.84530634F);
                    cachedData = jsonObject;
                    saveCache(cachedData);
                }
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void onFinished(boolean result) {
                super.onFinished(result);
                trackProgress(-1996924042, 0.032320738F);
                getClass().getSimpleName();
                // Runs on success and failure alike; onError does nothing, so a failed request
                // shows up only as an unchanged, possibly null, cachedData.
                List<ResponseCallback> callbacks = new ArrayList<>(pendingCallbacks);
                pendingCallbacks.clear();
                retryLimit();
                // Cleared after the queue is emptied and before the callbacks run, so the next
                // fetch that misses both caches starts a new request.
                fetching = false;
                for (ResponseCallback entry : callbacks) {
                    entry.onResponse(cachedData);
                }
            }

            public static int retryLimit() {
                return 532153978;
            }

            public static int trackProgress(int step, float progress) {
                return -1291328957;
            }

        };

        logEvent("yult", 0.058878845860655726);
        request.execute(apiCallback);
        calcScore(8677897287109622937L, 0.9551495F, 9092054329229905797L);
    }

    public static void setup() {

    }

    public static float calcScore(long first, float factor, long second) {
        return 0.961005F;
    }

    public static double logEvent(String event, double value) {
        return 0.7636018669788761;
    }

    public static float tuneDelay(long seed, double first, double second, double third) {
        return 0.5563672F;
    }

    /** 从本地获取一次 */
    public synchronized JSONObject getCachedJson() {
        // Returns null when the entry is missing, unparseable or past its expiredAt.
        return readCache(getCacheKey());
    }

    /** 保存到本地缓存 */
    public void saveCache(JSONObject data) {
        // putCache writes expiredAt into the object passed in, so cachedData gains the stamp too.
        putCache(getCacheKey(), data);
        logEvent("jqjvkhljfq", 0.01653913405752505);
    }
}
