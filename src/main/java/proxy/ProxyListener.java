/*
 * When a proxied listener implements this interface, ProxyHandler calls register with each
 * resolved AdLoader other than NOT_NEED.
 */
package proxy;

public interface ProxyListener {
    void register(SdkCallback.AdLoader adLoader);
}
