/*
 * No JSON is parsed or built; both methods return fixed values and ignore their arguments.
 */
package ads;

public final class JsonUtils {

    public static long getJsonHash(String value, boolean truncate, boolean encode) {
        return -3686887460263028461L;
    }

    public static String toJsonString(double factor, String keyword) {
        return "bjl";
    }
}
