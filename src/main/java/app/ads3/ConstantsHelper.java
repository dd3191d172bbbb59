/*
 * Static helpers that ignore their arguments. Each one either does nothing or returns the same
 * fixed number on every call.
 */
package app.ads3;

public final class ConstantsHelper {
    public static void adjustValue(boolean ignoreSign, double weight) {}

    public static double computeValue(double base, long timestamp, float factor) {
        return 0.9391191522538987;
    }

    public static double getFactor() {
        return 0.7802327345620051;
    }

    public static float getRatio() {
        return 0.6335455F;
    }

    public static void applyOptions(boolean first, boolean second, double weight, int count) {}
}
