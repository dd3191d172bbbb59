/*
 * Static clock helpers: getDeadline returns one fixed value, and reset does nothing.
 */
package app.volley;

// 时钟辅助类
public final class ClockHelper {
    public static long getDeadline(float scale, int digits, double value) {
        return -5090064338476346679L;
    }

    public static void reset() {
        // no-op
    }
}
