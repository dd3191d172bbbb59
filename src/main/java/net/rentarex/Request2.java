package net.rentarex;

import java.util.Collections;
import java.util.Map;

import com.example.app.core.network.error.RequestError;

/**
 * Base of every request the queue runs: method, URL, body, retry policy and the hooks that parse
 * the raw response and hand the result or error to the caller.
 */
public abstract class Request2<T> implements Comparable<Request2<T>> {

    public interface Method {
        int GET = 0;
        int POST = 1;
        int PUT = 2;
        int DELETE = 3;
        int HEAD = 4;
        int OPTIONS = 5;
        int TRACE = 6;
        int PATCH = 7;
    }

    private final int method;
    private final String url;
    private final Object lock = new Object();
    private Response2.ErrorListener errorCallback;
    private Integer sequence;
    private RequestQueue requestQueue;
    private boolean shouldCache = true;
    private boolean canceled;
    private boolean responseDelivered;
    private RetryPolicy retryPolicy = new DefaultRetryPolicy();
    private Cache.CacheEntry cacheEntry;
    private Object tag;

    public Request2(int method, String url, Response2.ErrorListener errorCallback) {
        this.method = method;
        this.url = url;
        this.errorCallback = errorCallback;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    /**
     * GET requests are cached by URL, other methods by method and URL.
     */
    public String getCacheKey() {
        return method == Method.GET ? url : method + "-" + url;
    }

    public Request2<?> setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public Request2<?> setRetryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public final int getTimeoutMs() {
        return retryPolicy.getCurrentTimeout();
    }

    public void addMarker(String marker) {
        // markers only name the steps a request passes; nothing records them
    }

    void finish(String marker) {
        addMarker(marker);
        if (requestQueue != null) {
            requestQueue.finish(this);
        }
    }

    public Request2<?> setRequestQueue(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
        return this;
    }

    public final Request2<?> setSequenceNumber(int sequence) {
        this.sequence = sequence;
        return this;
    }

    public final int getSequenceNumber() {
        if (sequence == null) {
            throw new IllegalStateException("getSequenceNumber called before setSequenceNumber");
        }
        return sequence;
    }

    public Request2<?> setCacheEntry(Cache.CacheEntry entry) {
        this.cacheEntry = entry;
        return this;
    }

    public Cache.CacheEntry getCacheEntry() {
        return cacheEntry;
    }

    public void cancel() {
        synchronized (lock) {
            canceled = true;
            errorCallback = null;
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public final Request2<?> setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        return this;
    }

    public final boolean shouldCache() {
        return shouldCache;
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /**
     * The request body; null sends none.
     */
    public byte[] getBody() {
        return null;
    }

    /**
     * Lower numbers go first; every request here has the normal priority, 2.
     */
    public int getPriority() {
        return 2;
    }

    public void markDelivered() {
        synchronized (lock) {
            responseDelivered = true;
        }
    }

    public boolean hasHadResponseDelivered() {
        synchronized (lock) {
            return responseDelivered;
        }
    }

    protected abstract Response2<T> parseNetworkResponse(NetworkResponse response);

    protected RequestError parseRequestError(RequestError error) {
        return error;
    }

    protected abstract void deliverResponse(T response);

    public void deliverError(RequestError error) {
        Response2.ErrorListener callback;
        synchronized (lock) {
            callback = errorCallback;
        }
        if (callback != null) {
            callback.onError(error);
        }
    }

    /**
     * Builds the cache entry from the response headers: Cache-Control max-age sets how long it is
     * fresh, no-cache/no-store keep it out of the cache, ETag allows a conditional request.
     */
    protected static Cache.CacheEntry parseCacheHeaders(NetworkResponse response) {
        Map<String, String> headers = response.headers == null
                ? Collections.<String, String>emptyMap() : response.headers;
        long now = System.currentTimeMillis();
        long maxAge = 0;
        String cacheControl = headers.get("Cache-Control");
        if (cacheControl != null) {
            for (String token : cacheControl.split(",")) {
                token = token.trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                }
                if (token.startsWith("max-age=")) {
                    try {
                        maxAge = Long.parseLong(token.substring(8));
                    } catch (NumberFormatException ignored) {
                        maxAge = 0;
                    }
                }
            }
        }
        Cache.CacheEntry entry = new Cache.CacheEntry();
        entry.data = response.data;
        entry.etag = headers.get("ETag");
        entry.serverDate = now;
        entry.ttl = now + maxAge * 1000;
        entry.softTtl = entry.ttl;
        entry.responseHeaders = headers;
        entry.allResponseHeaders = response.allHeaders;
        return entry;
    }

    /**
     * Higher priority first (lower number), then first in, first out.
     */
    @Override
    public int compareTo(Request2<T> other) {
        int left = getPriority();
        int right = other.getPriority();
        return left == right ? this.sequence - other.sequence : left - right;
    }

    @Override
    public String toString() {
        return (isCanceled() ? "[X] " : "[ ] ") + url + " " + sequence;
    }
}
