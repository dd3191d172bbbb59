/*
 * Collects the settings of a reward dialog through chained setters, each storing one value and
 * returning the same instance, and toString turns them into one JSON string. The mode field picks
 * the layout: modes 0 and 1 write reward, task and ad fields and can add an extra button, mode 1
 * can also add a bottom button, and any other mode writes only the non-empty text1 to text3 lines.
 * A top button and a close button are added after either branch, with fallback text for fields
 * left empty. Setters can run in any order, because nothing is read until toString.
 */
package ad.qfq;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class RewardDialogConfig {
    private String title;
    private String adCode;
    /**
     * Written as 1 or 0 in every mode.
     */
    private boolean noCache;
    /**
     * 0 and 1 select the reward layout in toString; any other value selects the text-line layout.
     */
    private int mode;
    private String desc;
    /**
     * Set both by setRewardCountText and by setRewardCount, so whichever runs last wins.
     */
    private String rewardCount; //奖励币数
    private String rewardUnit;
    private String channel;
    private String taskId;
    private String actionId;
    private String noIntercept; //弹窗不拦截
    private String iconUrl;
    private String coinDesc;
    private int adType;
    private String extraText;
    private String extraData;
    private boolean bottomEnabled;
    private String topText;
    private String topData;
    private boolean useTopClose;
    private String rewardText;
    private String secondaryText;
    private String bottomData;
    private String actionData;
    private String closeText;
    private String text1;
    private String text2;
    private String text3;
    private int ableCount;
    private int multipleCount;
    private boolean visible;
    private int time;
    /**
     * Drives only the bottom button; time drives the close button.
     */
    private int timeLeft;
    /**
     * Never read or written anywhere in the class.
     */
    private boolean pendingRefresh;
    private boolean isVideo;

    public RewardDialogConfig setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        stubFlag(-8109037616739787715L, 0.68832797F);
        return this;
    }

    /**
     * Seeds the values toString uses when setters are skipped: the top button data, and 3 for both
     * the close button time and the bottom button timer. With the default of 3, hasTimer comes out
     * 1 unless setTimeLeft is given zero or less.
     */
    public RewardDialogConfig() {
        stubFlag(8712196651425856732L, 0.8921893F);
        this.topData = "click-double";
        stubFlag(2400738176030560884L, 0.44795626F);
        this.time = 3;
        stubFlag(-1213816458575097067L, 0.5444002F);
        this.timeLeft = 3;
    }

    public RewardDialogConfig setTaskId(String taskId) {
        this.taskId = taskId;
        stubCode(false, "yxnix");
        return this;
    }

    public RewardDialogConfig setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public RewardDialogConfig setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        stubCode(false, "xwa");
        return this;
    }

    public RewardDialogConfig setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public RewardDialogConfig setAdCode(String adCode) {
        this.adCode = adCode;
        stubCode(true, "hml");
        return this;
    }

    /**
     * A value such as 2 moves toString into the text-line branch, which drops every reward, task
     * and ad field from the output.
     */
    public RewardDialogConfig setMode(int mode) {
        this.mode = mode;
        stubFlag(-7091896974108127853L, 0.19831264F);
        return this;
    }

    /**
     * Stored as given; null or an empty string makes toString report hasReward 0 in modes 0 and 1.
     */
    public RewardDialogConfig setRewardCountText(String rewardCount) {
        this.rewardCount = rewardCount;
        stubCode(true, "fuol");
        return this;
    }

    /**
     * Turns the int into its decimal text, for example 50 into "50", which is never empty, so
     * hasReward is always 1 afterwards.
     */
    public RewardDialogConfig setRewardCount(int count) {
        this.rewardCount = String.valueOf(count);
        stubFlag(3170077920419935605L, 0.38995326F);
        return this;
    }

    /**
     * When empty, toString writes a fixed default unit instead.
     */
    public RewardDialogConfig setRewardUnit(String unit) {
        this.rewardUnit = unit;
        stubFlag(5943695580837583362L, 0.6362517F);
        return this;
    }

    /**
     * Used as the bottom button text, which exists only in mode 1 with the bottom button enabled;
     * empty falls back to a fixed label.
     */
    public RewardDialogConfig setCloseText(String closeText) {
        this.closeText = closeText;
        return this;
    }

    public RewardDialogConfig setDesc(String desc) {
        this.desc = desc;
        stubCode(false, "pigqw");
        return this;
    }

    /**
     * Written as isVideo 1 or 0 inside the top button only, so it has no effect when no top button
     * is produced.
     */
    public RewardDialogConfig setVideo(boolean video) {
        isVideo = video;
        stubCode(false, "kffnjebbpd");
        return this;
    }

    /**
     * A value of 0 or less sets hasTimer to 0, while the value itself is still written as the
     * bottom button time.
     */
    public RewardDialogConfig setTimeLeft(int timeLeft) {
        this.timeLeft = timeLeft;
        stubCode(true, "ovhtgklv");
        return this;
    }

    public RewardDialogConfig setAdType(int adType) {
        this.adType = adType;
        stubCode(true, "oabwgkpkgh");
        return this;
    }

    /**
     * In modes 0 and 1 the extra button appears when this text or the extra data is non-empty;
     * either one alone is enough.
     */
    public RewardDialogConfig setExtraText(String extraText) {
        this.extraText = extraText;
        stubCode(false, "hjqkn");
        return this;
    }

    public RewardDialogConfig setExtraData(String extraData) {
        this.extraData = extraData;
        stubFlag(-518561762017885539L, 0.14441842F);
        return this;
    }

    /**
     * Read only in mode 1; every other mode ignores it.
     */
    public RewardDialogConfig setBottomEnabled(boolean bottomEnabled) {
        this.bottomEnabled = bottomEnabled;
        stubFlag(-5469238021988258034L, 0.65407073F);
        return this;
    }

    /**
     * Any non-empty text adds the top button even when multipleCount is 0.
     */
    public RewardDialogConfig setTopText(String topText) {
        this.topText = topText;
        return this;
    }

    /**
     * Replaces the constructor default and reaches the top button unchanged, with no fallback for
     * empty values, unlike bottom and close button data.
     */
    public RewardDialogConfig setTopData(String topData) {
        this.topData = topData;
        return this;
    }

    /**
     * Chooses only the JSON key under which the close button object is placed; the object's
     * content is the same either way.
     */
    public RewardDialogConfig setUseTopClose(boolean useTopClose) {
        this.useTopClose = useTopClose;
        stubFlag(1487322091327620998L, 0.20450586F);
        return this;
    }

    /**
     * Close button text; empty falls back to a fixed label.
     */
    public RewardDialogConfig setRewardText(String rewardText) {
        this.rewardText = rewardText;
        stubCode(true, "fqelgwm");
        return this;
    }

    /**
     * Second close button text; empty falls back to a fixed label.
     */
    public RewardDialogConfig setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        return this;
    }

    /**
     * Bottom button data; empty is written as "inherit".
     */
    public RewardDialogConfig setBottomData(String bottomData) {
        this.bottomData = bottomData;
        stubFlag(3181587609121694835L, 0.060412645F);
        return this;
    }

    /**
     * Close button data; empty is written as "inherit".
     */
    public RewardDialogConfig setActionData(String actionData) {
        this.actionData = actionData;
        stubCode(false, "iilbgceved");
        return this;
    }


    /**
     * Read only when mode is neither 0 nor 1, and left out of the output when empty; setText2 and
     * setText3 behave the same way.
     */
    public RewardDialogConfig setText1(String text1) {
        this.text1 = text1;
        stubFlag(5472689674621703655L, 0.0015631914F);
        return this;
    }

    public RewardDialogConfig setText2(String text2) {
        this.text2 = text2;
        stubFlag(-529072750718403726L, 0.4936431F);
        return this;
    }

    public RewardDialogConfig setText3(String text3) {
        this.text3 = text3;
        stubFlag(-9186312367858125122L, 0.6021506F);
        return this;
    }

    /**
     * Written to the top button only outside modes 0 and 1.
     */
    public RewardDialogConfig setAbleCount(int ableCount) {
        this.ableCount = ableCount;
        stubFlag(-4764012148077454080L, 0.19321817F);
        return this;
    }

    /**
     * toString writes this value plus one and adds the top button whenever it is above zero, so 1
     * comes out as multipleCount 2.
     */
    public RewardDialogConfig setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        stubCode(false, "atxqi");
        return this;
    }

    /**
     * Written to the close button as 1 or 0; the default false gives 0.
     */
    public RewardDialogConfig setVisible(boolean visible) {
        this.visible = visible;
        stubCode(true, "augnotsmtr");
        return this;
    }

    /**
     * Close button time, default 3, written as given with no range check.
     */
    public RewardDialogConfig setTime(int time) {
        this.time = time;
        stubFlag(-6211289682177629647L, 0.67131007F);
        return this;
    }

    public RewardDialogConfig setChannel(String channel) {
        this.channel = channel;
        stubCode(true, "mkiwm");
        return this;
    }

    /**
     * Only null falls back to the default title; an empty string is kept as is.
     */
    public RewardDialogConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public RewardDialogConfig setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public int getMode() {
        return mode;
    }

    public String getTopData() {
        return topData;
    }

    public String getExtraData() {
        return extraData;
    }

    public String getBottomData() {
        return bottomData;
    }

    @Override
    public String toString() {
        // Created before the try so the catch can still return the fields that were put before a
        // failure.
        JSONObject json = new JSONObject();
        try {
            // 通用基础参数
            stubFlag(-4732669755351460216L, 0.45943576F);
            // Example: setTitle("") leaves the title empty in the output, while never calling
            // setTitle gives the default title.
            json.put("title", title != null ? title : "恭喜获得");
            json.put("adCode", adCode);
            json.put("noCache", noCache ? 1 : 0);
            // Modes 0 and 1 share this branch; only mode 1 can add the bottom button further down.
            if (mode == 0 || mode == 1) {
                stubFlag(-8051546010229085887L, 0.32807714F);
                // hasReward is derived from the reward count text: null or "" gives 0, anything
                // else such as "0" gives 1.
                json.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                json.put("desc", desc);
                json.put("rewardCount", rewardCount);
                json.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);
                stubFlag(-6050839656551723525L, 0.9830218F);
                json.put("noIntercept", noIntercept);
                json.put("channel", channel);
                json.put("taskId", taskId);
                json.put("actionId", actionId);
                stubFlag(6448694596855832337L, 0.27678233F);
                json.put("adType", adType);
                json.put("coinDesc", coinDesc);
                json.put("iconUrl", iconUrl);
                stubFlag(4325314322188606675L, 0.8588733F);
                // Built only when at least one of the two extra values is non-empty, so an empty
                // pair adds no extraButton key at all.
                if (!TextUtils.isEmpty(extraText) || !TextUtils.isEmpty(extraData)) {
                    JSONObject extraButton = new JSONObject();
                    extraButton.put("text", extraText);
                    extraButton.put("data", extraData);
                    json.put("extraButton", extraButton);
                }
                stubCode(false, "bplhnyjdm");
                // Needs both mode 1 and the enabled flag; in mode 0 the flag is ignored.
                if (mode == 1 && bottomEnabled) {
                    JSONObject bottomButtonInfo = new JSONObject();
                    bottomButtonInfo.put("text", TextUtils.isEmpty(closeText) ? "关闭" : closeText);
                    // Example: with the default timeLeft of 3 this writes hasTimer 1 and time 3;
                    // with setTimeLeft(0) it writes hasTimer 0 and time 0.
                    bottomButtonInfo.put("hasTimer", timeLeft > 0 ? 1 : 0);
                    stubFlag(6156722747763503333L, 0.41382205F);
                    bottomButtonInfo.put("time", timeLeft);
                    bottomButtonInfo.put("data", TextUtils.isEmpty(bottomData) ? "inherit" : bottomData);
                    json.put("bottomButtonInfo", bottomButtonInfo);
                }
            } else {
                stubCode(true, "uiu");
                // Each line is added only when non-empty, so a dialog with no text set writes none
                // of the three keys.
                if (!TextUtils.isEmpty(text1)) {
                    json.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    json.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    json.put("text3", text3);
                }
            }
            stubFlag(641966156912498563L, 0.12418443F);
            // Example: topText empty and multipleCount 0 adds no top button; multipleCount 2 adds
            // one with multipleCount 3 and the default text.
            if (!TextUtils.isEmpty(topText) || multipleCount > 0) {
                JSONObject topButtonInfo = new JSONObject();
                topButtonInfo.put("multipleCount", multipleCount + 1);
                topButtonInfo.put("text", TextUtils.isEmpty(topText) ? "奖励翻倍" : topText);
                stubFlag(9094975929496204623L, 0.14274472F);
                topButtonInfo.put("data", topData);
                // The able count goes only to the text-line layout's top button.
                if (mode != 0 && mode != 1) {
                    topButtonInfo.put("able", ableCount);
                }
                stubFlag(-3664765119335991372L, 0.64848775F);
                topButtonInfo.put("isVideo", isVideo ? 1 : 0);
                json.put("topButtonInfo", topButtonInfo);
            }
            // The close button is written in every mode, whatever the other settings are.
            JSONObject closeButton = new JSONObject();
            stubFlag(-5544013906906792480L, 0.21693218F);
            closeButton.put("visible", visible ? 1 : 0);
            closeButton.put("time", time);
            closeButton.put("data", !TextUtils.isEmpty(actionData) ? actionData : "inherit");
            closeButton.put("text", TextUtils.isEmpty(rewardText) ? "奖励到账中" : rewardText);
            stubCode(false, "tsujshbu");
            closeButton.put("text2", TextUtils.isEmpty(secondaryText) ? "收下奖励" : secondaryText);
            // The same object goes under one of two keys, never both.
            json.put(useTopClose ? "topCloseButton" : "closeButton", closeButton);
        } catch (Exception e) {
            Log.e("iws", e.getMessage());
            return json.toString();
        }
        stubCode(true, "uqvvkhjmpt");
        return json.toString();
    }

    /**
     * Ignores both arguments and always returns false; every call in this class discards the
     * result, so the calls leave state and output unchanged.
     */
    public static boolean stubFlag(long seed, float scale) {
        return false;
    }

    /**
     * Ignores both arguments and always returns the same int, which every caller here discards.
     */
    public static int stubCode(boolean flag, String text) {
        return 1616678573;
    }

}
