/*
 * isEnabled ignores both arguments and always returns false.
 */
package app.ads.support;

public final class FlagHelper {
    public static boolean isEnabled(float devicePackagesList, boolean vectorMidpointEvent) {
        return false;
    }
}
