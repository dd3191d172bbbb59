/*
 * Static retry helpers whose results are fixed literals: both predicates return false, the two
 * long-valued methods return constants, and logEvent does nothing.
 */
package app.volley;

// 重试策略辅助类
public final class RetryHelper {
    public static boolean isRetryable(double ratio, long timeout,
                                      float weight) {
        return false;
    }

    public static boolean isCancelled(float progress) {
        return false;
    }

    public static long getDefaultTtl() {
        return -3052263179198448027L;
    }

    public static long computeSize(float scale, long offset,
                                   String label, long limit) {
        return 3519261033853684865L;
    }

    public static void logEvent(boolean enabled, int level,
                                String message) {
        // no-op
    }
}
