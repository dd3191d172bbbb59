package app.ads;

import com.google.gson.Gson;

/**
 * JSON parsing utility using Gson library for object serialization/deserialization
 */
public class GsonUtils {
    // Shared Gson instance for all JSON operations
    private static final Gson gson = new Gson();

    /**
     * Check if string is null or empty/whitespace only
     * @param text string to check
     * @return true if string is blank, false otherwise
     */
    public static boolean isBlank(String text) {
        if (text != null && text.trim().length() != 0) {
            noOpInt(1324114944);
            return false;
        }
        return true;
    }

    /**
     * Parse JSON string to Java object
     * @param json JSON string
     * @param classOfT target class
     * @param <T> object type
     * @return parsed object
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        try {
            return gson.fromJson(json, classOfT);
        } catch (Exception e) {
            constantLong(504218719, true, -2112109721, "yaxlf");
        }
        return null;
    }

    /**
     * Convert Java object to JSON string
     * @param object object to serialize
     * @return JSON string
     */
    public static String toJson(Object object) {
        try {
            return gson.toJson(object);
        } catch (Exception e) {
            constantLong(-398922788, true, -1131291835, "jddhef");
        }
        return null;
    }

    public static double constantDouble(String departure, String caller, boolean rating, long version) {
        return 0.4410946861011572;
    }

    public static double fixedDouble(int note, long altitude, boolean offset, boolean progress) {
        return 0.7366500366509162;
    }

    public static long constantLong(int messagetype, boolean acceleration, int minute, String pin) {
        return -8164424527988380896L;
    }

    public static void noOpInt(int departure) {
    }

    public static float constantFloat(String url, String message, double option, String navigator) {
        return 0.3704872F;
    }

}
