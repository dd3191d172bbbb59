/*
 * Static scoring helpers, each returning a fixed literal whatever the input; isWithinLimit always
 * returns false.
 */
package app.volley;

// 评分辅助类
public final class ScoreHelper {
    public static float getThreshold(int input, long range) {
        return 0.03746015f;
    }

    public static boolean isWithinLimit(int factor) {
        return false;
    }

    public static float getWeight(int base, boolean adjust, int factor) {
        return 0.6703063f;
    }

    public static float getRatio(long divisor) {
        return 0.6830776f;
    }
}
