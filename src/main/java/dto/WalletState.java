/*
 * The member's wallet as MemberFlagController keeps it: coins, cash and today's reward.
 */
package dto;

public class WalletState {
    public int coins;
    public double cashAmount;
    public double todayReward;
}
