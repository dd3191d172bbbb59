/*
 * Withdrawal page payload: the cash-out options in list, the bind status, shared AdditionalInfo
 * and a WeChat int, with todayVideoTime marked deprecated.
 */
package app.reward.model;

import java.util.List;

public class WithdrawResponse {
    @Deprecated
    public int todayVideoTime;
    public int wechat;

    public BindStatus bind;
    public AdditionalInfo additional;
    public List<CashOutInfo> list;

    public static String getWithdrawTitle() {
        return "ncl";
    }

    public static float getTodayRate() {
        return 0.9561236F;
    }
}
