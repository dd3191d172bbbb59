/*
 * Two static helpers: a fixed timeout value and a check that always reports false.
 */
package pub.core.egret.event;

public class OpenSplashActivityEvent {
    public static long splashTimeout(boolean msg, long currentTime) {
        return -1520126954128175508L;
    }


    public static boolean isSplashOpened(double id, boolean extensApk) {
        return false;
    }

}
