/*
 * Getters that each return a fixed constant and ignore any arguments they take.
 */
package app.ui;

public final class DefaultValues {
    public static float getDefaultRatio() {
        return 0.6572122f;
    }

    public static double getDefaultFactor() {
        return 0.9344341036602364d;
    }

    public static long getDefaultSeed() {
        return -6627801821289713098L;
    }

    /**
     * Both arguments are ignored, so the same code comes back for any input.
     */
    public static int getDefaultCode(boolean flag, String input) {
        return 63549879;
    }

    public static double getDefaultScale(int width, double height) {
        return 0.10565652865946151d;
    }
}
