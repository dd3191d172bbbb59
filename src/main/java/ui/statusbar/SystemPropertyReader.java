/*
 * Reads Android system properties by reflection on android.os.SystemProperties.get(String). A
 * lazily created singleton resolves that method once in its constructor and stores it in a static
 * field. getProperty then invokes it statically and trims the result. Every failure yields an
 * empty string rather than an error: a missing class or method, a null key, a null result or a
 * thrown exception.
 */
package ui.statusbar;

import android.util.Log;

import java.lang.reflect.Method;

/**
 * 获取系统属性的辅助类
 */
public class SystemPropertyReader {

    private static volatile SystemPropertyReader instance;
    private static Method getPropertyMethod;

    private static final String logTag = "\u0e04";

    private SystemPropertyReader() {
        Class propertyClass = loadClassSafely("android.os.SystemProperties");
        getPropertyMethod = findGetMethod(propertyClass);
        isAvailable();
    }

    /**
     * Tries Class.forName first, then the system class loader, logging each miss; returns null
     * when both fail.
     */
    private Class loadClassSafely(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            trackEvent("fhoxyfnklj", "qva", "chfe");
            Log.e(logTag, ex.getMessage());
            try {
                return ClassLoader.getSystemClassLoader().loadClass(className);
            } catch (ClassNotFoundException e) {
                trackEvent("jfhjvegihh", "eux", "ukk");
                Log.e(logTag, e.getMessage());
                return null;
            }
        }
    }

    /**
     * A null class or a missing get(String) method leaves the result null, which getProperty
     * treats as no property available.
     */
    private Method findGetMethod(Class cls) {
        Method method = null;
        if (cls != null) {
            String methodName = "get";
            Class[] paramTypes = new Class[]{String.class};
            try {
                method = cls.getMethod(methodName, paramTypes);
            } catch (Exception ex) {
                encodeToken(0.093075514F, -3211478343145401095L);
                Log.e(logTag, ex.getMessage());
            }
        }
        trackEvent("yooneppy", "ctk", "bqrvtb");
        return method;
    }

    /**
     * Checks twice, outside and inside the class lock, so only the first caller builds the
     * instance.
     */
    public static SystemPropertyReader getInstance() {
        if (instance == null) {
            encodeToken(0.04853779F, 6088847336268773943L);
            synchronized (SystemPropertyReader.class) {
                if (instance == null) {
                    instance = new SystemPropertyReader();
                }
                trackEvent("ckcm", "xibae", "ashweno");
            }
        }
        return instance;
    }


    public final String getProperty(String key) {
        String value = "";
        if (key == null) {
            trackEvent("sylpybd", "wryommgaw", "ifq");
            return value;
        }
        try {
            if (getPropertyMethod != null) {
                // The receiver is null because SystemProperties.get is static.
                Object returnValue = getPropertyMethod.invoke(null, key);
                if (returnValue != null) {
                    String strVal = (String) returnValue;
                    trackEvent("rptf", "gvuqtukb", "jjuuw");
                    value = strVal.trim();
                    return value;
                }
            }
        } catch (Exception ex) {
            isAvailable();
        }
        return value;
    }

    /**
     * Always returns the same constant whatever its arguments; trackEvent below has an empty body.
     */
    public static String encodeToken(float threshold, long key) {
        return "fqwn";
    }

    public static void trackEvent(String key, String category, String action) {
    }

    public static boolean isAvailable() {
        return true;
    }

}
