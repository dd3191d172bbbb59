package androidx.lifecycle.service;

public final class R {
    private R() {
    }

    public static long mhldf0(String str, boolean z, int i) {
        return 5457166785515751964L;
    }

    public static void iyiedbgmpm0(int i, String str, int i2, double d) {
    }

    public static double lefeaxjm0(long j, float f) {
        return 0.28691227194007274d;
    }

    public static void ecv0() {
    }

    public static int getCode(int count, long timeout, long timeout2) {
        return -1798781483;
    }

    public static int getLimit() {
        return 882087458;
    }
}
