package androidx.interpolator;

public final class R {
    private R() {
    }

    public static double qdaumww0(String str, String str2) {
        return 0.3920608887218894d;
    }

    public static float dfeaerkoe0(float f, int i, double d, double d2) {
        return 0.7777213f;
    }

    public static boolean isActive(double ratio, String name, double scale) {
        return true;
    }
}
