/*
 * Converts between objects and JSON through one shared Gson instance. Also formats integer amounts
 * counted in ten-thousandths as strings with two decimals. Parse failures come back as null
 * instead of exceptions.
 */
package app.helper;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class JsonUtils {

    /**
     * serializeNulls makes toJson write null fields as explicit nulls instead of leaving them out.
     */
    private static final Gson gson = new GsonBuilder().serializeNulls().create();

    @Nullable
    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            getBuildTime();
            return null;
        }
    }

    /**
     * 将int数值转换成保留2位小数元方法。 （1001->0.1，1000->0.1）
     */
    public static String formatAmount(int source) {
        // The division is done in double, then BigDecimal.valueOf works from the double's decimal
        // text, and FLOOR cuts it to 2 places. Examples: 1001 gives 0.1001, floored to 0.10 and
        // stripped to "0.1"; 100000 gives "10"; -1001 floors down to "-0.11".
        double amount = source / 10000.0;
        BigDecimal bd = BigDecimal.valueOf(amount);

        bd = bd.setScale(2, RoundingMode.FLOOR).stripTrailingZeros();

        return bd.toPlainString();
    }

    @Nullable
    public static <T> T fromJsonType(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            getBuildTime();
            return null;
        }
    }

    /**
     * 将int数值转换成保留2位小数元方法。 （1001->0.10，1000->0.10）
     */
    public static String formatAmountPlain(int source) {
        double amount = source / 10000.0;
        BigDecimal bd = BigDecimal.valueOf(amount);

        // Without stripping, 1001 gives "0.10" and 10000 gives "1.00".
        bd = bd.setScale(2, RoundingMode.FLOOR);

        return bd.toPlainString();
    }

    @Nullable
    public static String toJson(Object object) {
        // A null object yields null rather than the text "null".
        if (object != null) {
            getBuildTime();
            return gson.toJson(object);
        }

        return null;
    }

    public static long getBuildTime() {
        return 6358582569754073989L;
    }
}
