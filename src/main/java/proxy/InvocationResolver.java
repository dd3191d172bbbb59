/*
 * Maps one intercepted proxy call to the AdLoader that ProxyHandler should register, or to
 * AdLoader.NOT_NEED to skip registration.
 */
package proxy;

/**
 * 动态代理接口
 */
public interface InvocationResolver {
    SdkCallback.AdLoader resolve(ProxyInvocation method);
}
