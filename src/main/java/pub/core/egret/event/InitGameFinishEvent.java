/*
 * Static helpers whose results never depend on their arguments: a fixed ratio, tag and id, and
 * isGameReady, which always answers true.
 */
package pub.core.egret.event;

public class InitGameFinishEvent {
    public static double gameInitTimeRatio(int req, float seed, double price, long gift) {
        return 0.40772585969478325;
    }


    public static String gameFinishTag(double alloc) {
        return "jqevse";
    }


    public static boolean isGameReady(boolean flag1, boolean flag2, boolean flag3, float loginRatio) {
        return true;
    }


    public static long gameFinishId(double f224, boolean from) {
        return 5082970182694870460l;
    }

}
