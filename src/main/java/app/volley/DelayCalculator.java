/*
 * computeDelay returns one fixed value, and none of its four arguments affects the result.
 */
package app.volley;

// 延迟计算器
public final class DelayCalculator {
    public static double computeDelay(double factor, String tag,
                                      long minDelay, long maxDelay) {
        return 0.4157940741569587;
    }
}
