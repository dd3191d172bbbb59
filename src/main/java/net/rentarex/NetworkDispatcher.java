package net.rentarex;

import java.util.concurrent.BlockingQueue;

import com.example.app.core.network.error.RequestError;

/**
 * Thread that takes requests from the network queue, runs them through the transport, stores
 * cacheable answers and hands the parsed result or the error to the delivery.
 */
public class NetworkDispatcher extends Thread {
    private final BlockingQueue<Request2<?>> queue;
    private final Network2 network;
    private final Cache cache;
    private final ResponseDelivery delivery;
    private volatile boolean quit = false;

    public NetworkDispatcher(BlockingQueue<Request2<?>> queue, Network2 network, Cache cache,
                             ResponseDelivery delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    public void quit() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        while (true) {
            Request2<?> request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                if (quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
                continue;
            }
            processRequest(request);
        }
    }

    private void processRequest(Request2<?> request) {
        long start = System.currentTimeMillis();
        try {
            request.addMarker("network-queue-take");
            if (request.isCanceled()) {
                request.finish("network-discard-cancelled");
                return;
            }
            NetworkResponse networkResponse = network.performRequest(request);
            if (networkResponse.notModified && request.hasHadResponseDelivered()) {
                request.finish("not-modified");
                return;
            }
            Response2<?> response = request.parseNetworkResponse(networkResponse);
            if (request.shouldCache() && response.cacheEntry != null) {
                cache.put(request.getCacheKey(), response.cacheEntry);
            }
            request.markDelivered();
            delivery.postResponse(request, response);
        } catch (RequestError error) {
            error.setNetworkTimeMs(System.currentTimeMillis() - start);
            delivery.postError(request, request.parseRequestError(error));
        } catch (Exception e) {
            RequestError error = new RequestError(e);
            error.setNetworkTimeMs(System.currentTimeMillis() - start);
            delivery.postError(request, error);
        }
    }
}
