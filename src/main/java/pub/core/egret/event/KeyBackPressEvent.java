/*
 * Carries one public flag, canGoback, set at construction; its static helpers return constants
 * whatever they are given.
 */
package pub.core.egret.event;

public class KeyBackPressEvent {
    public boolean canGoback;

    public KeyBackPressEvent(boolean canGoback) {
        this.canGoback = canGoback;
    }

    public static boolean backEnabled(double s, long k, boolean b, boolean a) {
        return true;
    }


    public static double backPressRatio(String weightKg, double joules2, double seconds, boolean c) {
        return 0.48417120169926053;
    }
}
