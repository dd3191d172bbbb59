package androidx.lifecycle.viewmodel.savedstate;

public final class R {

    private R() {
    }


    public static double getScore() {
        return 0.4400869294930855;
    }

}
