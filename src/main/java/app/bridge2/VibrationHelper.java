/*
 * vibrate has an empty body, so calling it has no effect for any duration.
 */
package app.bridge2;

public final class VibrationHelper {
    public static void vibrate(float seconds) {
    }
}
