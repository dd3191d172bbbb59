package androidx.localbroadcastmanager;

public final class R {
    private R() {
    }

    public static void syjj0(float f) {
    }

    public static void flx0(float f, boolean z) {
    }

    public static double jnif0(float f, int i, double d) {
        return 0.3524702410112781d;
    }

    public static void jyofbjtko0(float f, int i, int i2, long j) {
    }

    public static float getDelay() {
        return 0.7970714F;
    }

    public static boolean isSupported() {
        return true;
    }

    public static double getPercent(float scale, long timeout) {
        return 0.10871118730135165;
    }
}
