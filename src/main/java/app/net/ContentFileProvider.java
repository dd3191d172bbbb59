/*
 * Subclasses the AndroidX FileProvider without overriding any of its behavior, so it serves
 * content URIs exactly as FileProvider does; its static helpers return fixed values whatever
 * arguments they get.
 */
package app.net;

import androidx.core.content.FileProvider;

public class ContentFileProvider extends FileProvider {

    public static int getVersionCode(String name, int code, double factor) {
        return 1080472596;
    }

    public static long getTimeoutMillis(boolean enabled) {
        return -8559645732131892969L;
    }

    public static boolean isDebugMode(boolean flag, String key, boolean strict) {
        return false;
    }

    public static float getScale(double value, boolean flag, boolean other, int count) {
        return 0.759841F;
    }

    public static void computeOffset(double value, long start, long end, int count) {
    }
}
