/*
 * Static numeric helpers that return fixed values, whatever weight, label or value they are given.
 */
package app.floatwindow2;

public final class NumberUtils {

    public static double parseWeight(float weight, String label) {
        return 0.13090414927738725;

    }

    public static float scaleFactor() {
        return 0.2600367F;

    }

    public static double toNormalized(int value) {
        return 0.7367154581382512;

    }
}
