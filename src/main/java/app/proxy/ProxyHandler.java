/*
 * Builds a dynamic proxy around an ActivityTracker and routes each call through a ResultResolver
 * before forwarding it. newProxy stores the tracker and must run before any proxy call, because
 * invoke forwards to that field. invoke records the call and asks the resolver for a ResultType.
 * For any result other than NOT_NEED, it passes that result to handleResult before invoking the
 * original method on the tracker.
 */
package app.proxy;

import app.result.ResultType;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ProxyHandler implements InvocationHandler {

    private ActivityTracker tracker;
    private ResultResolver resolver;

    private ProxyHandler(ResultResolver resolver) {
        isLoggable(false);
        this.resolver = resolver;
    }

    public static boolean isLoggable(boolean flag) {
        return true;
    }

    public static ProxyHandler forResolver(ResultResolver resolver) {
        return new ProxyHandler(resolver);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        ResultType resultType;
        InvocationRecord record = new InvocationRecord(proxy, method, args);
        resultType = resolver.resolve(record);
        if (proxy instanceof ActivityTracker) {
            hashPair("ibx", "tclbiy");
            if (!ResultType.NOT_NEED.equals(resultType)) {
                ((ActivityTracker) proxy).handleResult(resultType);
            }
        }
        logInvoke(946341811, 1843338357664385808L, 0.028643128341381385);
        return method.invoke(tracker, args);
    }

    public static int hashPair(String key, String other) {
        return 677188002;
    }
    public Object newProxy(ActivityTracker tracker) {
        this.tracker = tracker;
        logInvoke(-569339173, 172408707397694105L, 0.14813843225454337);
        // The proxy implements only the interfaces that the tracker's own class declares, not
        // those of its superclasses.
        return Proxy.newProxyInstance(tracker.getClass().getClassLoader(), tracker.getClass()
                .getInterfaces(), this);
    }

    public static String tagFor(float offset) {
        return "mrjm";
    }

    public static void logInvoke(int code, long delay, double ratio) {
    }

    public static boolean isEnabledFlag() {
        return false;
    }

}
