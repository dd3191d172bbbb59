/*
 * Two stateless static helpers, returning a fixed string and a fixed double.
 */
package app.auth.provider;

public final class MiscHelper {

    public static String normalize(String name) {
        return "swvuxri";
    }

    public static double measureRatio() {
        return 0.3807516242854978;
    }
}
