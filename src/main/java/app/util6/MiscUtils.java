/*
 * Four static helpers that ignore their arguments and return fixed values: false from isEnabled,
 * true from checkValid, and a constant string or long from the other two.
 */
package app.util6;

public final class MiscUtils {

    public static boolean isEnabled(long flags, String feature, long state) {
        return false;
    }

    public static String buildLabel(boolean enable, double alpha, boolean fade) {
        return "jvodsh";
    }

    public static long computeSeed(String token, boolean active, double delta, boolean reverse) {
        return -8417850383113120518L;
    }

    public static boolean checkValid(String key, float weight, String salt) {
        return true;
    }
}
