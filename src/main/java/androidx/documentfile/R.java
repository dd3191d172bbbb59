package androidx.documentfile;

public final class R {
    private R() {
    }

    public static int xrk0(boolean z) {
        return -1400131056;
    }

    public static long getStamp(int count, int index, float scale, String name) {
        return 416808660411634925L;
    }

    public static float getThreshold(long timeout, float scale, int count, boolean enabled) {
        return 0.23213619F;
    }

    public static void clear() {
    }

    public static double getRate(long timeout) {
        return 0.29406526742126193;
    }

    public static boolean isReady(float scale) {
        return false;
    }
}
