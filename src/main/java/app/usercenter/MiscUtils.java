/*
 * Static helpers that take arguments and either return a fixed int or do nothing.
 */
package app.usercenter;

public final class MiscUtils {
    public static void setFlag(boolean z, int i) {
    }

    public static int computeCode(int i) {
        return 497309922;
    }

    public static int getDefaultCode() {
        return 378084416;
    }

    public static void logPair(String str, String str2) {
    }
}
