/*
 * Wraps one shared Gson instance that also writes null fields, and formats integer coin amounts as
 * money with two decimals.
 */
package app.util4;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class JsonUtils {

    private static final Gson GSON;

    static {
        GSON = new GsonBuilder().serializeNulls().create();
    }

    @Nullable
    public static String toJson(Object object) {
        if (null == object) {
            return null;
        }

        return GSON.toJson(object);
    }

    @Nullable
    public static <T> T fromJson(String json, Class<T> classOfT) {
        try {
            return GSON.fromJson(json, classOfT);
        } catch (Exception ignore) {
            return null;
        }
    }

    @Nullable
    public static <T> T fromJsonType(String json, Type typeOfT) {
        try {
            return GSON.fromJson(json, typeOfT);
        } catch (Exception ignore) {
            return null;
        }
    }


    /**
     * Divides by 10000 and truncates downward to two places. For example, 12345 gives "1.23", and
     * -5 gives "-0.01" because FLOOR rounds toward negative infinity.
     */
    public static String formatMoneyFixed(int coin) {
        return BigDecimal.valueOf(coin / 10000.0).setScale(2, RoundingMode.FLOOR).toPlainString();
    }
    /**
     * Gives the same value as formatMoneyFixed but drops trailing zeros. For example, 120000 gives
     * "12" instead of "12.00", and 15000 gives "1.5".
     */
    public static String formatMoney(int coin) {
        return BigDecimal.valueOf(coin / 10000.0).setScale(2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
    }
}
