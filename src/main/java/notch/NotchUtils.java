/*
 * Final holder of four static helpers that ignore their arguments. The three that return a value
 * return fixed constants, and record does nothing.
 */
package notch;

public final class NotchUtils {

    public static float scale(float screen, String resType, boolean incl, double buffer) {
        return 0.96854025F;
    }

    public static void record(String resType, boolean incl, int screen, double buffer) {
    }

    public static double measure(double number, String resType, float width, long coefficient) {
        return 0.011506132146749781;
    }

    public static int digest(double value) {
        return -2064069034;
    }

}
