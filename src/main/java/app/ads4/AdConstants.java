/*
 * Holds shared names used across the ad code: intent extra keys, broadcast action names, flags and
 * counter keys, user-facing error texts and base web addresses. Every member is static; the keys,
 * codes and messages are final, while the address fields are plain static strings that any code
 * can reassign at runtime. Each live address has a matching test address in the same block.
 */
package app.ads4;

public class AdConstants {

    public static final String EXT_WEBVIEW_FROM_URL = "ext_webView_from_url";
    public static final String EXT_WEBVIEW_PAGECONFIG = "ext_webView_pageconfig";
    public static final String EXT_WEBVIEW_MODEL = "ext_webView_model";

    /**
     * Broadcast action names; a receiver must register the exact same string to get these
     * broadcasts.
     */
    public static final String DOWNLOAD_BROADCAST_ACTION = "qufenqian.sdk.ad:action_download_broad_cast";
    public static final String NOTIFICATION_IN_BACKGROUND = "NOTIFICATION_QFQ_IN_BACKGROUND";
    public static final String WXSHARE_BROADCAST = "THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE";


    public static final String EXT_POPWINDOW_MODEL = "ext_popwindow_model";
    public static final String IS_TRANSPARENT = "is_transparent";
    public static final String EXT_PULL_VIDEO_DIALOG_MODEL = "ext_pull_video_dialog_model";
    public static final String EXT_PULL_VIDEO_DIALOG_2_MODEL = "ext_pull_video_dialog_2_model";

    public static final String CLOSE = "close";
    public static final String COIN_NAME = "乐享宝";
    public static final String DOUBLE_REWARD_VIDEO = "double_reward_video";
    public static final String NOTIFICATION_POPWINDOW_FINISH = "notification_popwindow_finish";

    public static final String TRIGGER_AD = "triggerad";
    public static final String AD_CODE = "ad_code";
    public static final String MANUAL_AD = "MANUAL_AD";
    /**
     * Key names for guide and normal counters and their interval timeouts, paired as count and
     * timeout.
     */
    public static final String GUIDE_TIME_COUNT = "GUIDE_TIME_COUNT";
    public static final String GUIDE_INTERVAL_TIMEOUT_KEY = "GUIDE_INTERVAL_TIMEOUT";
    public static final String NORMAL_COUNT = "NORMAL_COUNT";
    public static final String NORMAL_INTERVAL_TIMEOUT = "NORMAL_INTERVAL_TIMEOUT";
    public static final String FREEZE_EX_AD_EXPIRED = "FREEZE_EX_AD_EXPIRED";
    /**
     * The only int constant here, kept among the string keys; its value equals the number in its
     * name.
     */
    public static final int RESULT_CODE_76 = 76;

    public static final String NORMAL_CLOSE = "NORMAL_CLOSE";
    public static final String INHERIT = "inherit";


    // error messages

    public static final String ERROR_PAGE_NOT_FOUND = "找不到网页";
    /**
     * User-facing error texts for page-not-found, page-load, SDK-init and not-logged-in failures.
     */
    public static final String ERROR_PAGE_LOAD_FAILED = "网页无法打开";
    public static final String ERROR_SDK_INIT_FAILED = "SDK初始化失败";
    public static final String ERROR_USER_NOT_LOGGED_IN = "用户尚未登录";


    /**
     * Not final, so a reassignment changes the address for every later reader in the process.
     */
    public static String BASE_URL = "https://nbweb.rewardapp.example/";
    public static String NB_WEB_TEST_URL = "https://nbweb-test.rewardapp.example/";
    public static String MEMBER_TEST_URL = "http://nbweb-test.rewardapp.example/member";
    public static String MEMBER_URL = "https://nbweb.rewardapp.example/member";
    public static String OFFICIAL_TEST_URL = "http://official-v1-test.rewardapp.example/";
    public static String OFFICIAL_URL = "https://official-v1.rewardapp.example/";

    /**
     * Reload pages use their own host, with a test counterpart like the other address pairs.
     */
    public static String RELOAD_URL = "https://nbweb3.rewardapp.example/reload";
    public static String RELOAD_TEST_URL = "https://nbweb3-test.rewardapp.example/reload";
}
