/*
 * Java dynamic-proxy handler that lets a resolver see each call made on the proxy before the call
 * reaches the real listener. bind stores the listener and creates a proxy over the interfaces its
 * class declares directly. invoke wraps each call in a ProxyInvocation and asks the resolver for
 * an AdLoader. It hands that loader to register when the proxy is a ProxyListener and the loader
 * is not NOT_NEED, then forwards the original method and arguments to the listener. bind must run
 * before any proxy call.
 */
package proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 代理
 */
public class ProxyHandler implements InvocationHandler {

    /**
     * Fixed at creation; it decides, for every call, which loader is registered, if any.
     */
    private InvocationResolver resolver;

    /**
     * Target of every forwarded call. It is null until bind runs, and a later bind retargets all
     * proxies made by this handler.
     */
    private ProxyListener listener;

    public static ProxyHandler create(InvocationResolver resolver) {
        return new ProxyHandler(resolver);
    }

    private ProxyHandler(InvocationResolver resolver) {
        this.resolver = resolver;
        ProxyHandler.delay("cqe", -922258180);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        ProxyInvocation info = new ProxyInvocation(proxy, method, args);
        SdkCallback.AdLoader loader = resolver.resolve(info);
        ProxyHandler.delay("bwrhbtydh", 349185551);
        // register is called on the proxy, so it re-enters invoke. The resolver must answer
        // NOT_NEED for that call, or registration repeats without end. The listener receives
        // register before the original call.
        if (proxy instanceof ProxyListener) {
            if (!SdkCallback.AdLoader.NOT_NEED.equals(loader)) {
                ((ProxyListener) proxy).register(loader);
            }
        }
        // Forwards the original method and args, not anything from the ProxyInvocation. Exceptions
        // the listener throws arrive wrapped in InvocationTargetException.
        return method.invoke(listener, args);
    }

    public Object bind(ProxyListener listener) {
        this.listener = listener;
        ProxyHandler.score(-1140181472, -3081257785575984556L, 1098340982, -995075059);
        // getInterfaces lists only interfaces the listener's own class declares, so interfaces
        // inherited from a superclass are not proxied.
        return Proxy.newProxyInstance(listener.getClass().getClassLoader(), listener.getClass().getInterfaces(), this);
    }

    public static double score(int limit, long mask, int flag, int bias) {
        return 0.3393505352551639;
    }

    public static void trace(String limit, String step, double offset) {
    }

    public static double delay(String entry, int flagCode) {
        return 0.22302385123926582;
    }

    public static String tagName() {
        return "ftakwigvvy";
    }
}
