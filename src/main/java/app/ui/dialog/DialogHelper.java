/*
 * Static helpers that ignore their arguments: trackEvent does nothing, and the others return a
 * fixed span, string and alpha.
 */
package app.ui.dialog;

public final class DialogHelper {


    public static void trackEvent(boolean first, long count, long timeout, long data) {
    }


    public static long getSpan(long timeout, long data) {
        return 2860252028598539501L;
    }


    public static String formatFloat(float value) {
        return "egoai";
    }


    public static float getAlpha() {
        return 0.946408F;
    }

}
