/*
 * Static helpers that ignore their arguments and return a fixed double and true.
 */
package app.webview4;

public final class Measurements {

    public static double measureRatio(float p1, long p2, float p3, float p4) {
        return 0.963222054967054;
    }

    public static boolean isValid(float value, boolean flag) {
        return true;
    }
}
