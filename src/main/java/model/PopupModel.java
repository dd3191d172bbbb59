package model;

import org.json.JSONException;
import org.json.JSONObject;

import ad.qfq.RewardDialogConfig;

/**
 * What a reward popup (popup.reward.RewardPopupActivity) shows. toString() gives the JSON that
 * the popup reads: title, hasReward/rewardCount/rewardUnit or desc, closeButton, topButtonInfo
 * (the "double" offer: its data is the mode, which the popup reports back when tapped), adCode.
 * build() gives the same reward as the ad SDK's reward dialog takes it (AdManager.loadDialog).
 */
public class PopupModel {

    private String title = "恭喜获得";
    private String rewardCount;
    private String rewardUnit = "金币";
    private String detail = "";
    private String feedScene = "";
    private boolean closeVisible;
    private int style;
    private String rewardText;
    private int multiple;
    private String mode;
    private String statusText = "奖励到账中";
    private String confirmText = "收下奖励";

    public PopupModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public PopupModel setCoin(int coin) {
        this.rewardCount = String.valueOf(coin);
        return this;
    }

    /** The reward amount as text, shown with the reward unit. */
    public PopupModel setReward(int reward) {
        return setCoin(reward);
    }

    public PopupModel setMessage(String message) {
        this.rewardCount = message;
        return this;
    }

    public PopupModel setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    public PopupModel setDetail(String detail) {
        this.detail = detail;
        return this;
    }

    /** The line under the reward, e.g. the balance. */
    public PopupModel setContent(String content) {
        return setDetail(content);
    }

    /** The ad scene of the feed shown under the popup. */
    public PopupModel setFeedScene(String feedScene) {
        this.feedScene = feedScene;
        return this;
    }

    public PopupModel setFeedKey(String feedKey) {
        return setFeedScene(feedKey);
    }

    public PopupModel setScene(String scene) {
        return setFeedScene(scene);
    }

    public PopupModel setStyle(int style) {
        this.style = style;
        return this;
    }

    public PopupModel setCancelable(boolean cancelable) {
        this.closeVisible = cancelable;
        return this;
    }

    public PopupModel setCloseVisible(boolean closeVisible) {
        this.closeVisible = closeVisible;
        return this;
    }

    public PopupModel setShowClose(boolean showClose) {
        return setCloseVisible(showClose);
    }

    /** The caption of the "double" button. */
    public PopupModel setRewardText(String rewardText) {
        this.rewardText = rewardText;
        return this;
    }

    public PopupModel setMultiple(int multiple) {
        this.multiple = multiple;
        return this;
    }

    /** The choice the double button reports when tapped (e.g. "double"). */
    public PopupModel setMode(String mode) {
        this.mode = mode;
        return this;
    }

    /** The reward dialog of the ad SDK; noCache asks for a fresh feed ad under it. */
    public RewardDialogConfig build(boolean noCache) {
        RewardDialogConfig config = new RewardDialogConfig().setTitle(title).setAdCode(feedScene)
                .setCoinDesc(detail).setVisible(closeVisible).setNoCache(noCache);
        if (rewardCount != null) {
            config.setRewardCountText(rewardCount);
        }
        return config;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("title", title);
            json.put("style", style);
            json.put("hasReward", rewardCount != null ? 1 : 0);
            json.put("rewardCount", rewardCount == null ? "" : rewardCount);
            json.put("rewardUnit", rewardUnit == null ? "" : rewardUnit);
            json.put("desc", detail);
            json.put("adCode", feedScene);
            json.put("closeButton", new JSONObject().put("time", 3).put("visible", closeVisible ? 1 : 0)
                    .put("text", statusText).put("text2", confirmText).put("data", ""));
            if (mode != null) {
                json.put("topButtonInfo", new JSONObject().put("multipleCount", multiple).put("isVideo", 1)
                        .put("text", rewardText == null ? "奖励翻倍" : rewardText).put("data", mode));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /** The popup style (setStyle), the type AdLoadHelper.loadPopWindow opens the popup by. */
    public int getPopupType() {
        return style;
    }
}
