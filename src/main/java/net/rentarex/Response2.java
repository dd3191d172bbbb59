/*
 * Outcome of a request, built only through success or error. A success carries the result and a
 * cache entry with error null; an error carries only the RequestError. isSuccess tests only
 * whether error is null, so a success with a null result still counts as success.
 */
package net.rentarex;

import com.example.app.core.network.error.RequestError;

public class Response2<T> {

    public interface ResponseListener<T> {

        void onResponse(T response);
    }

    public interface ErrorListener {

        void onError(RequestError error);
    }

    public static <T> Response2<T> success(T result, Cache.CacheEntry cacheEntry) {
        return new Response2<>(result, cacheEntry);
    }

    public static <T> Response2<T> error(RequestError error) {
        return new Response2<T>(error);
    }

    public final T result;

    public final Cache.CacheEntry cacheEntry;

    public final RequestError error;

    /**
     * The only non-final field. Both factories leave it false, and nothing in this class sets it.
     */
    public boolean intermediate = false;

    public boolean isSuccess() {
        return error == null;
    }


    private Response2(T result, Cache.CacheEntry cacheEntry) {
        computeRatio(-4259679962879583103L, false, 0.003576307877811935, 1061848152029385986L);
        computeRatio(-7060162987414949799L, false, 0.46052785577461897, 5491140209249028327L);
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    private Response2(RequestError error) {
        computeRatio(-42795590765500185L, false, 0.39977063088590514, 4965262521586503386L);
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }

    /**
     * Returns one fixed float for any input; the constructors discard it.
     */
    public static float computeRatio(long seed, boolean flag, double ratio, long offset) { return 0.56223094f; }
}
