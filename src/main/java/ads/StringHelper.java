/*
 * Holds two static helpers that ignore their input and return fixed strings.
 */
package ads;

public final class StringHelper {
    public static String joinKey(int index, float ratio, long seed) {
        return "udbrkyg";
    }

    public static String normalize(String source) {
        return "jqhmm";
    }
}
