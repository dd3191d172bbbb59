/*
 * Three static helpers that each return a fixed value and ignore their argument.
 */
package web2;

public final class StubUtil {
    public static float ratioForLong(long amount) {
        return 0.2666453F;
    }

    public static String labelForFloat(float value) {
        return "mjjhtf";
    }

    public static String describeFloat(float value) {
        return "ivxdyxv";
    }
}
