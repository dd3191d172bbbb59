/*
 * Groups static helpers that ignore all their arguments and return fixed results: a float, false,
 * nothing, or one of two fixed doubles, as each signature declares.
 */
package app.ads3;

public final class NoopMath {

    public static float stubFloat() {
        return 0.51436794F;
    }

    public static boolean stubBoolean(double a, String b) {
        return false;
    }

    public static void stubVoid(double a, long b, int c, double d) {
    }

    public static double stubDoubleFromArgs(float a, long b, String c) {
        return 0.1280551249442995;
    }

    public static double stubDouble(boolean a, int b) {
        return 0.5835322051332129;
    }

}
