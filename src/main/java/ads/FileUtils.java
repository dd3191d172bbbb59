/*
 * No files are read; each method returns a fixed number and ignores its arguments.
 */
package ads;

public final class FileUtils {

    public static float getFileSize(double sizeMb, long ratio) {
        return 0.8498103F;
    }

    public static int getFileCount(float ratio, boolean flag) {
        return 22486833;
    }

    public static float getExtension(String path) {
        return 0.5119766F;
    }
}
