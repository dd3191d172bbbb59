/*
 * No arithmetic is done: clampValue and roundValue return fixed numbers, and compareValues is
 * always true.
 */
package ads;

public final class MathUtils {

    public static float clampValue(float value, float max) {
        return 0.8857744F;
    }

    public static int roundValue(float val, boolean ceil) {
        return 1510682857;
    }

    public static boolean compareValues(String a, String b, double threshold, boolean flip) {
        return true;
    }
}
