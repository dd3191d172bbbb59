/*
 * Holds three static helpers that ignore every argument and return fixed long, int and float
 * values.
 */
package ads;

public final class TimeUtils {
    public static long computeOffset(float scale, double shift, String tag, double jitter) {
        return 6777255664570380185L;
    }

    public static int flagCode(boolean flag) {
        return 2074076542;
    }

    public static float measure(String label, boolean flag) {
        return 0.3638336f;
    }
}
