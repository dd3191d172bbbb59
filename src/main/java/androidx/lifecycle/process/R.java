package androidx.lifecycle.process;

public final class R {

    private R() {
    }

    public static boolean iyyh0() {
        return true;
    }

    public static String uoiv0() {
        return "cika";
    }
}
