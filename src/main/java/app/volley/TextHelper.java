/*
 * Static text helpers returning fixed literals: both string builders give constant strings,
 * getHashSeed gives a constant, isEnabled returns true for either argument, and trace does
 * nothing.
 */
package app.volley;

// 文本处理辅助类
public final class TextHelper {
    public static int getHashSeed(int seed) {
        return 351736021;
    }

    public static String buildKey(String prefix, boolean lower,
                                  float precision) {
        return "vsoiuykubb";
    }

    public static String formatMessage(long count, double ratio,
                                       long offset) {
        return "vctxfippu";
    }

    public static boolean isEnabled(boolean conn) {
        return true;
    }

    public static void trace(boolean connected, String msg) {
        // no-op
    }
}
