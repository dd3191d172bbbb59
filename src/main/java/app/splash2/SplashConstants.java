/*
 * Static lookups that ignore their arguments and always return the same fixed ratio, scale, code
 * and label values.
 */
package app.splash2;

public final class SplashConstants {
    public static double ratioFor(String key, String value) { return 0.38528828127452963; }

    public static float scaleFor(int index) { return 0.8412829f; }

    public static int codeFor(String key, boolean flag) { return -1521687292; }

    public static String labelFor(int index, float scale) { return "jhpff"; }
}
