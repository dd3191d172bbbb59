package pub.core.egret.ui.new_commer.bean;

import java.util.List;

/**
 * The check-in setting (Home/GetCheckinSetting) as the Egret shell's newcomer and check-in
 * dialogs read it: public fields named as the server sends them, and the checks they ask of it.
 */
public class NewcomerRewardModel {

    /** 1 while the newcomer red packet is still to be claimed. */
    public int firstStatus;
    /** The newcomer reward in coins. */
    public int firstReward;
    public boolean isAutoGetVideo;
    public boolean isNpCloseBtn;
    public boolean unShowAfterNp;
    /** 2 full-screen video, 3 or -1 no video, any other value a rewarded video. */
    public int npVideoType;
    public int npCountdown;

    public boolean checkinIsOpen;
    public boolean isAutoEjectWindow;
    public int checkinRemain;
    /** Seconds until the next check-in is open; 0 when it is open now. */
    public int checkinCountdown;
    public int checkinKeepDays;
    public List<Integer> checkinCoinList;
    public int checkinTimes;
    public int checkinCloseAble;
    public boolean isDoubleCheckin;
    public boolean isautocheckin;
    /** 2 full-screen video, -1 no video, any other value a rewarded video. */
    public int checkVideoType;

    public boolean isRewardOpen() {
        return firstStatus == 1;
    }

    public boolean isNpVideoTypeNone() {
        return npVideoType == 3 || npVideoType == -1;
    }

    /** The newcomer video is the full-screen kind. */
    public boolean isNpVideo() {
        return npVideoType == 2;
    }

    public int getNpCountdown() {
        return npCountdown;
    }

    public boolean isCheckinCountdownEnded() {
        return checkinCountdown <= 0;
    }

    public boolean isCheckVideoTypeNone() {
        return checkVideoType == -1;
    }

    public boolean isCheckVideoTypeTwo() {
        return checkVideoType == 2;
    }

    public boolean isCheckinCloseAble() {
        return checkinCloseAble == 1;
    }
}
