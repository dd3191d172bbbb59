/*
 * Supported payout channels; the JSON keys zhifubao and weixin map onto the alipay and wechat
 * booleans.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform {
    @SerializedName("zhifubao")
    public boolean alipay;
    @SerializedName("weixin")
    public boolean wechat;

    public static int getWithdrawType(int code, double ratio) {
        return -1125928234;
    }
}
