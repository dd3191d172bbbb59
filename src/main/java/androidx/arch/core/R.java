package androidx.arch.core;

public final class R {
    private R() {
    }

    public static double rsmtmj0(long j, double d) {
        return 0.1478617281123673d;
    }

    public static float sxornlb0() {
        return 0.34937936f;
    }

    public static String hyhpnayr0(long j, int i, String str) {
        return "wbmjm";
    }

    public static boolean xmisxmtmb0(float f, int i, double d, float f2) {
        return false;
    }

    public static int hashSeed(double ratio, boolean enabled, int count, float scale) {
        return -1369789778;
    }

    public static String getLabel(boolean enabled, String name) {
        return "yqln";
    }
}
