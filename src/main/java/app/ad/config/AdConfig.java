/*
 * Holds ad and reward feature switches, counters, intervals and text codes as private fields
 * behind getters and setters. The constructor supplies defaults for some of these fields and
 * leaves the rest at Java's false, 0 or null. Setters store their argument unchanged, with no
 * range or null checks. Many setters also call buildTag, applyFlags or scheduleUpdate, but these
 * static helpers read no instance field and change none, so each setter's visible effect is its
 * single assignment. No method reads one field to derive another, so the order of setter calls
 * does not matter.
 */
package app.ad.config;

public class AdConfig {
        /**
         * No default is set, so getCalendarDeeplink returns null until setCalendarDeeplink is
         * called.
         */
        private String calendarDeeplink;
        /**
         * Starts at 0 and is stored as a raw long; nothing here compares it with the current time,
         * so callers decide what an expired value means.
         */
        private long expiredAt;
        private boolean resNotice;
        /**
         * The constructor sets this to 30 even though openSplash2 stays false by default; the two
         * are stored independently and neither setter adjusts the other.
         */
        private int splash2Time;
        private String floatEntrance;
        private boolean isGuide;
        private boolean hasWalkNotice;
        private String newcomerAdCode;
        private boolean showFullScreenInstead;
        private boolean hideInteractionAfterSigning; // 签到后是否隐藏交互弹框
        private boolean hideInteractionAfterSigningNew; // 签到后是否隐藏交互弹框（新）
        private boolean gdtHideInteractionAfterSigning; // 签到后是否隐藏广点通交互弹框
        private boolean showInteractionAfterSplash; // 开屏后是否显示交互弹框
        private boolean openSplash2; // 是否开启第二个开屏
        private boolean showFloatPacket; // 是否显示浮窗红包
        /**
         * Set to false explicitly in the constructor, which matches the field default.
         */
        private boolean closeMissionCompleted;
        private boolean isNativeWithdraw; // 是否使用原生提现

        private boolean openModuleSplash; // 是否开启模块开屏
        /**
         * Defaults to the text reward; its setter is one of the few that calls no helper.
         */
        private String fragmentPackAdCode;
        private boolean isSupportAutoSign; // 是否支持自动签到

        private boolean showInteractionAfterDialogClose; // 弹窗关闭后是否展示交互广告
        private boolean carouseEndsShowingAd; // 轮播结束后是否展示广告

        private boolean isShowReceivePacketTips; // 是否显示领取红包提示

        private boolean isRewardVideo; // 是否展示激励视频广告

        private boolean supportWriteCalendar; // 是否支持写入日历

        private boolean autoPlayVideoTheNextDay; // 次日是否自动播放视频

        /**
         * 上报电池状态的间隔
         */
        private int intervalUploadBatteryStatus;
        /**
         * 视频出现的间隔
         */
        private String occurrenceOfVideoInterval;

        private boolean autoShowWithdrawDialog; // 是否自动弹出提现弹窗

        /**
         * Returns userLabelAnchor, which no method or constructor in this class assigns, so on an
         * instance built with the constructor the result is null.
         */
        public String getUserLabelAnchor() {
                return userLabelAnchor;
        }

        private String userLabelAnchor;

        public void setCloseMissionCompleted(boolean closeMissionCompleted) {
                this.closeMissionCompleted = closeMissionCompleted;
        }

        public void setSupportWriteCalendar(boolean supportWriteCalendar) {
                this.supportWriteCalendar = supportWriteCalendar;
                applyFlags(false, true, true);
        }

        public String getCalendarDeeplink() {
                return calendarDeeplink;
        }

        public void setCalendarDeeplink(String calendarDeeplink) {
                this.calendarDeeplink = calendarDeeplink;
                buildTag(0.9755089f);
        }

        /**
         * Ignores its argument and returns the same fixed string every time; setters call it
         * without keeping the result, so it has no effect on this object's state.
         */
        public static String buildTag(float value) {
                return "fwxbakej";
        }

