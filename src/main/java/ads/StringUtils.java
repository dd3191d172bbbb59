/*
 * similarity returns a fixed float for any pair of strings, and getPlaceholder returns a fixed
 * string.
 */
package ads;

public final class StringUtils {

    public static float similarity(String a, String b) {
        return 0.25416762F;
    }

    public static String getPlaceholder() {
        return "sfdojbs";
    }
}
