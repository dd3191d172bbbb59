package net.rentarex;

import java.net.HttpURLConnection;
import java.util.concurrent.BlockingQueue;

/**
 * Thread that answers requests from the cache where a fresh entry exists and passes the others on
 * to the network queue (with the stale entry attached for a conditional request).
 */
public class CacheDispatcher extends Thread {
    private final BlockingQueue<Request2<?>> cacheQueue;
    private final BlockingQueue<Request2<?>> networkQueue;
    private final Cache cache;
    private final ResponseDelivery delivery;
    private volatile boolean quit = false;

    public CacheDispatcher(BlockingQueue<Request2<?>> cacheQueue, BlockingQueue<Request2<?>> networkQueue,
                           Cache cache, ResponseDelivery delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    public void quit() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        cache.initialize();
        while (true) {
            try {
                processRequest(cacheQueue.take());
            } catch (InterruptedException e) {
                if (quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    private void processRequest(final Request2<?> request) throws InterruptedException {
        request.addMarker("cache-queue-take");
        if (request.isCanceled()) {
            request.finish("cache-discard-canceled");
            return;
        }
        Cache.CacheEntry entry = cache.get(request.getCacheKey());
        if (entry == null) {
            request.addMarker("cache-miss");
            networkQueue.put(request);
            return;
        }
        if (entry.isExpired()) {
            request.addMarker("cache-hit-expired");
            request.setCacheEntry(entry);
            networkQueue.put(request);
            return;
        }
        request.addMarker("cache-hit");
        Response2<?> response = request.parseNetworkResponse(
                new NetworkResponse(HttpURLConnection.HTTP_OK, entry.data, false, 0, entry.allResponseHeaders));
        if (!response.isSuccess()) {
            cache.invalidate(request.getCacheKey(), true);
            request.setCacheEntry(null);
            networkQueue.put(request);
            return;
        }
        if (!entry.isSoftExpired()) {
            delivery.postResponse(request, response);
            return;
        }
        // soft-expired: deliver what the cache has, then refresh it from the network
        request.setCacheEntry(entry);
        response.intermediate = true;
        delivery.postResponse(request, response, new Runnable() {
            @Override
            public void run() {
                try {
                    networkQueue.put(request);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        });
    }
}
