/*
 * getFixedText ignores its arguments and returns the same string on every call.
 */
package app.util;

public final class StringUtils {
    public static String getFixedText(String str, int len, long seed) {
        String result = "btkhhw";

        return result;
    }
}
