/*
 * Holds check-in and newcomer settings: coin lists, notices, countdowns and video-type switches.
 * Most fields are private with getter and setter pairs, while a few are public and read directly.
 * Each setter stores its value and then calls syncCountdown, syncStatus, notifyVisibility or
 * buildCheckinTip; these read no field and return a constant, so no setter changes any other
 * field. Video rules come from two int codes, checkVideoType and npVideoType, through small
 * boolean checks. getCountdown picks the first positive of two countdowns and falls back to a
 * fixed value.
 */
package app.reward.model;

import java.util.List;

public class CheckinConfig {
    private boolean isAutoGetVideo;

    /**
     * Public, unlike the neighbouring flags, so it has no getter and callers read or assign it
     * directly.
     */
    public boolean isDoubleCheckin;
    private boolean isAutoEjectWindow;
    /**
     * Public with no accessor, unlike checkinCoinList below; both lists stay null until set, and
     * the getter returns the stored reference itself.
     */
    public List<Integer> checkinList;
    private List<Integer> checkinCoinList;
    private List<QfqNoticeModel> noticeList;
    private int firstReward;
    private String firstTitle;
    private int firstStatus;
    private int firstCountdown;
    private boolean checkinIsOpen;
    private int checkinTimes;
    private int checkinRemain;
    private int checkinKeepDays;
    private int checkinFromGeneral;
    private int checkinCountdown;
    private int checkinCloseAble;
    private boolean isDisplayRPBtn;
    private boolean ischeckin;
    private boolean isautocheckin;
    public int npWithdraw;//新手提现页面开关
    public boolean checkinCloseAD;//是否关闭签到广告
    public boolean isNpCloseBtn;//新手引导弹窗是否要关闭按钮
    public boolean activate;
    /**
     * Public and read directly; unlike checkVideoType and npVideoType, no check method in this
     * class interprets it.
     */
    public int dwVideoType;
    public boolean unShowAfterNp;
    /**
     * Read only by getCountdown, as the fallback when countdown is not positive; there is no
     * setter for it here.
     */
    private int npCountdown;//新手视频倒计时
    /**
     * Primary countdown; getCountdown returns it when it is above zero, and it has no setter in
     * this class.
     */
    private int countdown;
    /**
     * Read only through isNoVideo4NewCommer and isShowFullScreenVideo: 2 selects the full-screen
     * video, 3 or -1 means no newcomer video, and any other value matches neither check.
     */
    private int npVideoType;
    public int checkVideoType;//签到视频规则位段类型    2.全屏  -1.不展示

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
     * Returns the first positive value among countdown and npCountdown, else 8. For example,
     * countdown 0 and npCountdown 5 give 5, and both at zero or below give 8, so the result is
     * always positive.
     */
    public int getCountdown() {
        if (countdown > 0) {
            return countdown;
        }
        // syncCountdown changes no field, so npCountdown is read unchanged.
        syncCountdown();
        if (npCountdown > 0) {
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

    /**
     * Returns the stored list itself, so changes made by the caller affect this object.
     */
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

    public void setAutoEjectWindow(boolean isAutoEjectWindow) {
        this.isAutoEjectWindow = isAutoEjectWindow;

        notifyVisibility();
    }

    public void setAutoGetVideo(boolean isAutoGetVideo) {
        this.isAutoGetVideo = isAutoGetVideo;

        notifyVisibility();
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;

        buildCheckinTip(0.3338279882975139, 0.92864305F, false);
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;

        buildCheckinTip(0.1542574561986676, 0.65510696F, true);
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;

        syncCountdown();
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;

        notifyVisibility();
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;

        syncStatus();
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;

        syncStatus();
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;

        notifyVisibility();
    }

    public void setDisplayRPBtn(boolean isDisplayRPBtn) {
        this.isDisplayRPBtn = isDisplayRPBtn;

        notifyVisibility();
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;

        syncStatus();
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;

        syncCountdown();
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;

        syncStatus();
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;

        buildCheckinTip(0.5694861774474, 0.68850857F, true);
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;

        notifyVisibility();
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;

        syncCountdown();
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
    }

    /**
     * 是否签到全屏广告
     */
    public boolean showFullScreen4Checkin() {
        // True only for 2; -1 is handled by noVideo4Checkin, and any other value returns false
        // from both.
        return this.checkVideoType == 2;
    }

    /**
     * 新人不展示视频
     */
    public boolean isNoVideo4NewCommer() {
        // Two codes mean no newcomer video, so a value of 2 returns false here and true from
        // isShowFullScreenVideo.
        return this.npVideoType == 3 || this.npVideoType == -1;
    }

    public boolean isShowFullScreenVideo() {
        return this.npVideoType == 2;
    }

    /**
     * -1 means no check-in video; a value such as 0 is neither full screen nor none.
     */
    public boolean noVideo4Checkin() {
        return this.checkVideoType == -1;
    }

    public static double syncCountdown() {
        return 0.30708964554120965;
    }

    public static long notifyVisibility() {
        return 6507813856000293087L;
    }

    public static int syncStatus() {
        return -1103478216;
    }

    public static String buildCheckinTip(double ratio, float scale, boolean flag) {
        return "vhv";
    }

    /**
     * Name and value pair for one entry in noticeList. Its setters call checkNoticeState, which
     * returns true for any input, so only the field changes.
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

            checkNoticeState(58692107, 0.40708739000852834, -652103315, -564570818);
        }

        public void setValue(String value) {
            this.value = value;

            checkNoticeState(-954609463, 0.6299221216898941, 588074699, -1488666918);
        }

        public static long getNoticeTime() {
            return -7306323880712873295L;
        }

        public static int getNoticeType() {
            return -91373760;
        }

        public static boolean checkNoticeState(int code, double ratio, int level, int flag) {
            return true;
        }

        public static float scaleNotice(float value) {
            return 0.9434804F;
        }
    }
}
