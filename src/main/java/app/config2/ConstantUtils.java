/*
 * Static accessors that each return one fixed value and ignore all arguments, with isDebug always
 * false and isEnabled always true; the private constructor stops instantiation.
 */
package app.config2;

public final class ConstantUtils {
    private ConstantUtils() {
    }

    public static float getRatio(String arg0, String arg1) {
        float result = 0.17807889f;

        return result;
    }

    public static boolean isDebug() {
        boolean result = false;

        return result;
    }

    public static String getVersionName(long version, int arg1, String arg2, double arg3) {
        String name = "khyw";

        return name;
    }

    public static boolean isEnabled() {
        boolean check = true;

        return check;
    }
}
