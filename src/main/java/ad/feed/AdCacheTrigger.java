/*
 * Keeps a process-wide map of ad cache entries keyed by methodId_param_instanceId. Each entry
 * holds at most one loaded ad, its load time, a loading flag and a FIFO queue of waiting requests.
 * Callers build a trigger, whose constructor creates the entry, then call enqueue or
 * enqueueWithListener. callListener serves the head request: cache listeners hear onSuccess,
 * display listeners get the cached ad shown, and a missing ad starts one load while other requests
 * wait. Each load callback re-enters callListener through callListenerFor, so the queue drains one
 * request at a time, and ads older than 3000000 ms are dropped whenever the entry is read.
 */
package ad.feed;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.ads.LogUtil;
import app.ads.support.AdCacheListener;

public class AdCacheTrigger<TAd, TListener> {
    public static final String TAG = "QfqAdCacheTrigger";
    /**
     * Shared by all triggers, so two triggers built with the same three arguments share one ad,
     * loading flag and queue.
     */
    private static Map<String, CacheEntry> CACHE = new ConcurrentHashMap<>();

    private final String key;
    /**
     * Only consulted after an ad is shown: when set, no replacement is preloaded and the next
     * queued request is served at once.
     */
    private boolean cancelled;

    /**
     * Builds the same key as the constructor, so it reports on that trigger's entry without
     * creating one.
     */
    public static boolean hasValidAd(String methodId, int param, String subId) {
        final String key = String.format("%s_%d_%s", methodId, param, subId);
        if (CACHE.containsKey(key)) {
            CacheEntry model = CACHE.get(key);
            // The 3000 ms margin demands some life left: an ad loaded 2,998,000 ms ago is over
            // 3000000 - 3000 = 2,997,000, so this returns false though getEntry would still keep
            // it.
            if (model != null && model.ad != null && !isExpiredWithin(model.time, 3000))
                return true;
        }
        return false;
    }

    /**
     * @param methodId   外部调用方法
     * @param param      外部参数
     * @param instanceId 实例ID
     */
    public AdCacheTrigger(String methodId, int param, String instanceId) {
        //规则为 methodId_param_instanceId
        this.key = String.format("%s_%d_%s", methodId, param, instanceId);
        cancelled = false;

        // Locking CACHE makes the check and put one step, so a second trigger with the same key
        // keeps the existing entry with its ad and queue.
        synchronized (CACHE) {
            if (!CACHE.containsKey(key))
                CACHE.put(key, new CacheEntry<>(null, System.currentTimeMillis()));
        }
    }

    /**
     * Expects the key to be present, which the constructor ensures; an expired ad is nulled under
     * the entry lock so the caller loads anew, while time is left as is.
     */
    private CacheEntry<TAd> getEntry(String key) {
        @SuppressWarnings("unchecked")
        CacheEntry<TAd> model = (CacheEntry<TAd>) CACHE.get(key);
        synchronized (model) {
            if (isExpired(model.time))
                model.ad = null;
            return model;
        }
    }

    /**
     * Static entry point the load callbacks use to keep draining the queue after a load finishes.
     */
    public static void callListenerFor(AdCacheTrigger loader) {
        loader.callListener();
    }

    private static boolean isExpired(long time) {
        return isExpiredWithin(time, 0);
    }

    /**
     * Age is now minus time; withinMillis shrinks the 3000000 ms window, and isExpired passes 0
     * for the plain limit.
     */
    private static boolean isExpiredWithin(long time, int withinMillis) {
        long ms = System.currentTimeMillis() - time;
        // 缓存有效期 3000000 毫秒
        return (ms > 3000000 - withinMillis);
    }

