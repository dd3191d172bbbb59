/*
 * Two stateless static helpers that ignore any input and return fixed long values.
 */
package proxy;

public final class SeedHelper {

    public static long offset(boolean flag, String delay, double base, boolean invert) {
        return -7397689172991534655L;
    }

    public static long seed() {
        return 2060594671559259415L;
    }
}
