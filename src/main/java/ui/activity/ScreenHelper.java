/*
 * Two static helpers that ignore their arguments and return fixed constant values.
 */
package ui.activity;

public final class ScreenHelper {

    public static String buildKey(float ratio, int count, long stamp, boolean enabled) {
        return "uyedl";
    }

    public static float getScale() {
        return 0.8038881F;
    }

}
