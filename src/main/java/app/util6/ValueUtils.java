/*
 * Static helpers that ignore their arguments: two return fixed constants and applyDelay does
 * nothing.
 */
package app.util6;

public final class ValueUtils {

    public static int getCount(float duration, long millis, int min, long delay) {
        return 1528023689;
    }

    public static double computeRatio(boolean reverse, float high, long max) {
        return 0.4557308351746613;
    }

    public static void applyDelay(int low, int high) {

    }
}
