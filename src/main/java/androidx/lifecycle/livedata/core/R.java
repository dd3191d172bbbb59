package androidx.lifecycle.livedata.core;

public final class R {
    private R() {
    }

    public static String kxqkpmyj0(double d, float f) {
        return "axqykfxa";
    }

    public static String pnvnhnelo0() {
        return "hsqnogmrmu";
    }

    public static double kposbra0(long j) {
        return 0.7413285885242178d;
    }

    public static String wvsrga0(float f, double d, String str, String str2) {
        return "mov";
    }

    public static String kup0() {
        return "eydsrwrr";
    }

    public static void notifyChange(boolean enabled, long timeout) {
    }

    public static float getBias(String name, float scale) {
        return 0.21297264F;
    }
}
