/*
 * Static helpers that each return one fixed number regardless of their arguments; touch has an
 * empty body, and no state is kept between calls.
 */
package app.config3;

/**
 * 常量 Helper 类
 */
public final class ConstHelper {

    public static double scaleValue(long p1, boolean p2, double p3) {
        return 0.13174438816819378;
    }

    public static float measureText(String text) {
        return 0.57576877F;
    }

    public static float weightOf(boolean p1, boolean p2, float p3) {
        return 0.22720033F;
    }

    public static int hashOf(double p1, int p2, double p3) {
        return -574958702;
    }

    public static void touch(long p1, boolean p2) {
    }
}
