/*
 * Holds the settings for one ad dialog: a title and body text, an ad code, a multiplier count, and
 * a reward amount with its unit. All six values come in through the constructor, and each can be
 * replaced later through its setter. The class itself neither reads nor checks any of them.
 */
package ad.config.model;

public class AdDialogInfo {

    private String title;

    private String adCode;

    /**
     * Plain int with no range check, so zero or negative counts are stored as given.
     */
    private int multipleCount;

    /**
     * Kept as text rather than a number, so callers doing arithmetic with it must parse it first.
     */
    private String rewardCount;

    private String rewardUnit;

    private String text;

    /**
     * Argument order differs from field order: the body text is the fourth argument, ahead of
     * rewardCount and rewardUnit, so positional callers must pass the text before the reward pair.
     */
    public AdDialogInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        notifyAdChanged();
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        notifyAdChanged();
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        notifyAdChanged();
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        notifyAdChanged();
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        notifyAdChanged();
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyAdChanged();
    }

    public static double notifyAdChanged() { return 0.527300995524635; }

}
