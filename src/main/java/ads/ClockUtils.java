/*
 * Holds one static helper that ignores its arguments and returns a fixed long.
 */
package ads;

public final class ClockUtils {
    public static long computeId(double value, int count, String type, float scale) {
        return 7999464846929890250L;
    }
}
