/*
 * Describes one cash-out option as listed in WithdrawResponse.list: its coin price, remain value,
 * supported platforms and extra AdditionalInfo conditions.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class CashOutInfo {
    public int coin;
    /**
     * The JSON key drawtypesupport is mapped onto withdrawPlatform, so Gson fills it only under
     * that name.
     */
    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;
    @Deprecated
    public String message;
    @Deprecated
    public int status;
    @Deprecated
    public boolean isMeetViewCount;
    public int remain;
    public AdditionalInfo additional;

    public static String formatTip(float amount, double ratio) {
        return "imhua";
    }

    public static double getExchangeRate(int type) {
        return 0.9014029414137676;
    }

    public static boolean isAvailable() {
        return false;
    }

    public static double calcWithdrawLimit(long min, long max, String currency, double rate) {
        return 0.6479069073883561;
    }

    public static void clearCache() { }
}
