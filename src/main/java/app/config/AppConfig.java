/*
 * Holds a flat set of app settings as private fields, read through getters and written through
 * setters that do nothing beyond reading or assigning one field. Several fields carry non-zero
 * defaults that stay until a setter overwrites them, while the rest start at Java's zero values
 * (false, 0, null). Nothing validates ranges, parses strings or synchronizes access, and no call
 * order is needed. Any setter may run at any time and the last write wins.
 */
package app.config;

public class AppConfig {
    private String calendarDeeplink;
    /**
     * Starts at 0 and nothing in this class compares it with the current time or rejects a value
     * in the past.
     */
    private long expiredAt;
    private String floatEntrance;
    /**
     * Has no initializer, so it reads 0 until set, unlike speedUpInterval (240) or
     * receivePacketTipsInterval (120), which have built-in fallbacks.
     */
    private int intervalUploadBatteryStatus;
    private String newcomerAdCode;
    private boolean supportWriteCalendar;
    /**
     * Has a getter but no setter, and none of this class's methods assign it, so it keeps its null
     * default unless written by some means other than these accessors.
     */
    private String userLabelAnchor;
    /**
     * The explicit false is the same value Java would give the field anyway.
     */
    private boolean onSwitch = false;
    /**
     * 默认只上拉10次
     */
    private int pullUpNumber = 10;
    /**
     * Defaults to 1800 and goes with pullUpNumber (default 10); setPullUpInterval names its
     * parameter pullUpSeconds.
     */
    private int pullUpInterval = 1800;
    private boolean resNotice;
    /**
     * Default 30. Note the nearby boolean defaults differ: openModuleSplash starts true but
     * openSplash2 starts false.
     */
    private int splash2Time = 30;
    private boolean openModuleSplash = true;
    private boolean openSplash2;
    /**
     * tab1级页面切换，按钮点击间隔时长
     */
    private int tabClickInterval;
    /**
     * Default 240; the setter stores any int, including 0 or a negative value, unchanged.
     */
    private int speedUpInterval = 240;
    private boolean hasWalkNotice;
    /**
     * 收包是否显示悬浮toast
     * true：显示
     */
    private boolean showFloatPacket;
    /**
     * Default 3; setMaxPacketTimes does not clamp, so 0 or a negative count is stored as given.
     */
    private int maxPacketTimes = 3;
    /**
     * The field keeps its is prefix while the accessors drop it
     * (isNativeWithdraw/setNativeWithdraw); the same holds for isGuide, isSupportAutoSign and
     * isShowReceivePacketTips.
     */
    private boolean isNativeWithdraw = true;
    private boolean isGuide;
    /**
     * Starts true, as does autoShowWithdrawDialog, so both are on unless a setter turns them off.
     */
    private boolean showFullScreenInstead = true;
    private boolean autoShowWithdrawDialog = true;
    /**
     * 是否次日自动播放视频
     */
    private boolean autoPlayVideoTheNextDay = false;
    /**
     * 是否隐藏签到信息流上的互动运营入口
     */
    private boolean hideInteractionAfterSigning;
    /**
     * Defaults to "reward", whereas newcomerAdCode has no initializer and reads null until set.
     */
    private String fragmentPackAdCode = "reward";
    private boolean isSupportAutoSign = true;
    /**
     * Kept as one raw comma-separated string, "10,5" by default; this class neither splits it nor
     * checks that it holds two numbers.
     */
    private String occurrenceOfVideoInterval = "10,5";
    /**
     * 视频广告结束是否继续轮播广告位
     */
    private boolean carouseEndsShowingAd;
    /**
     * 广点通原生是否隐藏签到信息流上的互动运营入口
     */
    private boolean gdtHideInteractionAfterSigning;
    /**
     * 是否浮窗开屏2出现互动运营
     */
    private boolean showInteractionAfterSplash;

    private boolean isShowReceivePacketTips = true;

    /**
     * Default 120 and pairs with isShowReceivePacketTips, which starts true.
     */
    private int receivePacketTipsInterval = 120;

    /**
     * 开屏广告关闭后弹窗出现时展示互动运营
     */
    private boolean showInteractionAfterDialogClose;

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public boolean isGuide() {
        return isGuide;
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
    }

    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
    }

    /**
     * No this. prefix is needed because the parameter name guide differs from the field name
     * isGuide.
     */
    public void setGuide(boolean guide) {
        isGuide = guide;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
    }

    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
    }

    public void setPullUpInterval(int pullUpSeconds) {
        this.pullUpInterval = pullUpSeconds;
    }

    /**
     * Overwrites the default of 10; passing 0 stores 0, since the value is not checked.
     */
    public void setPullUpNumber(int pullUpTimes) {
        this.pullUpNumber = pullUpTimes;
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
    }
}
