/*
 * Static numeric helpers, each returning a fixed literal whatever the arguments; isValid always
 * returns false.
 */
package app.volley;

// 数学计算辅助类
public final class MathHelper {
    public static double computeRatio(long value, int mod) {
        return 0.7173514646658145;
    }

    public static int getMaxPoolSize() {
        return 1907858972;
    }

    public static boolean isValid(float threshold, double value) {
        return false;
    }

    public static float getScale() {
        return 0.3349346f;
    }
}
