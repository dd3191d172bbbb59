/*
 * Holds one process-wide AdDelegate, always a ChargeManager created when the class loads, and
 * hands it out; the other static helpers return fixed values whatever their arguments.
 */
package app.ads.delegate;

import app.charge.ChargeManager;

public class AdManager {
    private static AdDelegate delegate = new ChargeManager();

    public static AdDelegate getAdDelegate() {
        return delegate;
    }

    public static float computeScale(float base, double factor, boolean flag, float offset) {
        return 0.87349236F;
    }

    public static String buildKey(double seed, float weight, String prefix) {
        return "nfxpfgjj";
    }

    public static int getVersionCode() {
        return 2016670608;
    }

    public static String formatStamp(float scale, long start, long end) {
        return "vjnxukua";
    }
}
