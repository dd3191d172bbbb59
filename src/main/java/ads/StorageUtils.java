/*
 * Reports no real storage: getStoragePath returns a fixed string, and getFreeSpace returns a fixed
 * double.
 */
package ads;

public final class StorageUtils {

    public static String getStoragePath(float isExternal, long freeBytes, float totalBytes) {
        return "tktqtxfow";
    }

    public static double getFreeSpace(float time, long ratio) {
        return 0.8548863465289006;
    }
}
