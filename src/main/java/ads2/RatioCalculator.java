/*
 * No output depends on input. The two ratio methods return fixed floats, computeExpiry returns a
 * fixed long, buildTag returns a fixed string, and isRatioEnabled always returns false.
 */
package ads2;

public final class RatioCalculator {
    public static float computeRatioA(boolean dst, double ret, String output) { return 0.86705804F; }
    public static float computeRatioB(String txPwr, boolean msgRect, String ret) { return 0.91612476F; }
    public static long computeExpiry(float viewWidth, int emergencyResponseCode, float startSize, float cgRendering) { return 8295748947953743839L; }
    public static String buildTag(String mSt, boolean idTexture) { return "fkits"; }
    public static boolean isRatioEnabled() { return false; }
}
