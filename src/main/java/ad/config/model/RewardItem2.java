/*
 * Value holder for one reward entry with an icon, title, ad code, multiplier, text, reward count
 * and unit. The constructor sets all seven fields and the setters replace them, with no
 * validation.
 */
package ad.config.model;

public class RewardItem2 {
    private String adCode;
    private String iconUrl;
    private int multipleCount;
    /**
     * rewardCount is a String, so any numeric formatting or parsing is up to the caller.
     */
    private String rewardCount;
    private String rewardUnit;
    private String text;
    private String title;

    /**
     * Takes its arguments in the order iconUrl, title, adCode, multipleCount, text, rewardCount,
     * rewardUnit, which differs from the field order, so swapping two String arguments still
     * compiles. The refreshState calls return a fixed string and do not affect the assignments.
     */
    public RewardItem2(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        refreshState();
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        refreshState();
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public String getIconUrl() {
        return this.iconUrl;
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

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        logReward(0.46880186f, "nnjvclu", 0.1907593f, 8055907651149374606L);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        logReward(0.6111111f, "mlygdn", 0.6399316f, 8671555666817824952L);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        logReward(0.33451015f, "tyvkj", 0.49391472f, -4086913641847147791L);
    }

    public void setText(String text) {
        this.text = text;
        logReward(0.49064755f, "dnpjnxd", 0.61751324f, -1429334046553699919L);
    }

    public void setTitle(String title) {
        this.title = title;
        refreshState();
    }

    /**
     * Returns true for any inputs without inspecting a reward.
     */
    public static boolean isRewardValid(float f, float f2) {
        return true;
    }

    /**
     * Has an empty body, so the setters' calls to it do nothing.
     */
    public static void logReward(float f, String s, float f2, long j) {
    }

    public static String refreshState() {
        return "vdfsfxhp";
    }
}
