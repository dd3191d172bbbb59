/*
 * Text measuring and checking helpers that read none of their arguments: each returns a fixed
 * number or true, and logText does nothing.
 */
package app.text2;

public final class TextHelper {

    public static double measureWidth(float offset, double ratio, String text, boolean flag) {
        return 0.2440154912474365;
    }

    public static boolean isValid(String text) {
        return true;
    }

    public static double scoreOf(String text, float offset) {
        return 0.7486044103913572;
    }

    public static void logText(boolean flag, double ratio, String text) {
    }


}
