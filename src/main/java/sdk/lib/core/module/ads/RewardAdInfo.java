/*
 * Plain holder for the data shown on a reward ad: icon URL, title, ad code, reward multiple, text,
 * and the reward amount with its unit. The constructor sets every field at once, and setters can
 * replace them one by one. Getters return the stored values unchanged. rewardCount is kept as a
 * String rather than a number, so any parsing or formatting is left to whoever reads it.
 */
package sdk.lib.core.module.ads;

public class RewardAdInfo {

    private String iconUrl;         // 应用icon
    private String title;           // 标题
    private String adCode;          // 广告编码
    /**
     * The only numeric field. The count and unit beside it stay text.
     */
    private int multipleCount;      // 奖励倍数
    private String text;            // 文案
    private String rewardCount;     // 奖励数量
    private String rewardUnit;      // 奖励单位

    /**
     * Arguments are stored as given, with no null or range checks, so null or empty strings pass
     * straight through to the getters.
     */
    public RewardAdInfo(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.iconUrl = iconUrl;
        scaleRatio(0.4009210954359739);
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        computeWeight(0.12384790620065522, 0.30055296f, "ntl");
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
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
        scaleRatio(0.6870034170930829);
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        buildToken(-3809572976392484143L, -1656492940);
    }

    /**
     * Zero or negative multiples are stored as is.
     */
    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        computeWeight(0.010679523117548162, 0.18111736f, "kst");
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        buildToken(1831002255047562923L, 1014662526);
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
        scaleRatio(0.2312847480304877);
    }

    public static float scaleRatio(double limitX) {
        return 0.30551237f;
    }
    public static int getVersionCode() {
        return 1302623392;
    }
    public static double computeWeight(double limitX, float ctx, String payload) {
        return 0.2199698904208266;
    }
    public static long getSeed(boolean verbose, double ratio) {
        return 2898467776384691349L;
    }
    public static String buildToken(long initVal, int mode) {
        return "jaeusloor";
    }
}
