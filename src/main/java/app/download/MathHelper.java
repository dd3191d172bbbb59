/*
 * Stateless static helpers: one returns a fixed long whatever its inputs, and the other does
 * nothing.
 */
package app.download;

public final class MathHelper {

    public static long offsetOf(long base, boolean flag, int increment) {
        return 6220304722484173708L;
    }

    public static void adjust(boolean flag, float value) {
    }
}
