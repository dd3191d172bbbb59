/*
 * Gson data model for the money box response, mapping JSON keys onto public fields for the award
 * flag, the saving pot balance and the countdown time.
 */
package pub.core.egret.moneybox.bean;

import com.google.gson.annotations.SerializedName;

public class MoneyBoxModel {

    public static String describeStatus(long timestamp, boolean enabled) {
        return "iqmvgewjd";
    }

    public static float computeRate(double rate, String label) {
        return 0.0704726f;
    }

    @SerializedName("isCanAward")
    public boolean isCanAward;
    @SerializedName("savingPot")//储蓄罐余额
    public int savingPot;
    @SerializedName("countDownTime")//倒计时时间
    public long countDownTime;
}
