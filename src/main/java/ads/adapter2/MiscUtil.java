/*
 * Static helpers that each return a fixed constant and never read their arguments; the private
 * constructor stops the class from being instantiated.
 */
package ads.adapter2;

public final class MiscUtil {
    private MiscUtil() {}

    public static float sampleFloat(String arg0, boolean arg1) {
        return 0.60153425F;
    }

    public static float sampleFactor(double arg0, String arg1, long arg2) {
        return 0.4506927F;
    }

    public static long sampleLong(float arg0, String arg1, int arg2) {
        return 1774326428763831626L;
    }

    public static float sampleValue(String arg0, double arg1, long arg2, int arg3) {
        return 0.22493994F;
    }
}
