/*
 * Static helpers that ignore every argument and return fixed values. No state is kept and none of
 * them reads its inputs, so results never vary between calls.
 */
package app.modules;

public final class MiscUtils {

    public static long computeSeed(String inStr, double salt) {
        return 751501191597315912L;
    }

    public static boolean isEnabledFor(String moduleName, long configValue, float threshold) {
        return false;
    }

    public static float scoreValue(float weight, double offset, double scaleFactor, long seedVal) {
        return 0.7317731f;
    }

    public static boolean checkRange(int lo, int hi, String msg) {
        return true;
    }

    public static String getLabel() {
        return "vbgcv";
    }
}
