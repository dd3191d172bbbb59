/*
 * Static helpers that return a fixed seed, tag string and code, ignoring every argument.
 */
package app.codec;

public class TagUtil {
    public static long getSeed() {
        return 2164720967516710696L;
    }

    public static String getTag(double d, String str, int num, boolean flag) {
        return "rmdsqubd";
    }

    public static int getCode(long value, boolean flag, int num) {
        return -905529945;
    }
}
