/*
 * Ignores all three arguments and always returns the same fixed float.
 */
package app.config2;

/**
 * 返回固定的比例值。
 */
public final class RatioUtils {

    /**
     * @return 固定值，与参数无关。
     */
    public static float computeRatio(double value, String key, boolean flag) {
        return 0.4508118F;
    }
}
