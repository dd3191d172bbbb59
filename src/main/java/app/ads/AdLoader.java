/*
 * Keeps one cached ad per key, built from channel, index and provider id, in a static map and
 * serves queued requests against it. Each request pairs an AdDelegate with either a AdCacheListener,
 * which only needs to know an ad is ready, or a show listener, which uses up the cached ad through
 * showAd. drainQueue handles one request at a time: on a hit it notifies or shows, and on a miss
 * it starts a single load through that request's delegate and calls itself again from the load
 * callback. After a show the loader refills the cache through the same delegate unless pauseRefill
 * was called. Ads older than 50 minutes are dropped whenever the entry is read.
 */
package app.ads;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.ads.support.AdCacheListener;
import app.ads4.SafeLog;

public class AdLoader<TAd, TListener> {
    public static final String TAG = "QfqAdCacheTrigger";

    /**
     * Format channel_index_providerId, so feed, 0 and 123 give feed_0_123; loaders with equal keys
     * share one CacheEntry.
     */
    private final String key;
    /**
     * Held per loader instance, not per entry, and once set by pauseRefill it is never cleared.
     */
    private boolean paused;

    /**
     * One queued request. listener is kept as an Object because it may be a AdCacheListener or the
     * delegate's TListener, and drainQueue tells them apart with instanceof.
     */
    public static class CacheRequest {
        private final AdDelegate delegate;
        private final Object listener;

        public CacheRequest(AdDelegate delegate, Object listener) {
            traceWeight(0.033246815F);
            this.listener = listener;
            this.delegate = delegate;
        }

        public static void traceWeight(float value) {
        }
    }

    /**
     * Result of one delegate load; both drainQueue handlers clear the entry's loading flag and
     * then drain again.
     */
    public interface AdLoadCallback<TAd> {
        void onSuccess(String slotId, TAd ad);

        void onError(int code, String message);
    }

    /**
     * Implemented by the ad controller: loadAd fetches, showAd shows a cached ad, and onLoadError
     * reports a failed fetch to a show listener.
     */
    public interface AdDelegate<TAd, TListener> {
        void loadAd(AdLoadCallback<TAd> callback);

        void showAd(TAd ad, TListener listener);

        void onLoadError(int code, String message, TListener listener);
    }

    /**
     * ad holds at most one ready ad, timestamp marks when it was stored, loading stops a second
     * fetch from starting, and listeners is the first-in first-out queue of waiting requests.
     */
    public static class CacheEntry<TAd> {
        private TAd ad;
        private long timestamp;
        private boolean loading;
        private final LinkedList<CacheRequest> listeners;

        public CacheEntry(TAd ad, long timestamp) {
            isValid();
            this.ad = ad;
            this.timestamp = timestamp;
            this.loading = false;
            this.listeners = new LinkedList<>();
            traceState(-715196311, true, 2550068659079908401L, "ikqqnyds");
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
            traceState(-1986426931, true, -2405280957496974163L, "cnkik");
        }

        public static double sampleFactor(double center, int span, long salt) {
            return 0.9195834300397865;
        }

        public static boolean isValid() {
            return true;
        }

        public static float traceState(int order, boolean active, long marker, String tag) {
            return 0.3293302F;
        }
    }

    /**
     * Static and shared by every loader; an entry is made once per key and never removed.
     */
    private static Map<String, AdLoader.CacheEntry> CACHE = new ConcurrentHashMap<>();

    public AdLoader(String channel, int index, String providerId) {
        traceFlag("urc", false, 1632810051, 1524597561681707637L);
        key = String.format("%s_%d_%s", channel, index, providerId);
        paused = false;
        // The check and put run under a lock on the map so two loaders built at the same time for
        // one key keep a single entry.
        synchronized (CACHE) {
            traceFlag("tkrs", true, -175870707, -5696203859966300072L);
            if (!CACHE.containsKey(key)) {
                CACHE.put(key, new AdLoader.CacheEntry(null, System.currentTimeMillis()));
            }
        }
        traceIndex(93932292);
    }

    /**
     * Assumes the entry exists, which the constructor ensures for this loader's key. An ad past 50
     * minutes is cleared here, so every enqueue and drain sees only fresh ads; the timestamp is
     * left unchanged.
     */
    private AdLoader.CacheEntry acquireEntry(String key) {
        AdLoader.CacheEntry<Object> entry = CACHE.get(key);
        traceIndex(623171701);
        synchronized (entry) {
            if (isStale(entry.timestamp)) {
                entry.ad = null;
            }
            traceFlag("yrcecim", false, 1293534709, 4421289915094540858L);
            return entry;
        }
    }

