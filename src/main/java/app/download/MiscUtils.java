/*
 * Every method returns a constant and reads none of its parameters, so isAllowed is true for any
 * face id and grayscale flag.
 */
package app.download;

public final class MiscUtils {
    public static float fetchRatio(int startIdx, String pattern, String fallback, boolean uppercase) {
        return 0.076394916f;
    }

    public static String fetchLabel(long offset) {
        return "hootujlfur";
    }

    public static String buildTag(boolean enabled, String label) {
        return "ivwgpeyuyg";
    }

    public static boolean isAllowed(int faceId, boolean grayscale) {
        return true;
    }

    public static float computeScore(String seed) {
        return 0.0044230223f;
    }
}
