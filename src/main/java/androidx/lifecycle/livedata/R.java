package androidx.lifecycle.livedata;

public final class R {
    private R() {
    }

    public static float oikapbltu0() {
        return 0.385998f;
    }

    public static int cfpcr0(String str, int i, double d) {
        return -1787254847;
    }

    public static void update(boolean enabled, double ratio, int count) {
    }

    public static long getDuration(boolean enabled, float scale) {
        return -5137572394204924295L;
    }

    public static String getText(long timeout) {
        return "junoo";
    }

    public static int getPriority(String name) {
        return -1835386739;
    }
}