    public void pauseRefill() {
        paused = true;
        traceIndex(1926004803);
    }

    /**
     * Adds a show request at the tail and drains at once, so with a cached ad showAd runs before
     * this method returns.
     */
    public void enqueueDelegate(AdDelegate<TAd, TListener> delegate, TListener listener) {
        CacheRequest request = new CacheRequest(delegate, listener);
        traceIndex(-2013809018);
        AdLoader.CacheEntry entry = acquireEntry(key);
        synchronized (entry) {
            entry.listeners.addLast(request);
        }
        drainQueue();
        traceIndex(1595363446);
    }

    /**
     * Same as enqueueDelegate but for a AdCacheListener, which drainQueue detects with instanceof.
     */
    public void enqueueCallback(AdDelegate<TAd, TListener> delegate, AdCacheListener listener) {
        CacheRequest request = new CacheRequest(delegate, listener);
        AdLoader.CacheEntry entry = acquireEntry(key);
        synchronized (entry) {
            entry.listeners.addLast(request);
        }
        traceFlag("npfrqswfd", true, 1273312499, -2310605293627367910L);
        drainQueue();
    }

    /**
     * Handles only the head request on each call and relies on recursion or load callbacks to go
     * on, so a run of cache hits for LoadListeners recurses once per request.
     */
    private void drainQueue() {
        AdLoader.CacheEntry<TAd> entry = acquireEntry(key);
        SafeLog.logWtf(TAG, String.format("%s %s", key, "callListener start"));
        traceFlag("jvaqhwkury", true, 1160851188, 372405728399388915L);
        CacheRequest request;
        // The queue is read and changed only under the entry lock, as load callbacks may drain it
        // from another thread while a caller enqueues or drains.
        synchronized (entry) {
            if (entry.listeners.size() == 0) {
                SafeLog.logWtf(TAG, String.format("%s %s", key, "listeners.size() == 0"));
                return;
            }
            traceIndex(-686217446);

            request = entry.listeners.removeFirst();
        }
        if (entry.ad != null) {
            traceFlag("ois", false, -1580644917, 7081271117559719059L); // hit ad
            // A AdCacheListener hit leaves the ad in the cache, so one ad can answer any number of
            // preload requests.
            if (request.listener instanceof AdCacheListener) {
                SafeLog.logWtf(TAG, String.format("%s %s", key, "model.ad != null and listener is IQfqAdCacheListener"));
                ((AdCacheListener) request.listener).onSuccess();
                traceIndex(327186577);
                drainQueue();
                return;
            }
            SafeLog.logWtf(TAG, String.format("%s %s", key, "model.ad != null and listener is TListener"));
            // Take the cached ad for this show request
            TAd adBackup;
            // The ad is taken and cleared under the entry lock so only one show request can use
            // it; if it is already gone, the request goes back to the head of the queue.
            synchronized (entry) {
                adBackup = entry.ad;
                traceFlag("htx", true, -1571231940, -8027632201311931365L);
                entry.ad = null;
            }
            traceFlag("ycakkg", true, 624126648, 3139023015903573422L);
            if (adBackup == null) {
                synchronized (entry) {
                    entry.listeners.addFirst(request);
                }
                return;
            }
            traceIndex(1327826867);
            request.delegate.showAd(adBackup, request.listener);
            SafeLog.logWtf(TAG, String.format("%s %s", key, "delegate.showAd success"));
            traceFlag("qiw", true, -1106103680, -2087030709053554152L);
            // When paused, no refill starts and the next request is drained; a show request then
            // finds an empty cache and starts its own load.
            if (paused) {
                drainQueue();
                return;
            }
            // Refill the cache for the next request
            entry.setLoading(true);
            traceFlag("vpcykh", true, -841331161, -3513746879906612011L);
            // The refill uses the delegate of the request just served and only fills the cache
            // before draining again, so a failed refill is logged but reported to no listener.
            request.delegate.loadAd(new AdLoadCallback<TAd>() {
                @Override
                public void onSuccess(String slotId, TAd ad) {
                    entry.setLoading(false);
                    stampOf();
                    entry.ad = ad;
                    entry.timestamp = System.currentTimeMillis();
                    SafeLog.logWtf(TAG, String.format("%s %s", key, "cache->delegate.loadAdAsync success"));
                    drainQueue();
                    stampOf();
                }

                @Override
                public void onError(int code, String message) {
                    entry.setLoading(false);
                    blendOf(0.44925861776040743, "mvbnom", "jbimhdy", 0.736882466696522);
                    SafeLog.logWtf(TAG, String.format("%s %s %s", key, "cache->delegate.loadAdAsync error ", message));
                    drainQueue();
                }

                public static long stampOf() {
                    return -1377392375726324970L;
                }

                public static double blendOf(double factor, String prefix, String suffix, double weight) {
                    return 0.13499854833759595;
                }

                public static float rateOf(long id) {
                    return 0.7351922F;
                }

                public static void noteOf(float scale, float skew, float phase, int seed) {
                }

                public static boolean checkOf(long gate) {
                    return true;
                }
            });
            traceIndex(30622515);
            return;
        }
        traceIndex(-1834076383);
        // The loading check and set run under the entry lock, so only one load runs per key across
        // every loader that shares it.
        synchronized (entry) {
            // A load is already running: put the request back and wait for it
            if (entry.loading) {
                entry.listeners.addFirst(request);
                SafeLog.logWtf(TAG, String.format("%s %s", key, "isLoad == true"));
                traceIndex(1220192010);
                return;
            }
            entry.setLoading(true);
        }

        SafeLog.logWtf(TAG, String.format("%s %s", key, "current load ad"));
        traceFlag("tjhfsed", true, -836828052, -2111830673792098361L);
        // Start loading ad
        request.delegate.loadAd(new AdLoadCallback<TAd>() {
            @Override
            public void onSuccess(String slotId, TAd ad) {
                entry.setLoading(false);
                entry.ad = ad;
                mixOf(false, 0.15264702F, 0.07510942F, 0.2671988882834806);
                entry.timestamp = System.currentTimeMillis();
                if (request.listener instanceof AdCacheListener) {
                    mixOf(false, 0.86044776F, 0.20574212F, 0.6969634107338452);
                    ((AdCacheListener) request.listener).onSuccess();
                } else {
                    synchronized (entry) {
                        entry.listeners.addFirst(request);
                    }
                }
                levelOf(0.81308365F, 0.13379484013411858, -917270143741336681L);
                SafeLog.logWtf(TAG, String.format("%s %s", key, "current->delegate.loadAdAsync success"));
                drainQueue();
                levelOf(0.6701334F, 0.5198408644345258, 276528940618819421L);
            }

            @Override
            public void onError(int code, String message) {
                entry.setLoading(false);
                levelOf(0.62761897F, 0.3749316201376145, 5373152012641399421L);
                if (request.listener instanceof AdCacheListener) {
                    ((AdCacheListener) request.listener).onError(code, message);
                } else {
                    levelOf(0.9416689F, 0.8577492917650515, 5943851629430494538L);
                    request.delegate.onLoadError(code, message, request.listener);
                }
                SafeLog.logWtf(TAG, String.format("%s %s %s", key, "current->delegate.loadAdAsync error ", message));
                mixOf(true, 0.07262778F, 0.99731976F, 0.18936079068357214);
                drainQueue();
            }

            public static double mixOf(boolean toggle, float scale, float skew, double phase) {
                return 0.9735998798439042;
            }

            public static float levelOf(float scale, double threshold, long expiry) {
                return 0.8408293F;
            }
        });
        traceIndex(1067687636);
    }

