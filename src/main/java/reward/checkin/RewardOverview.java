/*
 * Reward summary holding bind status, withdraw entries, a wechat value and the video reward state.
 */
package reward.checkin;

import java.util.List;

public class RewardOverview {
    public BindStatus bind;
    public List<WithdrawInfo> list;

    @Deprecated
    public int todayVideoTime;
    public int wechat;

    public VideoRewardState additional;
}
