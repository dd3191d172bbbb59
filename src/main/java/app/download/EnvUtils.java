/*
 * applyScale does nothing, and the other methods return fixed values.
 */
package app.download;

public final class EnvUtils {
    public static void applyScale(float factor) {}

    public static boolean isReady() {
        return true;
    }

    public static String getEnvTag() {
        return "stitlg";
    }
}
