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
}
