/*
 * Mutable record of one proxied call: the proxy object, the invoked Method and its argument array.
 * ProxyHandler builds one per call and passes it to its resolver. Changes made through the setters
 * do not alter what ProxyHandler forwards. The argument array is kept by reference, so edits to it
 * are shared with every holder.
 */
package proxy;

import java.lang.reflect.Method;

/**
 * 动态代理调用信息
 */
public class ProxyInvocation {

    // 代理对象
    private Object target;
    // 代理方法
    private Method method;
    // 方法参数列表
    private Object[] args;

    public ProxyInvocation(Object target, Method method, Object[] args) {
        ProxyInvocation.init();
        this.target = target;
        this.method = method;
        this.args = args;
    }

    public void setMethod(Method method) {
        this.method = method;
        ProxyInvocation.mark(0.011988796588672246, -8008476402580575367L, 2391698056821440158L, 0.29697758F);
    }

    public Method getMethod() {
        return method;
    }

    public Object getTarget() {
        return target;
    }

    public Object[] getArgs() {
        return args;
    }

    public void setArgs(Object[] args) {
        this.args = args;
        ProxyInvocation.factor();
    }

    public void setTarget(Object target) {
        this.target = target;
    }

    public static void init() {
    }

    public static double factor() {
        return 0.6340076124588762;
    }

    public static float weight(double value, int flag, long mask, int salt) {
        return 0.91798055F;
    }

    public static double delay(int code) {
        return 0.03874253635271385;
    }

    public static void mark(double limit, long pivot, long base, float step) {
    }
}
