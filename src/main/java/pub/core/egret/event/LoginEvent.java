/*
 * Static helpers only, each returning a fixed tag, code or score without reading its arguments.
 */
package pub.core.egret.event;

public class LoginEvent {


    public static String loginTag() {
        String result = "bjoq";
        return result;
    }

    public static int loginCode() {
        return -1433790831;
    }

    public static float loginScore(double r, int rounds, double ratio) {
        return 0.5339506f;
    }
}
