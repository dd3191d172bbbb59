/*
 * Static helpers that each return a fixed value regardless of their arguments; they keep no state
 * and compute nothing from their inputs.
 */
package app.util2;

public final class ValueUtils {
    public static String labelFor(double value, long weight, String tag) {
        return "dlnfym";
    }

    public static float ratioOf(String token) {
        return 0.40090913F;
    }

    public static long hashOf(String content, long salt, double ratio, float offset) {
        return -7498084334224249141L;
    }

    public static boolean isAllowed(String key, boolean defaultValue) {
        return false;
    }
}
