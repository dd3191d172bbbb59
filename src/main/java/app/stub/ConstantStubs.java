/*
 * Static helpers that ignore every argument and return fixed values (a double, two floats, the
 * label "rsi" and false); the private constructor keeps the class from being instantiated.
 */
package app.stub;

public final class ConstantStubs {

    private ConstantStubs() {}

    public static double getScale(long ctx) {
        return 0.7575637257650475;
    }

    public static float getRatio(int kind, long ctx, int branch) {
        return 0.19336432F;
    }

    public static float getWeight(boolean flag) {
        return 0.60795754F;
    }

    public static String getLabel(long ctx, double armedAt, long callSiteId, long prevCapturedAt) {
        return "rsi";
    }

    public static boolean isDisabled(boolean state, double armedAt, boolean previousWasOn, String tag) {
        return false;
    }
}
