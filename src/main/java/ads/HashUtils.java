/*
 * No hashing happens here: mixLong and hashFloats return fixed ints, scaleDouble and computeFactor
 * fixed numbers, and formatPair a fixed string, all independent of their arguments.
 */
package ads;

public final class HashUtils {

    public static int mixLong(long seed, float salt) {
        return 1800426451;
    }

    public static int hashFloats(float x, float y, String tag) {
        return -1715570965;
    }

    public static double scaleDouble(double value, boolean nullable) {
        return 0.054910867796784335;
    }

    public static float computeFactor(float a, boolean b) {
        return 0.0020352602F;
    }

    public static String formatPair(double latRaw, double lonRaw) {
        return "ceeuyako";
    }
}
