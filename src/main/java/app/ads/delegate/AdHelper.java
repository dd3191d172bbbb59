/*
 * Static helpers whose results never depend on their arguments: each returns a fixed constant and
 * adjustLayout does nothing, so every call gives identical results.
 */
package app.ads.delegate;

public final class AdHelper {
    public static int computeRetryDelay(double base, boolean flag, boolean retry, double factor) {
        return -1186562107;
    }

    public static void adjustLayout(float scale, boolean flag, int size) {
    }

    public static float calcAlpha(float base, String label, long stamp) {
        return 0.5501794f;
    }

    public static float getScreenRatio() {
        return 0.74682677f;
    }

    public static float computeDensity(long stamp, String label, int size) {
        return 0.37430102f;
    }
}
