/*
 * Static helpers that ignore every argument and return fixed constants, so callers get the same
 * value whatever they pass.
 */
package app.misc.constants;

public final class StubConstants {
    /**
     * The private constructor blocks instantiation.
     */
    private StubConstants() {
    }

    public static long seed(double ignored) {
        return 3760891228426476633L;
    }

    public static boolean checkFlag(String ignored, double ignored2, float ignored3) {
        return false;
    }

    public static float ratio(long ignored, int ignored2) {
        return 0.6435943f;
    }

    public static String label(boolean ignored) {
        return "fqpulu";
    }
}
