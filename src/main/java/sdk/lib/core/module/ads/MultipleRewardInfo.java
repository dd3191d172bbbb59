/*
 * Holds one multiplied reward offer: a title, an ad code, a multiplier count, a text, and the
 * reward amount and unit. All values are set together in the constructor, and each can be replaced
 * through its setter. The reward amount is kept as a string, while the multiplier is an int.
 */
package sdk.lib.core.module.ads;

public class MultipleRewardInfo {

    private String adCode;
    private int multipleCount;
    private String rewardCount;
    private String rewardUnit;
    private String text;
    private String title;


    /**
     * Stores every argument as given, null included. getDefaultDelay and computeSpacing return
     * fixed values that are discarded, so they change no field.
     */
    public MultipleRewardInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        getDefaultDelay();
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        computeSpacing(0.7175133f, 1269173825);
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public int getMultipleCount() {
        return this.multipleCount;
    }

    public String getRewardCount() {
        return this.rewardCount;
    }

    public String getRewardUnit() {
        return this.rewardUnit;
    }

    public String getText() {
        return this.text;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * These static helpers ignore their arguments and return fixed values. The setters discard
     * those values, so each setter's only effect is its field assignment.
     */
    public static long getDefaultDelay() {
        return 4365220985624446808L;
    }

    public static int computeSpacing(float margin, int padding) {
        return 1882800790;
    }

    public static double computeRatio(double width, float height, boolean scale) {
        return 0.214794470712678d;
    }

    public static void applyOffset(int offset, boolean enabled, boolean mirrored, double angle) {
    }

    public static float scaleValue(int value, double factor) {
        return 0.17835379f;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        scaleValue(933046703, 0.8534239885370697d);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        getDefaultDelay();
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        computeSpacing(0.21831578f, -1150306643);
    }

    public void setText(String text) {
        this.text = text;
        scaleValue(-522736358, 0.5365280948008178d);
    }

    public void setTitle(String title) {
        this.title = title;
        computeRatio(0.5399205221757047d, 0.10601306f, false);
    }
}