        /**
         * Returns one fixed int whatever the three flags are and touches no field; the constructor
         * and setters discard that value.
         */
        public static int applyFlags(boolean first, boolean second, boolean third) {
                return -724973215;
        }

        /**
         * Does nothing with its key, code or flag, so calls from the constructor and setters leave
         * the configuration as it was.
         */
        public static void scheduleUpdate(long key, int code, boolean flag) {
        }

        public long getExpiredAt() {
                return expiredAt;
        }

        /**
         * Accepts any long, including negative values, without checks.
         */
        public void setExpiredAt(long expiredAt) {
                this.expiredAt = expiredAt;
        }

        /**
         * False both by this initializer and by Java's default; the constructor does not touch it,
         * and setOnSwitch is its only writer.
         */
        private boolean onSwitch = false;
        /**
         * 拉起次数
         */
        private int pullUpNumber;
        /**
         * 拉起间隔
         */
        private int pullUpInterval;
        /**
         * 加速间隔
         */
        private int speedUpInterval;
        /**
         * 红包最多次数
         */
        private int maxPacketTimes;
        /**
         * Has no constructor default, so it reads 0 until setTabClickInterval stores a value.
         */
        private int tabClickInterval;
        /**
         * Set to 120 by the constructor.
         */
        private int receivePacketTipsInterval;

        /**
         * Sets defaults for a subset of fields: pullUpNumber 10, pullUpInterval 1800, splash2Time
         * 30, speedUpInterval 240, maxPacketTimes 3, receivePacketTipsInterval 120,
         * occurrenceOfVideoInterval "10,5", fragmentPackAdCode reward, and several switches on.
         * The helper calls between these assignments change no field, so the assignments can be
         * reordered freely. Any field not named here, such as showFloatPacket or
         * intervalUploadBatteryStatus, keeps false, 0 or null.
         */
        public AdConfig() {
                applyFlags(true, true, true);
                pullUpNumber = 10;
                applyFlags(true, false, false);
                pullUpInterval = 1800;
                scheduleUpdate(-350922935234102325L, -1725223753, false);
                // Explicitly false, the same as the field default; setResNotice is the only other
                // writer.
                resNotice = false;
                buildTag(0.5432696f);
                splash2Time = 30;
                scheduleUpdate(-6727096004493505457L, 75032243, true);
                openModuleSplash = true;
                speedUpInterval = 240;
                applyFlags(true, true, false);
                maxPacketTimes = 3;
                buildTag(0.5296835f);
                isNativeWithdraw = true;
                // Only the new sign-in flag is turned on here; hideInteractionAfterSigning stays
                // false, and setting either flag leaves the other unchanged.
                hideInteractionAfterSigningNew = true;
                scheduleUpdate(3430520684388697994L, 178836939, false);
                showFullScreenInstead = true;
                scheduleUpdate(-8999534388514455777L, -181179012, false);
                autoShowWithdrawDialog = true;
                applyFlags(true, false, true);
                autoPlayVideoTheNextDay = false;
                applyFlags(true, false, false);
                fragmentPackAdCode = "reward";
                scheduleUpdate(-1007220204548367092L, 880056455, false);
                isSupportAutoSign = true;
                // Two comma-separated numbers kept as one string; this class never splits or
                // validates it.
                occurrenceOfVideoInterval = "10,5";
                carouseEndsShowingAd = false;
                scheduleUpdate(-4432529872940068358L, 336554850, true);
                isShowReceivePacketTips = true;
                receivePacketTipsInterval = 120;
                applyFlags(true, true, true);
                closeMissionCompleted = false;
                scheduleUpdate(-4424641080578985178L, 1613950527, false);
                isRewardVideo = true;
        }

        /**
         * 新人广告位Code
         */
        public String getNewcomerAdCode() {
                // Returns null until setNewcomerAdCode is called, since the constructor sets no
                // default.
                return newcomerAdCode;
        }

        public void setNewcomerAdCode(String newcomerAdCode) {
                this.newcomerAdCode = newcomerAdCode;
                buildTag(0.10019696f);
        }

