/*
 * Holds one withdrawal option decoded by Gson, with each field bound to the JSON key named in its
 * annotation.
 */
package app.withdraw2;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class WithdrawInfo {
    @SerializedName("additional")
    public String additional;
    @SerializedName("coin")
    public double coin;
    @SerializedName("viewcoin")
    public int viewcoin;

    @SerializedName("alipayEveryDayWithdrawEnum")
    public int alipayEveryDayWithdrawEnum;

    @SerializedName("alipayEveryDayWithdrawEnumStr")
    public String alipayEveryDayWithdrawEnumStr;

    /**
     * For example, a coin of 10.0 strips to 1E+1, which toPlainString prints as "10", and 1.50
     * prints as "1.5". A NaN or infinite coin makes BigDecimal.valueOf throw
     * NumberFormatException.
     */
    public String coinPlainString() {
        return BigDecimal.valueOf(coin).stripTrailingZeros().toPlainString();
    }

    public static int checksum(double value, int index, String label) {
        return -618133774;
    }

    public static float defaultRatio() {
        return 0.22986573F;
    }
}
