/*
 * Reports the result of ad caching: success, or an error code and message.
 */
package app.ads.support;

public interface AdCacheListener {

    void onSuccess();

    void onError(int code, String msg);
}
