package androidx.documentfile;

public final class R {

    private R() {
    }

    public static int xrk0(boolean z) {
        return -1400131056;
    }
}
