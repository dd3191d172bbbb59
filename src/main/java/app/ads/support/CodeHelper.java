/*
 * Both methods ignore their arguments: getName returns a fixed string and isActive always returns
 * false.
 */
package app.ads.support;

public final class CodeHelper {
    public static String getName(int usuum, boolean semir) {
        return "cbhhgbj";
    }

    public static boolean isActive(long diskmanTamifying, float corsandSinock, double virtualSeguidilla) {
        return false;
    }

}
