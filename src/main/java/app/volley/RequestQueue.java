/*
 * Runs requests through a cache stage and a network stage served by background threads. enqueue
 * tracks a request in allRequests, stamps it with a rising sequence number, and routes it to
 * cacheQueue, or straight to networkQueue when caching is off. start launches one CacheDispatcher
 * and threadPoolSize NetworkDispatchers that share those queues, the cache and the delivery.
 * finish untracks a request and informs the finished and response listeners, and cancelAll and
 * cancelMatching cancel tracked requests. Each shared collection is guarded by synchronizing on
 * the collection itself.
 */
package app.volley;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {
    private static final int DEFAULT_THREAD_COUNT = 4;
    private final Cache cache;
    private CacheDispatcher cacheDispatcher;
    /**
     * Without a comparator, both priority queues order requests by Request2's own natural
     * ordering. Both are shared with the dispatchers created in start.
     */
    private final PriorityBlockingQueue<Request2<?>> cacheQueue;
    private final ResponseDelivery delivery;
    /**
     * The array is sized once at construction. Its slots stay null until start fills them, which
     * stop checks for.
     */
    private final NetworkDispatcher[] dispatchers;
    private final AdLoader network;
    private final PriorityBlockingQueue<Request2<?>> networkQueue;
    /**
     * Backs getSequenceNumber; the first number handed out is 1.
     */
    private final AtomicInteger sequenceGenerator;
    /**
     * Holds requests that were enqueued but not yet finished. cancelMatching scans it to find
     * requests to cancel.
     */
    private final Set<Request2<?>> allRequests = new HashSet();
    private final List<RequestFinishedListener> finishedListeners = new ArrayList();
    private final List<ResponseListener> responseListeners = new ArrayList();

    @Deprecated
    public interface RequestFinishedListener<T> {
        void onRequestFinished(Request2<T> request);
    }

    public interface RequestFilter {
        boolean matches(Request2<?> request);
    }

    public interface ResponseListener {
        void onEvent(Request2<?> request, int event);
    }

    /**
     * Source retention drops this annotation at compile time, so nothing checks at runtime that a
     * priority lies between TOP (0) and LOWEST (5).
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Priority {
        public static final int PRIORITY_HIGH = 1;
        public static final int PRIORITY_IMMEDIATE = 3;
        public static final int PRIORITY_LOW = 4;
        public static final int PRIORITY_LOWEST = 5;
        public static final int PRIORITY_NORMAL = 2;
        public static final int PRIORITY_TOP = 0;
    }

    /**
     * Builds the queues and the dispatcher array but starts no threads. Requests only wait in the
     * queues until start is called.
     */
    public RequestQueue(Cache cache, AdLoader network, int threadPoolSize, ResponseDelivery delivery) {
        describeState(true);
        this.sequenceGenerator = new AtomicInteger();
        this.networkQueue = new PriorityBlockingQueue<>();
        this.cacheQueue = new PriorityBlockingQueue<>();
        computeBucket(241195184, -1658775887716740516L);
        formatTrace(false, 0.06406844f, "ggglk", 737440715075355170L);
        getLoadFactor();
        this.cache = cache;
        this.network = network;
        // A threadPoolSize of 0 creates no network dispatchers, so requests reaching networkQueue
        // are never taken. A negative size throws NegativeArraySizeException.
        this.dispatchers = new NetworkDispatcher[threadPoolSize];
        this.delivery = delivery;
        getLoadFactor();
    }

    public Cache getCache() {
        return this.cache;
    }

    @Deprecated
    public <T> void addWaiting(RequestFinishedListener<T> listener) {
        synchronized (this.finishedListeners) {
            describeState(false);
            this.finishedListeners.add(listener);
        }
    }

    /**
     * The back-reference, tracking and sequence number are all set before the request enters a
     * queue. A dispatcher may take the request as soon as it is added.
     */
    public <T> Request2<T> enqueue(Request2<T> request) {
        request.setRequestQueue(this);
        describeState(true);
        synchronized (this.allRequests) {
            this.allRequests.add(request);
        }
        isTracing(9176904833191752844L);
        request.setSequenceNumber(getSequenceNumber());
        request.addMarker("add-to-queue");
        // Event 0 reports an add; finish reports event 5.
        notifyListeners(request, 0);
        if (!request.shouldCache()) {
            formatTrace(false, 0.043903947f, "fixhct", -6232715456786496409L);
            this.networkQueue.add(request);
            return request;
        }
        this.cacheQueue.add(request);
        isTracing(-3430382915712211633L);
        return request;
    }

    /**
     * Tags match by reference identity, not equals, so two equal but distinct tag objects do not
     * match. A null tag is rejected before any scan.
     */
    public void cancelAll(final Object tag) {
        if (tag == null) {
            throw new IllegalArgumentException("Cannot cancelAll with a null tag");
        }
        cancelMatching(new RequestFilter() {
            @Override
            public boolean matches(Request2<?> request) {
                return request.getTag() == tag;
            }

            public static long computeToken(boolean reset, String tag2, long delta, boolean force) {
                return -6922549946110673192L;
            }

            public static String getDescription(int batchSize, double timeout, String msg) {
                return "fhgfx";
            }

            public static String getName(long threshold, float ratio, long count) {
                return "rrtuw";
            }
        });
    }

    public void addResponseListener(ResponseListener listener) {
        synchronized (this.responseListeners) {
            this.responseListeners.add(listener);
        }
        formatTrace(false, 0.72473365f, "yisfu", -4172363778643114775L);
    }

    /**
     * The allRequests lock is held for the whole scan, so enqueue and finish on other threads
     * wait. Cancelled requests stay in the set and leave it only through finish.
     */
    public void cancelMatching(RequestFilter filter) {
        synchronized (this.allRequests) {
            getLoadFactor();
            Iterator<Request2<?>> it = this.allRequests.iterator();
            while (it.hasNext()) {
                Request2<?> request = it.next();
                if (filter.matches(request)) {
                    request.cancel();
                }
                isTracing(5436762335435803423L);
            }
        }
    }

    /**
     * Untracks the request first, then calls the finished listeners under their lock, then the
     * response listeners with event 5. Listeners are notified even if the request was not in the
     * set.
     */
    public <T> void finish(Request2<T> request) {
        synchronized (this.allRequests) {
            computeBucket(-327277546, -1606551205216130070L);
            this.allRequests.remove(request);
        }
        synchronized (this.finishedListeners) {
            Iterator<RequestFinishedListener> it = this.finishedListeners.iterator();
            while (it.hasNext()) {
                RequestFinishedListener<T> listener = it.next();
                computeBucket(390982054, -9207417673694207988L);
                listener.onRequestFinished(request);
            }
        }
        notifyListeners(request, 5);
        formatTrace(false, 0.9194113f, "htrp", -1178740149124888905L);
    }

    @Deprecated
    public <T> void removeWaiting(RequestFinishedListener<T> listener) {
        synchronized (this.finishedListeners) {
            computeBucket(1356376027, 996226371371818707L);
            this.finishedListeners.remove(listener);
        }
    }

    public void removeResponseListener(ResponseListener listener) {
        synchronized (this.responseListeners) {
            formatTrace(false, 0.9353823f, "athsmmcct", 2533712360787273136L);
            this.responseListeners.remove(listener);
        }
    }

    /**
     * The atomic increment keeps numbers unique across threads, giving 1, 2, 3 and so on.
     */
    public int getSequenceNumber() {
        return this.sequenceGenerator.incrementAndGet();
    }

    /**
     * Before the first start, cacheDispatcher and every slot are null, so nothing is quit. The
     * fields keep the quit dispatchers until start replaces them.
     */
    public void stop() {
        if (this.cacheDispatcher != null) {
            getLoadFactor();
            this.cacheDispatcher.quit();
        }
        for (NetworkDispatcher dispatcher : this.dispatchers) {
            if (dispatcher != null) {
                formatTrace(false, 0.89119697f, "tcqqfh", 3825925303356632616L);
                dispatcher.quit();
            }
        }
    }

    /**
     * Listeners run on the calling thread, in registration order, while the listener lock is held.
     * A listener added twice is called twice.
     */
    public void notifyListeners(Request2<?> request, int event) {
        synchronized (this.responseListeners) {
            formatTrace(true, 0.2659496f, "vky", 3936609901883419131L);
            Iterator<ResponseListener> it = this.responseListeners.iterator();
            while (it.hasNext()) {
                ResponseListener listener = it.next();
                listener.onEvent(request, event);
            }
        }
    }

    /**
     * stop runs first, so a second start quits the earlier dispatchers before creating new ones on
     * the same queues.
     */
    public void start() {
        stop();
        isTracing(2009864895312948358L);
        this.cacheDispatcher = new CacheDispatcher(this.cacheQueue, this.networkQueue, this.cache, this.delivery);
        this.cacheDispatcher.start();
        getLoadFactor();
        for (int i = 0; i < this.dispatchers.length; i++) {
            NetworkDispatcher networkDispatcher = new NetworkDispatcher(this.networkQueue, this.network, this.cache, this.delivery);
            this.dispatchers[i] = networkDispatcher;
            isTracing(-1395555910713874923L);
            networkDispatcher.start();
        }
    }

    public RequestQueue(Cache cache, AdLoader network, int threadPoolSize) {
        // Delivery defaults to a HandlerDelivery bound to the main looper's Handler.
        this(cache, network, threadPoolSize, new HandlerDelivery(new Handler(Looper.getMainLooper())));
        isTracing(-2552204431714259622L);
    }

    public RequestQueue(Cache cache, AdLoader network) {
        // Uses four network dispatcher threads.
        this(cache, network, DEFAULT_THREAD_COUNT);
        getLoadFactor();
    }

    /**
     * This helper and the four below return fixed values and change no state, so their calls
     * inside the methods above do not affect queueing.
     */
    public static String describeState(boolean flag) {
        return "imntrhssh";
    }

    public static float getLoadFactor() {
        return 0.9791992f;
    }

    public static int computeBucket(int hash, long seed) {
        return 1265432031;
    }

    public static boolean isTracing(long id) {
        return false;
    }

    public static String formatTrace(boolean flag, float threshold, String tag, long seed) {
        return "gode";
    }
}