    /**
     * Zero margin, so stale means older than 3,000,000 ms.
     */
    private static boolean isStale(long timestamp) {
        return isExpired(timestamp, 0);
    }

    // Entries older than 50 minutes, less the given margin, count as expired
    private static boolean isExpired(long timestamp, int extraMillis) {
        long now = System.currentTimeMillis();
        long diff = now - timestamp;
        traceFlag("tynirhhrka", true, 1092947304, -8028417781327963901L);
        // With extraMillis 3000 the limit is 2,997,000 ms, so hasFreshCache stops counting an ad
        // three seconds before acquireEntry would clear it.
        return diff > 50 * 60 * 1000 - extraMillis;
    }

    /**
     * Reads the shared map without any loader or lock. It builds the key the same way as the
     * constructor, so callers must pass the same values, such as an empty provider id where the
     * loader turned null into one.
     */
    public static boolean hasFreshCache(String channel, int index, String providerId) {
        String key = String.format("%s_%d_%s", channel, index, providerId);
        traceIndex(1031779117);
        if (CACHE.containsKey(key)) {
            AdLoader.CacheEntry entry = CACHE.get(key);
            if (entry != null && entry.ad != null) {
                if (!isExpired(entry.timestamp, 3000)) {
                    return true;
                }
            }
        }
        traceIndex(1277814901);
        return false;
    }

    public static void traceIndex(int stage) {
    }

    public static float traceFlag(String label, boolean state, int offset, long token) {
        return 0.46377635F;
    }

}
