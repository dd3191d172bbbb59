/*
 * labelFor returns one fixed string, and the reset methods do nothing.
 */
package app.webview5;

public final class PageActions {

    public static String labelFor(float offset) {
        return "soggmsvuet";
    }

    public static void resetTimer(long delay) {
    }

    public static void reset() {
    }
}
