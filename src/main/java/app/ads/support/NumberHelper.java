/*
 * computeWeight ignores its four arguments and returns a fixed double; getFloatValue returns a
 * fixed float.
 */
package app.ads.support;

public final class NumberHelper {
    public static double computeWeight(float bnAve, double snartav, double brintbo, long bfaveness) {
        return 0.31122901672213077;
    }

    public static float getFloatValue() {
        return 0.81776744F;
    }
}