    private void callListener() {
        final CacheEntry<TAd> entry = getEntry(key);
        LogUtil.logDebug(TAG, String.format("%s %s", key, "callListener start"));
        final ListenerRequest request;
        // The queue is read and changed only under the entry lock, as load callbacks may drain it
        // from another thread while a caller enqueues or drains.
        synchronized (entry) {
            //没有等待中的请求
            if (entry.listeners.size() == 0) {
                LogUtil.logDebug(TAG, String.format("%s %s", key, "listeners.size() == 0"));
                return;
            }

            // A request leaves the queue before it is handled; any branch that must wait puts it
            // back at the front to keep its place.
            request = entry.listeners.removeFirst();
        }

        if (entry.ad != null) {
            // A cache listener only learns an ad is ready; the ad stays in the entry for a later
            // display request, and the recursive call moves on.
            if (request.listener instanceof AdCacheListener) {
                LogUtil.logDebug(TAG, String.format("%s %s", key, "model.ad != null and listener is IQfqAdCacheListener"));
                ((AdCacheListener) request.listener).onSuccess();

                //get ad || next
                callListener();
            } else {
                LogUtil.logDebug(TAG, String.format("%s %s", key, "model.ad != null and listener is TListener"));

                // Taking and clearing the ad under the lock lets only one drain show it; if
                // another thread took it first, the request goes back to the head.
                TAd ad;
                synchronized (entry) {
                    ad = entry.ad;
                    entry.ad = null;
                }

                if (ad == null) {
                    synchronized (entry) {
                        entry.listeners.addFirst(request);
                    }
                    return;
                }

                request.delegate.showAd(ad, request.listener);
                LogUtil.logDebug(TAG, String.format("%s %s", key, "delegate.showAd success"));

                // With cancel set, the next request finds no ad and starts its own load instead.
                if (cancelled) {
                    callListener();
                } else {
                    // 展示后预加载下一条广告放入缓存
                    entry.setLoading(true);
                    // The preload serves no request directly: it stores the ad and resumes the
                    // queue, and on error the next request finds no ad and loads again.
                    request.delegate.loadAdAsync(new LoadCallback<TAd>() {
                        @Override
                        public void onLoaded(String tag, TAd ad) {
                            entry.setLoading(false);
                            entry.ad = ad;
                            entry.time = System.currentTimeMillis();
                            LogUtil.logDebug(TAG, String.format("%s %s", key, "cache->delegate.loadAdAsync success"));
                            callListenerFor(AdCacheTrigger.this);
                        }

                        @Override
                        public void onError2(int errorCode, String message) {
                            entry.setLoading(false);
                            LogUtil.logDebug(TAG, String.format("%s %s %s", key, "cache->delegate.loadAdAsync error ", message));
                            //call next
                            callListenerFor(AdCacheTrigger.this);
                        }
                    });
                }
            }
        } else {
            synchronized (entry) {
                // Only one load runs per entry; this request waits at the head, and the running
                // load's callListenerFor call picks it up.
                if (entry.loading) {
                    entry.listeners.addFirst(request);
                    LogUtil.logDebug(TAG, String.format("%s %s", key, "isLoad == true"));
                    return;
                }
                entry.setLoading(true);
            }
            LogUtil.logDebug(TAG, String.format("%s %s", key, "current load ad"));
            // On success a display request is put back at the head so the recursive call shows it
            // the ad just stored; on error the request is told through onError or onShowError and
            // the rest of the queue continues.
            request.delegate.loadAdAsync(new LoadCallback<TAd>() {
                @Override
                public void onLoaded(String tag, TAd ad) {
                    entry.setLoading(false);
                    entry.ad = ad;
                    entry.time = System.currentTimeMillis();
                    if (request.listener instanceof AdCacheListener) {
                        ((AdCacheListener) request.listener).onSuccess();
                    } else {
                        synchronized (entry) {
                            entry.listeners.addFirst(request);
                        }
                    }
                    LogUtil.logDebug(TAG, String.format("%s %s", key, "current->delegate.loadAdAsync success"));
                    callListenerFor(AdCacheTrigger.this);
                }

                @Override
                public void onError2(int errorCode, String message) {
                    entry.setLoading(false);
                    if (request.listener instanceof AdCacheListener) {
                        ((AdCacheListener) request.listener).onError(errorCode, message);
                    } else {
                        request.delegate.onShowError(errorCode, message, request.listener);
                    }
                    LogUtil.logDebug(TAG, String.format("%s %s %s", key, "current->delegate.loadAdAsync error ", message));
                    //call next
                    callListenerFor(AdCacheTrigger.this);
                }
            });
        }
    }

    /**
     * Adds at the tail and drains at once, so requests are served in arrival order.
     */
    public void enqueue(AdDelegate<TAd, TListener> delegate, AdCacheListener listener) {
        final ListenerRequest request = new ListenerRequest(delegate, listener);

        final CacheEntry<TAd> entry = getEntry(key);
        synchronized (entry) {
            entry.listeners.addLast(request);
        }

        callListener();
    }

    public void cancel() {
        cancelled = true;
    }

    /**
     * Same as enqueue, but the listener is a display listener that will have the ad shown to it.
     */
    public void enqueueWithListener(AdDelegate<TAd, TListener> delegate, TListener listener) {
        ListenerRequest request = new ListenerRequest(delegate, listener);

        final CacheEntry<TAd> CacheEntry = getEntry(key);
        synchronized (CacheEntry) {
            CacheEntry.listeners.addLast(request);
        }

        callListener();
    }

    public interface AdDelegate<TAd, TListener> {
        void loadAdAsync(LoadCallback<TAd> callback);

        void showAd(TAd ad, TListener listener);

        void onShowError(int errorCode, String message, TListener listener);
    }

    public interface LoadCallback<TAd> {
        void onLoaded(String tag, TAd ad);

        void onError2(int errorCode, String message);
    }

    public static class CacheEntry<TAd> {
        private TAd ad;
        private long time;
        /**
         * Set under the entry lock before a load starts, so a second request waits instead of
         * starting a second load.
         */
        private boolean loading;
        private final LinkedList<ListenerRequest> listeners;

        public void setLoading(boolean loading) {
            this.loading = loading;
        }

        public CacheEntry(TAd ad, long time) {
            this.ad = ad;
            this.time = time;
            loading = false;
            listeners = new LinkedList<>();
        }
    }

    public static class ListenerRequest {
        /**
         * Either an AdCacheListener or a TListener; callListener tells them apart with instanceof.
         */
        private final Object listener;
        private final AdDelegate delegate;

        public ListenerRequest(AdDelegate delegate, Object listener) {
            this.listener = listener;
            this.delegate = delegate;
        }
    }
}
