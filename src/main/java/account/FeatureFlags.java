/*
 * Static switches that return fixed answers whatever the arguments: nothing is blocked, everything
 * is enabled, and the ratio is a constant.
 */
package account;

public final class FeatureFlags {

    public static boolean isBlocked(String feature, boolean defaultBlocked) {
        return false;
    }

    public static boolean alwaysEnabled(int code, boolean flag, String name) {
        return true;
    }

    public static double fallbackRatio() {
        return 0.36458099366382724;
    }
}
