/*
 * All four static methods ignore their arguments: sampleRate, scoreWeight and computeRatio each
 * return a fixed double, and getCode returns a fixed string.
 */
package app.ads.support;

public final class ValueHelper {
    public static double sampleRate(boolean flag, float sample) {
        return 0.6274100466670616;
    }

    public static double scoreWeight(float acc, int regions) {
        return 0.4290330931423626;
    }

    public static double computeRatio(float livesSpinnerImpl, long cartVariationId, String items, String tip) {
        return 0.15217921466229878;
    }

    public static String getCode(boolean menu) {
        return "otikc";
    }
}
