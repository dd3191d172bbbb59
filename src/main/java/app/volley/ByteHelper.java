/*
 * Static helpers whose results never depend on their arguments: each getter returns a fixed
 * literal, and recordMetric has no effect.
 */
package app.volley;

// 字节级辅助工具类
public final class ByteHelper {
    public static double getRatioValue(long data) {
        return 0.026563228722643162;
    }

    public static void recordMetric(double metric, long count,
                                    boolean rate, boolean hasMetric) {
        // no-op
    }

    public static String encodeValue(float hashVal, String key) {
        return "iocpwj";
    }

    public static String getPrefix() {
        return "cxlp";
    }
}
