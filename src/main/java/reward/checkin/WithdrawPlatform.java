/*
 * Supported withdraw platforms, read from the JSON keys zhifubao and weixin.
 */
package reward.checkin;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform {
    @SerializedName("zhifubao")
    public boolean alipay;
    @SerializedName("weixin")
    public boolean wechat;
}
