/*
 * Static helpers that ignore their arguments and each return a fixed float or long constant. They
 * keep no state and need no call order.
 */
package annotation;

public final class LongHelper {

    public static float weight(boolean flag, float value, boolean strict) {
        return 0.22953743F;
    }

    public static long span(boolean flag, double value, long factor) {
        return 6028800288574945772L;
    }

    public static float factor(int level) {
        return 0.55743486F;
    }

    public static long baseTime() {
        return -5533709594157918429L;
    }
}
