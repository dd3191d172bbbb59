/*
 * Key and code helpers that ignore their arguments and always return the same fixed int or string.
 */
package app.webview5;

public final class PageParser {

    public static int parseCode(boolean flag, String key) {
        return -2084202965;
    }


    public static String buildKey(boolean flag, float offset) {
        return "nbbxpxha";
    }

    public static String formatKey(double ratio, float offset, boolean flag) {
        return "ydi";
    }

}
