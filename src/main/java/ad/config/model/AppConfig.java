/*
 * Models an app configuration tree as plain serializable beans: top-level strings and an int
 * array, a main and a verify bottom-navigation object, a list of channel navigation objects,
 * download settings with guide entries, and risk-limit counters. Data goes in through setters and
 * comes out through getters, with no validation and no derived values. Several setters also call
 * static helpers that return fixed values, read or write no field and have their results ignored.
 * Each getter therefore yields exactly what was last set, or null, 0 or false if nothing was set.
 * Three nested classes are inner classes bound to an enclosing AppConfig, while RiskIndicator is
 * static.
 */
package ad.config.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Setters store references as given, including null, and getters return those same references, so
 * a caller that edits a returned list, map or array edits this config too.
 */
public class AppConfig implements Serializable {
    private BottomNavigationList bottomNavigationList;
    /**
     * Holds several navigation objects of the same shape as bottomNavigationList; it stays null
     * until set, and nothing checks for an empty list or duplicate entries.
     */
    private List<BottomNavigationList> channelNavigationList;
    private Download download;
    /**
     * No length or value check is made on set, so readers must handle null, an empty array and
     * non-positive entries themselves.
     */
    private int[] liveStateInterval;
    /**
     * Kept as a String rather than a boolean; turning it into a flag, and deciding what null or an
     * unexpected value means, is left to whoever reads it.
     */
    private String requirePrivacyAgreement;
    private RiskIndicator riskIndicator;
    private String showRewardVideoTips;
    private String umengAppkey;
    private String umengMessageSecret;
    /**
     * Kept apart from bottomNavigationList although it has the same type; setting either one
     * leaves the other untouched.
     */
    private BottomNavigationList verifyBottomNavigationList;
    private String weChatAppID;
    private String xiQuAppID;

    public BottomNavigationList getBottomNavigationList() {
        return this.bottomNavigationList;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return this.channelNavigationList;
    }

    public Download getDownload() {
        return this.download;
    }

    public int[] getLiveStateInterval() {
        return this.liveStateInterval;
    }

    public String getRequirePrivacyAgreement() {
        return this.requirePrivacyAgreement;
    }

    public RiskIndicator getRiskIndicator() {
        return this.riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return this.showRewardVideoTips;
    }

    public String getUmengAppkey() {
        return this.umengAppkey;
    }

    public String getUmengMessageSecret() {
        return this.umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return this.verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return this.weChatAppID;
    }

    public String getXiQuAppID() {
        return this.xiQuAppID;
    }

    public void setBottomNavigationList(BottomNavigationList navigationList) {
        this.bottomNavigationList = navigationList;
    }

    public void setChannelNavigationList(List<BottomNavigationList> list) {
        this.channelNavigationList = list;
        // The returned string is discarded and the field is already assigned, so this call has no
        // effect on what getChannelNavigationList returns.
        notifyFieldChanged(0.57750535f, "qvugbg", "xgwx", true);
    }

    public void setDownload(Download download) {
        this.download = download;
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        notifyFieldChanged(0.06667793f, "dxf", "efiejadfs", true);
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        // markDirty returns false and sets no flag, so nothing in this class records that the
        // field changed.
        markDirty();
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        notifyConfigChanged(0.8928202497250386d, -4505612493625827019L, -1251186052362036095L, 147683901);
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        markDirty();
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
    }

    public void setVerifyBottomNavigationList(BottomNavigationList navigationList) {
        this.verifyBottomNavigationList = navigationList;
        notifyConfigChanged(0.0695417678080027d, -1843330553449463567L, -7077808348873122892L, 107138722);
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        notifyConfigChanged(0.1501473403656376d, -1992787312828414698L, 9103758932411229710L, -1428234502);
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        notifyFieldChanged(0.06886405f, "njjejjby", "mjtnxgcps", false);
    }

    /**
     * Returns the same string for every argument and touches no state; the setters that call it
     * ignore the result.
     */
    public static String notifyConfigChanged(double d, long j, long j2, int i) {
        return "plea";
    }

    /**
     * Like notifyConfigChanged, it yields a fixed string whatever it is passed and changes
     * nothing.
     */
    public static String notifyFieldChanged(float f, String s, String s2, boolean z) {
        return "rwyxn";
    }

    /**
     * Always false; this class has no dirty state for it to report.
     */
    public static boolean markDirty() {
        return false;
    }


    /**
     * As a non-static inner class, it can only be built from an AppConfig instance (config.new
     * BottomNavigationList()). Java serialization of it also writes the enclosing AppConfig
     * through the hidden outer reference.
     */
    public class BottomNavigationList implements Serializable {
        private List<String> channel;
        /**
         * Not checked against the size of list; it is 0 if never set, and a negative or too-large
         * value is stored as given.
         */
        private int defaultIndex;
        /**
         * Independent of defaultIndex: setting one never updates the other.
         */
        private int defaultIndexV2;
        /**
         * Each entry is an untyped map, so readers must know the keys and cast the values; the
         * list and its maps are shared with any caller that set or read them.
         */
        private List<Map<String, Object>> list;

        public List<String> getChannel() {
            return this.channel;
        }

        public int getDefaultIndex() {
            return this.defaultIndex;
        }

        public int getDefaultIndexV2() {
            return this.defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return this.list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            notifyNavigationChanged(0.71398467f, 0.6804007577411353d, 0.9486767508229977d);
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            notifyNavigationChanged(0.46651804f, 0.29006308033912875d, 0.6287725174293127d);
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            notifyNavigationChanged(0.371553f, 0.8007929957210169d, 0.5039981943853176d);
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            notifyNavigationChanged(0.46138853f, 0.19140482457816355d, 0.6415793241184164d);
        }

