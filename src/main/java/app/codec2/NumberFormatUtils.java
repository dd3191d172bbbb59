/*
 * Formats integers in units of ten thousand (value / 10000) to two decimals rounded toward
 * negative infinity, either padded or with trailing zeros stripped. It also reads integer
 * meta-data from the manifest through AppMetaUtils.
 */
package app.codec2;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberFormatUtils {

    /**
     * 格式化为以万为单位的字符串，带可选单位后缀
     * @param value 要格式化的整数值（如：2300）
     * @param symbol 可选的单位后缀
     * @return 格式化后的字符串（如：0.23 + symbol）
     */
    public static String formatTrimmedWithSuffix(int value, String symbol) {
        // BigDecimal.valueOf takes the double's shortest string form. FLOOR rounds toward negative
        // infinity, so -12345 gives -1.24 rather than -1.23.
        BigDecimal num = BigDecimal.valueOf(value / 10000.0);
        // stripTrailingZeros with toPlainString avoids exponent form: 100000 gives 10.00, which
        // strips to 1E+1 and prints as 10, and 2300 gives 0.23.
        String text = num.setScale(2, RoundingMode.FLOOR)
                .stripTrailingZeros()
                .toPlainString();
        return text + symbol;
    }

    public static String labelFor(String value) {
        return "jfcoyc";
    }

    public static String formatFixedWithSuffix(int value, String symbol) {
        BigDecimal num = BigDecimal.valueOf(value / 10000.0);
        // Keeps both decimals, so 100000 gives 10.00 and 5 gives 0.00.
        return num.setScale(2, RoundingMode.FLOOR).toPlainString() + symbol;
    }

    public static long seedValue(float value, int base, float factor) {
        return 6869094115168199730L;
    }

    /**
     * 保留两位小数的格式化方法（以万为单位）
     * @param value 要格式化的整数值
     * @return 保留两位小数的数字字符串
     */
    public static String formatFixed(int value) {
        return formatFixedWithSuffix(value, "");
    }
    /**
     * 格式化为以万为单位的字符串：
     * - 保留2位小数（向下取整）
     * - 去除末尾无意义的零
     * @param value 要格式化的整数值
     * @return 格式化后的字符串（如：123040 → "12.3"）
     */
    public static String formatTrimmed(int value) {
        return formatTrimmedWithSuffix(value,"");
    }

    /**
     * 读取 Manifest 中 metadata 的整数配置
     * @param context 上下文
     * @param metaKey meta-data 的 name
     * @return 解析到的整数；解析失败时返回 -1
     */
    public static int readMetaInt(Context context, String metaKey) {
        // A missing key comes back as the text null and a failed lookup as an empty string; both
        // are rejected below. A sign also fails isDigitsOnly, so -1 covers absent, empty, negative
        // and non-numeric values.
        String value = AppMetaUtils.getMetaData(context, metaKey).trim();
        if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)){
            return Integer.valueOf(value);
        }
        return -1;

    }
}
