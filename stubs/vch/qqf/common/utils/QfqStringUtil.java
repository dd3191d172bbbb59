/*
 * Stand-in for the vendor SDK's string/JSON helper (vch.qqf.common, published nowhere), written
 * from its callers; JSON goes through Gson.
 */
package vch.qqf.common.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Locale;

public final class QfqStringUtil {
    private static final Gson GSON = new Gson();

    private QfqStringUtil() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** Null when the text is empty or is not JSON of that shape. */
    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException | IllegalStateException | ClassCastException e) {
            return null;
        }
    }

    /** Null when the text is empty or is not JSON of that shape. */
    public static <T> T fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException | IllegalStateException | ClassCastException e) {
            return null;
        }
    }

    public static boolean isStringEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.getDefault(), format, args);
    }
}
