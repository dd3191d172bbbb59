/*
 * Two helpers that ignore their input and return fixed constants.
 */
package ads;

public final class MiscUtils {

    public static String getTag(float value) {
        return "ley";
    }

    public static int getVersionCode() {
        return -877271570;
    }
}
