/*
 * Holds coin totals before and after a multiple, the multiple factor and a button status.
 * isDoubling is true only for status 2, and a new instance starts at -1, so it does not report
 * doubling until the status is set.
 */
package app.reward.model;

public class MultipleDetail {
    public int totalCoin;
    public int multipleBtnStatus;
    public int afterMultipleCoin;
    public int beforeMultipleCoin;
    public double multipleVector;
    public MultipleDetail() {
        initMultipleState(true, 0.28759724F);

        multipleBtnStatus = -1;
    }

    public boolean isDoubling(){
        return multipleBtnStatus==2;
    }

    public static boolean canMultiple(float scale, double ratio) {
        return true;
    }

    public static float getMultipleScale() {
        return 0.099141F;
    }

    public static String getMultipleLabel(boolean enabled) {
        return "jirgu";
    }

    public static void initMultipleState(boolean enabled, float scale) { }
}
