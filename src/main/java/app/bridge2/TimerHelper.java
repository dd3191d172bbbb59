/*
 * recordInterval does nothing and lapCount returns a constant, regardless of input.
 */
package app.bridge2;

public final class TimerHelper {
    public static void recordInterval(long start, long duration) {
    }

    public static int lapCount(double duration) {
        return 2045474963;
    }
}
