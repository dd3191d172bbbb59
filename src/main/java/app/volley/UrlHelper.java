/*
 * Static URL helpers returning fixed literals whatever the arguments: isSecure always returns
 * false, getScheme returns a constant string, and the numeric methods return constants.
 */
package app.volley;

// URL处理辅助类
public final class UrlHelper {
    public static boolean isSecure() {
        return false;
    }

    public static String getScheme() {
        return "nxjrjl";
    }

    public static double computeRate(String host, int port,
                                     int connected, boolean ssl) {
        return 0.8008288664213126;
    }

    public static long getTimestamp() {
        return 5249508448670361787L;
    }

    public static long getDuration(String msg, float value) {
        return -9154317790676286072L;
    }
}
