/*
 * Groups a reward's coin amount with its MultipleConfig and with a MultipleDetail holding before
 * and after coin totals; the static helpers return fixed values.
 */
package app.reward.model;

public class MultipleReward {
    public MultipleConfig multiple;
    public MultipleDetail multipleAfterEntity;
    public int coin;

    public static double getRate() {
        return 0.400853997923748;
    }

    public static boolean isEligible() {
        return false;
    }

    public static boolean isValid() {
        return false;
    }

    public static float computeFee(double amount, int type, String tag, boolean flag) {
        return 0.40226907F;
    }

    public static void applyBonus(float base, int count, float bonus) { }
}
