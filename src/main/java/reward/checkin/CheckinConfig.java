/*
 * Check-in settings kept as a bean whose private fields are read through getters and written
 * through setters, with a few public fields alongside. Most accessors store and return values
 * unchanged. getCountdown chooses between countdown and npCountdown with a fixed fallback, and
 * four predicates turn the video-type codes npVideoType and checkVideoType into yes or no answers.
 * npVideoType has no setter or getter, so outside code sees it only through isNoVideo4NewCommer
 * and isShowFullScreenVideo.
 */
package reward.checkin;

import java.util.List;

public class CheckinConfig {

    /**
     * 新手引导-观看视频的方式
     * <p>
     * 0：使用开屏
     * 1：使用插屏
     * 2：使用全屏
     * 3 或 -1：不观看视频
     */
    private int npVideoType;

    /**
     * 视频广告点击关闭功能是否开启
     */
    private int checkinCloseAble;

    /**
     * Held by reference: the getter returns this same list and the setter stores the caller's
     * list, so changes on either side are shared; null until set.
     */
    private List<Integer> checkinCoinList;

    /**
     * 倒计时
     */
    private int checkinCountdown;

    /**
     * 是否从 general 接口回去签到设置
     */
    private int checkinFromGeneral;

    private boolean checkinIsOpen;

    /**
     * 连续签到天数
     */
    private int checkinKeepDays;

    /**
     * 剩余补签
     */
    private int checkinRemain;

    /**
     * 当天已签到次数
     */
    private int checkinTimes;

    /**
     * getCountdown returns this only when it is above 0; a value of 0 or below falls through to
     * npCountdown.
     */
    private int countdown;

    private int firstCountdown;

    /**
     * 首次奖励金币数量
     */
    private int firstReward;

    /**
     * 首次签到弹窗状态
     */
    private int firstStatus;

    /**
     * 首次签到弹窗标题
     */
    private String firstTitle;

    /**
     * 自动弹出签到弹窗
     */
    private boolean isAutoEjectWindow;

    private boolean isAutoGetVideo;

    private boolean ischeckin;

    /**
     * Null until set, and the getter returns the list itself rather than a copy.
     */
    private List<QfqNoticeModel> noticeList;

    private boolean isDisplayRPBtn;


    private boolean isautocheckin;

    /**
     * 签到时观看视频的方式
     * <p>
     * 2：使用全屏
     * -1：不观看视频
     */
    public int checkVideoType;

    /**
     * Public and defaulting to false; no method in this class reads it.
     */
    public boolean isNpCloseBtn = false;

    /**
     * Fallback for getCountdown, used only when countdown is not above 0 and this value is above
     * 0.
     */
    public int npCountdown;


    /**
     * Name and value pair for one notice, held in noticeList.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }


    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    /**
     * Picks the first positive value in the order countdown, npCountdown, else 8; for example
     * countdown 0 and npCountdown 5 returns 5, while countdown -3 and npCountdown 0 returns 8, so
     * the result is always at least 1.
     */
    public int getCountdown() {
        if (countdown > 0) {
            return countdown;
        } else if (npCountdown > 0) {
            return npCountdown;
        }
        return 8;
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    /**
     * True for codes 3 and -1 only; 0, 1, 2 and any other code return false.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1;
    }

    /**
     * True only for code 2, so code 1 and the no-video codes both give false.
     */
    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    /**
     * Only -1 means no video; with the field left at its default 0, this returns false.
     */
    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    /**
     * True only for 2; at the default 0, both this and noVideo4Checkin are false, so callers must
     * handle a third case.
     */
    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
    }
}
