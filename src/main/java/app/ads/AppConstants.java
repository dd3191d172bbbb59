/*
 * Collects shared string keys, action and flag names, fixed user-facing texts and the live and
 * test endpoint URLs used across the package. Everything except the URL group is a compile-time
 * constant. The URL fields are plain public statics, so the class's static block gives them their
 * values on first load, and any code may reassign them afterwards. testBaseUrl is the one URL
 * field set by its own initializer rather than in that block.
 */
package app.ads;

public class AppConstants {
    public static final int codeValue = 76;
    public static final String triggerAd = "triggerad";
    public static final String manualAd = "MANUAL_AD";
    public static final String thirdAppToQfqSdkWxshareBroastReceive = "THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE";
    public static final String freezeExAdExpired = "FREEZE_EX_AD_EXPIRED";
    public static final String notificationPopwindowFinish = "notification_popwindow_finish";
    public static final String notificationQfqInBackground = "NOTIFICATION_QFQ_IN_BACKGROUND";
    public static final String normalClose = "NORMAL_CLOSE";
    public static final String normalCount = "NORMAL_COUNT";
    public static final String normalIntervalTimeout = "NORMAL_INTERVAL_TIMEOUT";
    public static final String guideTimeCount = "GUIDE_TIME_COUNT";
    public static final String guideIntervalTimeout = "GUIDE_INTERVAL_TIMEOUT";
    public static final String actionDownloadBroadCast = "qufenqian.sdk.ad:action_download_broad_cast";
    public static final String adCode = "ad_code";
    public static final String doubleRewardVideo = "double_reward_video";
    public static final String extWebViewFromUrl = "ext_webView_from_url";
    public static final String extWebViewPageConfig = "ext_webView_pageconfig";
    public static final String extWebViewModel = "ext_webView_model";
    public static final String extPopwindowModel = "ext_popwindow_model";
    public static final String extPullVideoDialogModel = "ext_pull_video_dialog_model";
    public static final String extPullVideoDialog2Model = "ext_pull_video_dialog_2_model";
    public static final String isTransparent = "is_transparent";

    /**
     * These start out null and are filled in only by the static block below; since they are not
     * final, callers read whatever value was last written.
     */
    public static String baseUrl;
    public static String memberUrl;
    public static String memberUrlTest;
    public static String officialUrl;
    public static String officialUrlTest;
    public static String testBaseUrl = "https://portal-test.example/";
    public static String reloadUrl;
    public static String reloadUrlTest;
    public static final String pageCannotOpenText = "\u7F51\u9875\u65E0\u6CD5\u6253\u5F00";
    public static final String appName = "\u793A\u4F8B\u5E94\u7528";
    public static final String sdkInitFailedText = "SDK\u521D\u59CB\u5316\u5931\u8D25";
    public static final String pageNotFoundText = "\u627E\u4E0D\u5230\u7F51\u9875";
    public static final String inherit = "inherit";
    public static final String userNotLoggedInText = "\u7528\u6237\u5C1A\u672A\u767B\u5F55";
    public static final String close = "close";

    static {
        // placeholderString returns a fixed string and changes no field, so this call and the
        // later ones leave the URL assignments as the block's only effects; the returned value is
        // discarded.
        placeholderString(3555967431228435706L, 0.80153686F);
        baseUrl = "https://portal.example/";
        memberUrlTest = "http://portal-test.example/member";
        memberUrl = "https://portal.example/member";
        placeholderVoid();
        officialUrlTest = "http://site-test.example/";
        officialUrl = "https://site.example/";
        reloadUrl = "https://portal3.example/reload";
        placeholderString(-1098127192447619421L, 0.98485017F);
        reloadUrlTest = "https://portal3-test.example/reload";
    }

    /**
     * Ignores both arguments and always returns the same literal.
     */
    public static String placeholderString(long placeholderLong, float placeholderFloat) {
        return "yreine";
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void placeholderVoid() {
    }
}
