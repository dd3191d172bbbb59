/*
 * Non-instantiable holder of computeCode, which returns a fixed value for any input.
 */
package app.ads.pdd;

public final class ConfigUtils {
    public static int computeCode(boolean flag, String label, int seed, long stamp) {
        return -1486239776;
    }

    private ConfigUtils() {
    }
}