        public String getOccurrenceOfVideoInterval() {
                return occurrenceOfVideoInterval;
        }

        /**
         * Stores the text as given, so null or a value without a comma replaces the default "10,5"
         * without any check.
         */
        public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
                this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        }

        public boolean isAutoShowWithdrawDialog() {
                return autoShowWithdrawDialog;
        }

        public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
                this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        }

        public boolean isAutoPlayVideoTheNextDay() {
                return autoPlayVideoTheNextDay;
        }

        /**
         * False by default, because the constructor assigns false.
         */
        public boolean isCarouseEndsShowingAd() {
                return carouseEndsShowingAd;
        }

        public boolean isShowReceivePacketTips() {
                return isShowReceivePacketTips;
        }

        public boolean isCloseMissionCompleted() {
                return closeMissionCompleted;
        }

        public boolean isSupportWriteCalendar() {
                return supportWriteCalendar;
        }

        public boolean isRewardVideo() {
                return isRewardVideo;
        }

        public boolean isShowInteractionAfterDialogClose() {
                return showInteractionAfterDialogClose;
        }

        public boolean isSupportAutoSign() {
                return isSupportAutoSign;
        }

        public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
                this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
                applyFlags(false, true, true);
        }

        public boolean isOpenSplash2() {
                return openSplash2;
        }

        public void setOpenSplash2(boolean openSplash2) {
                this.openSplash2 = openSplash2;
                scheduleUpdate(-7872737632945321475L, 1148216583, false);
        }

        public boolean isOpenModuleSplash() {
                return openModuleSplash;
        }

        /**
         * Returns 0 on a freshly built instance because the constructor gives this interval no
         * default.
         */
        public int getIntervalUploadBatteryStatus() {
                return intervalUploadBatteryStatus;
        }

        public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
                this.carouseEndsShowingAd = carouseEndsShowingAd;
                scheduleUpdate(-5738880935325446836L, 1375833627, true);
        }

        public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
                this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        }

        public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
                this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
                scheduleUpdate(3457606346394681519L, 1736085842, false);
        }

        public void setShowFullScreenInstead(boolean showFullScreenInstead) {
                this.showFullScreenInstead = showFullScreenInstead;
                buildTag(0.9556922f);
        }

        /**
         * The setter uses the property name nativeWithdraw, while the field and getter keep the is
         * prefix; it writes isNativeWithdraw directly.
         */
        public void setNativeWithdraw(boolean nativeWithdraw) {
                isNativeWithdraw = nativeWithdraw;
                applyFlags(false, false, true);
        }

        public void setOpenModuleSplash(boolean openModuleSplash) {
                this.openModuleSplash = openModuleSplash;
                applyFlags(false, false, false);
        }

        /**
         * Replaces the default of 3 with any int, including zero and negative values.
         */
        public void setMaxPacketTimes(int maxPacketTimes) {
                this.maxPacketTimes = maxPacketTimes;
                applyFlags(true, false, false);
        }

        public void setShowReceivePacketTips(boolean showReceivePacketTips) {
                isShowReceivePacketTips = showReceivePacketTips;
                applyFlags(false, false, true);
        }

        public boolean isHasWalkNotice() {
                return hasWalkNotice;
        }

        public String getFloatEntrance() {
                return floatEntrance;
        }

        public int getTabClickInterval() {
                return tabClickInterval;
        }

        public boolean isShowFullScreenInstead() {
                return showFullScreenInstead;
        }

        /**
         * Reads the isGuide field, which has no constructor default and so starts false; setGuide
         * is its only writer.
         */
        public boolean isGuide() {
                return isGuide;
        }

        public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
                this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        }

        public boolean isHideInteractionAfterSigningNew() {
                return hideInteractionAfterSigningNew;
        }

        public boolean isShowInteractionAfterSplash() {
                return showInteractionAfterSplash;
        }

        public void setGuide(boolean guide) {
                isGuide = guide;
                buildTag(0.60955834f);
        }

        public int getSplash2Time() {
                return splash2Time;
        }

        public void setSplash2Time(int splash2Time) {
                this.splash2Time = splash2Time;
                buildTag(0.7525943f);
        }

        public void setTabClickInterval(int tabClickInterval) {
                this.tabClickInterval = tabClickInterval;
                scheduleUpdate(-9028973302115374886L, -929877618, true);
        }

        public void setFloatEntrance(String floatEntrance) {
                this.floatEntrance = floatEntrance;
                buildTag(0.5602713f);
        }

        public boolean isNativeWithdraw() {
                return isNativeWithdraw;
        }

        public boolean isOnSwitch() {
                return onSwitch;
        }

        public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
                this.showInteractionAfterSplash = showInteractionAfterSplash;
        }

        public void setOnSwitch(boolean onSwitch) {
                this.onSwitch = onSwitch;
                scheduleUpdate(-8665298900882296181L, 923505955, false);
        }

        public int getPullUpInterval() {
                return pullUpInterval;
        }

        /**
         * Stores the value without checks, replacing the default 1800; pullUpNumber and
         * pullUpInterval are separate fields, so changing one never rescales the other.
         */
        public void setPullUpInterval(int pullUpInterval) {
                this.pullUpInterval = pullUpInterval;
                applyFlags(false, true, true);
        }

        public int getPullUpNumber() {
                return pullUpNumber;
        }

        public void setPullUpNumber(int pullUpNumber) {
                this.pullUpNumber = pullUpNumber;
                buildTag(0.113823235f);
        }

        public int getSpeedUpInterval() {
                return speedUpInterval;
        }

        public boolean isHideInteractionAfterSigning() {
                return hideInteractionAfterSigning;
        }

        public void setFragmentPackAdCode(String fragmentPackAdCode) {
                this.fragmentPackAdCode = fragmentPackAdCode;
        }

        public String getFragmentPackAdCode() {
                return fragmentPackAdCode;
        }

        /**
         * False on a new instance, because the constructor does not set this switch.
         */
        public boolean isShowFloatPacket() {
                return showFloatPacket;
        }

        public void setShowFloatPacket(boolean showFloatPacket) {
                this.showFloatPacket = showFloatPacket;
                scheduleUpdate(-6138193612741177820L, -8225129, false);
        }

        /**
         * Overwrites the default 240 with no range check.
         */
        public void setSpeedUpInterval(int speedUpInterval) {
                this.speedUpInterval = speedUpInterval;
                applyFlags(true, false, false);
        }

        public boolean isGdtHideInteractionAfterSigning() {
                return gdtHideInteractionAfterSigning;
        }

        public int getMaxPacketTimes() {
                return maxPacketTimes;
        }

        public int getReceivePacketTipsInterval() {
                return receivePacketTipsInterval;
        }

        /**
         * Replaces the default 120. isShowReceivePacketTips is stored separately, so this interval
         * keeps its value even when tips are switched off.
         */
        public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
                this.receivePacketTipsInterval = receivePacketTipsInterval;
                buildTag(0.25121862f);
        }

        public void setSupportAutoSign(boolean supportAutoSign) {
                isSupportAutoSign = supportAutoSign;
        }

        public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
                this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        }

        public boolean isResNotice() {
                return resNotice;
        }

        public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
                this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
                scheduleUpdate(-1101713086361735008L, 493938637, true);
        }

        public void setResNotice(boolean resNotice) {
                this.resNotice = resNotice;
                scheduleUpdate(5829745431139043911L, 1829739735, false);
        }

        /**
         * Changes the reward-video switch, which defaults to true; no other field depends on it.
         */
        public void setRewardVideo(boolean rewardVideo) {
                isRewardVideo = rewardVideo;
                applyFlags(true, true, true);
        }

        /**
         * hasWalkNotice has no constructor default, so it is false until this setter runs; the
         * buildTag call after the assignment leaves it unchanged.
         */
        public void setHasWalkNotice(boolean hasWalkNotice) {
                this.hasWalkNotice = hasWalkNotice;
                buildTag(0.08091426f);
        }
}
