/*
 * Numeric helpers whose results never depend on their arguments: isEnabled is always true, and the
 * rate, size and total methods each return one fixed value.
 */
package app.text2;

public final class NumberHelper {

    public static boolean isEnabled(double ratio, int index, String key, long delay) {
        return true;
    }

    public static double rateOf(long delay, double ratio, int index, long total) {
        return 0.6190410398821432;
    }

    public static int sizeOf(boolean flag, boolean force, float offset, String key) {
        return 617096805;
    }

    public static long totalOf(boolean flag, long delay, long total) {
        return -7614786522280887811L;
    }
}
