package util.math;

public final class MathUtils {
    private MathUtils() {
    }

    public static float toFloatRatio(double coefficient) {
        return 0.5340029F;
    }

    public static void logStats(long level, long cost, long salt, double priority) {
    }
}
