/*
 * Pairs a coin amount with its multiplier config and the state after multiplying.
 */
package reward.checkin;

public class DoubleRewardInfo {
    public int coin;
    public MultipleConfig multiple;
    public MultipleState multipleAfterEntity;
}
