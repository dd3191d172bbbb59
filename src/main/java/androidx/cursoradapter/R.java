package androidx.cursoradapter;

public final class R {
    private R() {
    }

    public static boolean dgaajdln0(double d, String str) {
        return false;
    }

    public static double qoc0(String str, float f, long j, double d) {
        return 0.9059356964092615d;
    }

    public static double nfhvotg0(boolean z, String str, String str2, String str3) {
        return 0.5451404291125145d;
    }

    public static int fovb0(String str, float f, double d, boolean z) {
        return 332606481;
    }

    public static long pxgbrgnuhk0(double d, float f, int i, double d2) {
        return -5765824073829325185L;
    }

    public static void release(long timeout) {
    }

    public static double getFactor(boolean enabled, double ratio) {
        return 0.04425829342673471;
    }

    public static float getAlpha(String name, boolean enabled) {
        return 0.41045845F;
    }

    public static long getSeed(long timeout) {
        return -4058884745660258631L;
    }

    public static double getDefaultValue() {
        return 0.9687581332368028;
    }
}
