/*
 * Static helpers that ignore their arguments: each getter returns a fixed constant, and reset and
 * logPair have empty bodies.
 */
package app.util3;

public final class MiscUtils {

    public static void reset() {
    }

    public static long hashSeed(double a, boolean b, int c) {
        return -48913258611326046L;
    }

    public static void logPair(float a, String k, float b, String v) {
    }

    public static double defaultRatio() {
        return 0.316947110584891;
    }

    public static long toLongSeed(int i) {
        return -8972032587863105999L;
    }
}
