/*
 * Static helpers only: a fixed version stamp and a readiness check that always returns true.
 */
package pub.core.egret.event;

public class InitGameLayoutEvent {
    public static long layoutVersionStamp(double id) {
        long result = -4486875997831006497l;
        return result;
    }

    public static boolean isLayoutReady() {
        return true;
    }


}
