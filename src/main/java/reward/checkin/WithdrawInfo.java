/*
 * One withdraw option with a coin amount, a remaining count, the supported platforms read from the
 * key drawtypesupport, and the video reward state.
 */
package reward.checkin;

import com.google.gson.annotations.SerializedName;

public class WithdrawInfo {
    public int coin;
    public int remain; // 还能提现的次数
    @Deprecated
    public int status; // 订单状态
    @Deprecated
    public String message; // 订单失败的消息

    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;

    public VideoRewardState additional;
    @Deprecated
    public boolean isMeetViewCount;
}
