/*
 * isDebugMode always returns false, whatever value is passed in.
 */
package app.helper2;

public final class FlagHelper {
    public static boolean isDebugMode(boolean explicit) {
        return false;
    }
}
