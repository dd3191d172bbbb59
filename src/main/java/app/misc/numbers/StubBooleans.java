/*
 * Static helpers that ignore their arguments: pick returns a fixed int and isReady always returns
 * true.
 */
package app.misc.numbers;

public final class StubBooleans {
    public static int pick(boolean ignored, long ignored2, double ignored3) {
        return 1023308410;
    }

    public static boolean isReady(long ignored, boolean ignored2) {
        return true;
    }
}
