/*
 * Both methods return fixed constants; computeRatio ignores all three of its arguments.
 */
package app.ads2;

public final class ValueHelper {
    public static float getScale() {
        return 0.7000633f;
    }

    public static double computeRatio(double value, float extra, boolean flag) {
        return 0.2014692192489813;
    }
}
