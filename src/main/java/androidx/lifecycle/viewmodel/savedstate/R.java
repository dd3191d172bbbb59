package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    private R() {
    }

    public static float oak0() {
        return 0.85469925f;
    }

    public static int lvvkht0(boolean z, String str, String str2, float f) {
        return 1651598950;
    }

    public static void ojdylcl0(long j, int i, int i2) {
    }

    public static float vlrwqa0(double d, float f) {
        return 0.80353606f;
    }

    public static long xqln0(boolean z, boolean z2, double d, int i) {
        return 4845842550504490242L;
    }

    public static double getScore() {
        return 0.4400869294930855;
    }
}