        /**
         * Returns a fixed string for any arguments and reads no field; the four setters above
         * ignore it.
         */
        public static String notifyNavigationChanged(float f, double d, double d2) {
            return "crpycxeod";
        }
    }


    /**
     * Also an inner class, so a Download needs an enclosing AppConfig to be created and carries
     * that AppConfig along when it is serialized on its own.
     */
    public class Download implements Serializable {
        private int autoTime;
        private int ejectCount;
        private int interval;
        private List<GuideInfo> list;
        /**
         * False until setOnoff(true); the computeAutoDelay call in that setter does not change it.
         */
        private boolean onoff;

        public int getAutoTime() {
            return this.autoTime;
        }

        public int getEjectCount() {
            return this.ejectCount;
        }

        public int getInterval() {
            return this.interval;
        }

        public List<GuideInfo> getList() {
            return this.list;
        }

        public boolean isOnoff() {
            return this.onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            computeAutoDelay(1468850272, 0.17763484f, false);
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
        }

        public void setInterval(int interval) {
            this.interval = interval;
            downloadTag();
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            computeAutoDelay(-269794001, 0.097574055f, true);
        }

        /**
         * Returns the same int whatever the inputs, so it derives nothing from autoTime or onoff.
         */
        public static int computeAutoDelay(int i, float f, boolean z) {
            return -449195006;
        }

        public static String buildDownloadKey(double d, float f) {
            return "kcigdh";
        }

        /**
         * Reads no field: it returns true even when onoff is false, so isOnoff is the accessor
         * that reflects the configured switch.
         */
        public static boolean isDownloadEnabled() {
            return true;
        }

        public static double estimateDownloadRate(boolean z, String s, float f, String s2) {
            return 0.15717225212461305d;
        }

        /**
         * Returns a fixed tag; setInterval calls it after storing interval and ignores the result.
         */
        public static String downloadTag() {
            return "tjkc";
        }
    }


    /**
     * Pairs a packageName with a url; both start null and are stored without format checks. Like
     * Download, it is an inner class bound to an AppConfig instance.
     */
    public class GuideInfo implements Serializable {
        private String packageName;
        private String url;

        public String getPackageName() {
            return this.packageName;
        }

        public String getUrl() {
            return this.url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setUrl(String url) {
            this.url = url;
            adjustGuideWeight(0.4544782f, -5418952870086800591L, 0.7941907f, true);
        }

        /**
         * Returns a fixed double for any arguments; setUrl discards it, leaving url as passed.
         */
        public static double adjustGuideWeight(float f, long j, float f2, boolean z) {
            return 0.322190836343794d;
        }
    }


    /**
     * Static nested, unlike the other three, so it can be created and serialized without an
     * AppConfig.
     */
    public static class RiskIndicator implements Serializable {
        /**
         * All counters below default to 0 and are stored as given. No rule ties them together, so,
         * for instance, ctrDisplayCount may exceed displayCount.
         */
        private int clickManyTimesInterval;
        private int ctr;
        private int ctrDisplayCount;
        private int displayCount;
        private int ecpm;
        private int ecpmCount;
        private int ecpmDuration;
        private int feedLimit;
        private int limit;
        private int multiAdCount;
        private int multiClickCount;
        /**
         * False unless set; the updateDisplayRatio call in its setter does not alter it.
         */
        private boolean showExitNow;
        private int splashLimit;

        public int getClickManyTimesInterval() {
            return this.clickManyTimesInterval;
        }

        public int getCtr() {
            return this.ctr;
        }

        public int getCtrDisplayCount() {
            return this.ctrDisplayCount;
        }

        public int getDisplayCount() {
            return this.displayCount;
        }

        public int getEcpm() {
            return this.ecpm;
        }

        public int getEcpmCount() {
            return this.ecpmCount;
        }

        public int getEcpmDuration() {
            return this.ecpmDuration;
        }

        public int getFeedLimit() {
            return this.feedLimit;
        }

        public int getLimit() {
            return this.limit;
        }

        public int getMultiAdCount() {
            return this.multiAdCount;
        }

        public int getMultiClickCount() {
            return this.multiClickCount;
        }

        public int getSplashLimit() {
            return this.splashLimit;
        }

        public boolean isShowExitNow() {
            return this.showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            refreshClickInterval();
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            computeRate(0.33012986f, 3859648992039248207L, "mvoggiy");
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            updateDisplayRatio(0.88894045f);
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            computeRate(0.18690169f, -6258976631240984321L, "mtxkhotdpr");
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            computeRate(0.2511201f, -2954428776694411782L, "bwbwhd");
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            shouldLimitFeed(0.042175233f, -8720518379536885948L, false, 0.44149991551641954d);
        }

        public void setLimit(int limit) {
            this.limit = limit;
            updateDisplayRatio(0.24189776f);
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            computeRate(0.536298f, -5062330057065157547L, "limeiluvn");
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            updateDisplayRatio(0.88075995f);
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            computeRate(0.77958196f, 6082905339818700543L, "yfssqssj");
        }

        /**
         * Always false, whatever feedLimit or its arguments hold, so it never signals a limit by
         * itself.
         */
        public static boolean shouldLimitFeed(float f, long j, boolean z, double d) {
            return false;
        }

        /**
         * Returns the same double on every call; the setters that invoke it discard it and derive
         * no rate from the stored counters.
         */
        public static double computeRate(float f, long j, String s) {
            return 0.39337769605398054d;
        }

        public static float refreshClickInterval() {
            return 0.13061541f;
        }

        public static String formatLimitKey(int i, long j) {
            return "ljujeqmnat";
        }

        /**
         * Ignores its argument and returns a fixed float.
         */
        public static float updateDisplayRatio(float f) {
            return 0.21606272f;
        }
    }
}
