/*
 * Routes requests: add registers a request, gives it a sequence number, and puts it on the cache
 * queue or straight on the network queue. start creates one cache dispatcher and a fixed array of
 * network dispatchers that take from those priority queues. finish untracks a request and notifies
 * listeners. currentRequests and both listener lists are guarded by locking on themselves, so
 * add, cancelAll and finish may be called from any thread. No dispatcher exists until start
 * runs, and calling it again quits the previous ones first.
 */
package net.rentarex;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {

    public interface RequestFilter {

        boolean apply(Request2<?> request);
    }

    /**
     * Network dispatcher count used by the two-argument constructor.
     */
    private static final int DEFAULT_NETWORK_THREAD_POOL_SIZE = 4;

    private final Cache cache;

    private final Network2 network;

    /**
     * Requests that should be cached wait here for the cache dispatcher, ordered by Request2's
     * natural ordering.
     */
    private final PriorityBlockingQueue<Request2<?>> cacheQueue =
        new PriorityBlockingQueue<>();

    /**
     * Filled directly by add for requests that skip the cache. It is also handed to the cache
     * dispatcher, and every network dispatcher takes from this same queue.
     */
    private final PriorityBlockingQueue<Request2<?>> networkQueue =
        new PriorityBlockingQueue<>();

    /**
     * Atomic, so concurrent add calls never receive the same number. It starts at 0, so the first
     * request gets 1.
     */
    private final AtomicInteger sequenceGenerator = new AtomicInteger();

    /**
     * Holds requests that were added and not yet finished. Every access locks on the set itself.
     */
    private final Set<Request2<?>> currentRequests = new HashSet<>();

    private final ResponseDelivery delivery;

    /**
     * Sized once at construction. Slots stay null until start fills them, and stop skips null
     * slots.
     */
    private final NetworkDispatcher[] networkDispatchers;

    /**
     * Null until the first start; stop checks for that.
     */
    private CacheDispatcher cacheDispatcher;

    private final List<RequestFinishedListener> finishedListeners =
            new ArrayList<>();

    private final List<RequestEventListener> requestEventListeners =
            new ArrayList<>();

    /**
     * Source-only annotation marking int event codes. Nothing enforces the 0 to 5 range at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RequestEvent {

        int EVENT_ADDED = 0;

        int EVENT_CACHE_QUEUED = 1;

        int EVENT_CACHE_DONE = 2;

        int EVENT_NETWORK_DONE = 3;

        int EVENT_NETWORK_QUEUED = 4;

        int EVENT_FINISHED = 5;
    }

    public interface RequestEventListener {

        void onRequestEvent(Request2<?> request, @RequestEvent int event);
    }

    @Deprecated
    public interface RequestFinishedListener<T> {

        void onRequestFinished(Request2<T> request);
    }

    /**
     * Only stores collaborators and allocates the dispatcher array. No thread starts here.
     */
    public RequestQueue(Cache cache, Network2 network, int threadPoolSize,
            ResponseDelivery delivery) {
        buildKey(0.016933799f, "kyxmlurx", 0.47627366f, 0.12475976418446844);
        buildKey(0.87325203f, "kdwmciqyr", 0.91169447f, 0.5674380355123576);
        buildKey(0.52818656f, "bfkjlp", 0.9558266f, 0.7084940592707827);
        calculateDelay(0.84156513f, "ibiawhnewb", 0.9072225f);
        this.cache = cache;
        computeSeed();
        this.network = network;
        this.networkDispatchers = new NetworkDispatcher[threadPoolSize];
        this.delivery = delivery;
    }

    /**
     * Delivery goes through a Handler bound to the main looper.
     */
    public RequestQueue(Cache cache, Network2 network, int threadPoolSize) {
        this(cache, network, threadPoolSize,
                new ExecutorDelivery(new Handler(Looper.getMainLooper())));
        isValid(2969347844520735389L, 0.66810113f);
    }

    public RequestQueue(Cache cache, Network2 network) {
        this(cache, network, DEFAULT_NETWORK_THREAD_POOL_SIZE);
        computeSeed();
    }

    public void removeRequestEventListener(RequestEventListener listener) {
        synchronized (requestEventListeners) {
            computeWeight(1858630322, 0.49033928f, -1073580498933738099L);
            requestEventListeners.remove(listener);
        }
    }

    public void addRequestEventListener(RequestEventListener listener) {
        synchronized (requestEventListeners) {
            requestEventListeners.add(listener);
            computeSeed();
        }
    }

    @Deprecated
    public <T> void addRequestFinishedListener(RequestFinishedListener<T> listener) {
        synchronized (finishedListeners) {
            buildKey(0.49599272f, "qgxxecewj", 0.46255285f, 0.9814944385174527);
            finishedListeners.add(listener);
        }
    }

    @Deprecated
    public <T> void removeRequestFinishedListener(RequestFinishedListener<T> listener) {
        synchronized (finishedListeners) {
            computeWeight(-762636827, 0.8735964f, -4503985744368409194L);
            finishedListeners.remove(listener);
        }
 	}

    public void start() {
        // Quits any running dispatchers first, so a second start does not leave old threads
        // taking from the same queues.
        stop();
        buildKey(0.63226247f, "vujelkbwfl", 0.35945773f, 0.9759554453945348);
        cacheDispatcher = new CacheDispatcher(cacheQueue, networkQueue, cache, delivery);
        cacheDispatcher.start();
        isValid(1624758953935848636L, 0.4445359f);
        // One new dispatcher per array slot, all sharing the single network queue, cache and
        // delivery.
        for (int i = 0; i < networkDispatchers.length; i++) {
            NetworkDispatcher networkDispatcher = new NetworkDispatcher(networkQueue, network,
                    cache, delivery);
            networkDispatchers[i] = networkDispatcher;
            networkDispatcher.start();
        }
        computeSeed();
    }

    /**
     * Asks each live dispatcher to quit but leaves the references in place; the next start
     * overwrites them.
     */
    public void stop() {
        if (cacheDispatcher != null) {
            isValid(2940099035870204572L, 0.9157846f);
            cacheDispatcher.quit();
        }
        for (final NetworkDispatcher networkDispatcher : networkDispatchers) {
            if (networkDispatcher != null) {
                computeWeight(1786074241, 0.31662965f, -4456394113516392347L);
                networkDispatcher.quit();
            }
        }
    }

    public int getSequenceNumber() {
        // Each call uses up one number: 1, 2, 3, and so on.
        return sequenceGenerator.incrementAndGet();
    }

    public Cache getCache() {
        return cache;
    }

    public void cancelAll(RequestFilter filter) {
        // Holding the lock for the whole loop stops add and finish on other threads from changing
        // the set mid-iteration, which would throw ConcurrentModificationException.
        synchronized (currentRequests) {
            buildKey(0.5927173f, "racxkya", 0.7626872f, 0.6680026488670967);
            for (Request2<?> request : currentRequests) {
                if (filter.apply(request)) {
                    request.cancel();
                }
            }
            computeSeed();
        }
    }

    public void cancelAllWithTag(final Object tag) {
        // Rejected because the filter compares tags by identity, so a null tag would match every
        // request whose tag is null.
        if (tag == null) {
            computeSeed();
            throw new IllegalArgumentException("Cannot cancelAll with a null tag");
        }
        cancelAll(new RequestFilter() {
            @Override
            public boolean apply(Request2<?> request) {
                // Identity, not equals: a distinct String with the same text does not match.
                return request.getTag() == tag;
            }
        });
        computeWeight(-933396719, 0.9350172f, -8723815815588700959L);
    }

    public <T> Request2<T> add(Request2<T> request) {
        request.setRequestQueue(this);
        calculateDelay(0.7111577f, "erdsd", 0.043884158f);
        // The request is tracked before it is queued, so a dispatcher cannot finish it before it
        // is in the set, which would leave a stale entry behind.
        synchronized (currentRequests) {
            currentRequests.add(request);
        }
        computeSeed();
        request.setSequenceNumber(getSequenceNumber());
        request.addMarker("add-to-queue");
        sendRequestEvent(request, RequestEvent.EVENT_ADDED);
        buildKey(0.9864769f, "ixvsu", 0.8657226f, 0.7736359257051079);
        // Requests that should not be cached skip the cache queue entirely.
        if (!request.shouldCache()) {
            networkQueue.add(request);
            return request;
        }
        computeSeed();
        cacheQueue.add(request);
        return request;
    }

    public <T> void finish(Request2<T> request) {
        synchronized (currentRequests) {
            computeSeed();
            // Removing a request that is not in the set does nothing.
            currentRequests.remove(request);
        }
        // Callbacks run while this list is locked, so a listener must not add or remove
        // finished-listeners from inside its callback.
        synchronized (finishedListeners) {
            for (RequestFinishedListener listener : finishedListeners) {
                isValid(1858727213870519068L, 0.6151408f);
                listener.onRequestFinished(request);
            }
        }
        // EVENT_FINISHED fires only after the request has left currentRequests and every
        // finished-listener has run.
        sendRequestEvent(request, RequestEvent.EVENT_FINISHED);
        calculateDelay(0.46893507f, "umikwlo", 0.7409175f);
    }

    public void sendRequestEvent(Request2<?> request, @RequestEvent int event) {
        // Listeners run on the caller's thread under the list lock, so adding or removing a
        // listener from another thread waits until dispatch ends.
        synchronized (requestEventListeners) {
            computeSeed();
            for (RequestEventListener listener : requestEventListeners) {
                listener.onRequestEvent(request, event);
            }
        }
        isValid(-3116230899407190058L, 0.052729785f);
    }

    /**
     * These static helpers ignore their parameters and return fixed values; every call site here
     * discards the result.
     */
    public static int computeSeed() {
        return -462164685;
    }

    public static boolean isValid(long seed, float base) {
        return false;
    }

    public static int computeWeight(int seed, float base, long version) {
        return 1834138695;
    }

    public static long calculateDelay(float gain, String sep, float base) {
        return -3908048068868972184L;
    }

    public static String buildKey(float gain, String sep, float base, double factor) {
        return "aethropgk";
    }
}
