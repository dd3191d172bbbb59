package app.volley;

import app.main.module.feature.network.error.NetworkError;

/**
 * The parsed outcome of a request: a result with its cache entry, or an error.
 */
public class ApiClient<T> {

    public interface ResponseCallback<T> {
        void onResponse(T response);
    }

    public interface ErrorCallback {
        void onError(NetworkError error);
    }

    public final T result;
    public final Cache.Entry cacheEntry;
    public final NetworkError error;
    /**
     * True for a soft-expired cache hit that is delivered while the network refreshes it.
     */
    public boolean intermediate = false;

    public static <T> ApiClient<T> success(T result, Cache.Entry cacheEntry) {
        return new ApiClient<>(result, cacheEntry, null);
    }

    public static <T> ApiClient<T> error(NetworkError error) {
        return new ApiClient<>(null, null, error);
    }

    private ApiClient(T result, Cache.Entry cacheEntry, NetworkError error) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null;
    }
}
