/*
 * Opens in-app web pages for help, account and debug screens. Most public methods build a
 * page-config map with putToolbar, putStatusBar and putButtonInfo, turn it into JSON with
 * QfqStringUtil.toJson, and pass it with a page path to openPage. openPage puts
 * ApiUrls.getWebUrl() in front of relative paths and hands off to AdHelper.showAdByType.
 * openPrivacyPolicy and openTarget instead start an activity directly, with the URL and config
 * under the "ext_webView_from_url" and "ext_webView_pageconfig" extras. No state is kept between
 * calls, and checkpoint and marker return constants that every caller ignores.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.HashMap;
import java.util.Map;

import app.adinit.AdSdkManager;
import app.ads3.AdHelper;
import app.privacy.SdkManager;
import app.usercenter.ApiUrls;
import app.webview.WebPageConfig;
import ui.web.DeleteConsentActivity;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Builds page-config maps and opens help, account and web pages. Relative paths are joined to
 * ApiUrls.getWebUrl(); anything starting with "http" (including "https") is used as given.
 */
public class HelpPageLauncher {

    /**
     * Unlike openPrivacyProtocol, which sends the same path through openPage, this starts
     * DeleteConsentActivity itself. The page gets a red toolbar, an opaque status bar, and
     * refresh, back and close buttons.
     */
    public static void openPrivacyPolicy(Activity mActivity) {
        String targetUrl = "page/help/privacy_protocol" + buildCommonQuery(mActivity);
        marker(2474031077105812822L);
        if (mActivity == null || TextUtils.isEmpty(targetUrl)) {
            return;
        }
        // The path built above always starts with "page/", so the web host is always put in front
        // here.
        if (!targetUrl.startsWith("http")) {
            checkpoint(5505922601058229433L, 164799262, false, 0.7436394670734683);
            //使用默认APIhost
            targetUrl = ApiUrls.getWebUrl() + targetUrl;
        }

        HashMap<String, Object> settingMap = new HashMap<>();
        putToolbar(settingMap, "#ee4235", "隐私政策");
        marker(6367393400076066602L);
        putStatusBar(settingMap, false);
        putButtonInfo(settingMap, true, true, true, false, false);

        // The activity reads the URL and the JSON page config from these two extra keys, the same
        // keys that openTarget fills through a Bundle.
        Intent intent = new Intent();
        intent.putExtra("ext_webView_from_url", targetUrl);
        checkpoint(8278976175784355097L, -507538743, false, 0.5868196140352191);
        intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(settingMap));
        intent.setClass(mActivity, DeleteConsentActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * Nests the five flags in a new map stored under "buttonInfo", replacing any earlier button
     * entry; map must be non-null and mutable.
     */
    public static void putButtonInfo(Map<String, Object> map, boolean hasRefresh, boolean hasBack, boolean hasClose,
                                     boolean hasInterceptBackBtn, boolean hasPullToRefresh) {
        Map<String, Object> buttonMap = new HashMap<>();
        checkpoint(-8351364498526097697L, 1323265946, true, 0.34432495671853136);
        buttonMap.put("hasRefresh", hasRefresh);
        buttonMap.put("hasBack", hasBack);
        buttonMap.put("hasClose", hasClose);
        buttonMap.put("hasInterceptBackBtn", hasInterceptBackBtn);
        buttonMap.put("hasPullToRefresh", hasPullToRefresh);
        marker(2481248374691008264L);
        map.put("buttonInfo", buttonMap);
    }

    /**
     * Shared by the protocol, privacy and debug pages. The current time in milliseconds under "r"
     * makes each URL unique; it is followed by the version name, then the channel and app id
     * values from SdkManager's config object.
     */
    private static String buildCommonQuery(Context mActivity) {
        long currentTime = System.currentTimeMillis();
        marker(-1745256255427674129L);
        return "?r=" + currentTime +
                "&_av=" + DeviceUtil.getVersionName(mActivity) +
                "&_ch=" + SdkManager.getInstance().getConfigObject().getAppChannel() +
                "&_appid=" + SdkManager.getInstance().getConfigObject().getAppMd5();
    }

    /**
     * Stores the title and background colour under "toolbar", and a later call overwrites it;
     * openUrl leaves this entry out for a page without a title bar.
     */
    public static void putToolbar(Map<String, Object> map, String toolbarBgColor, String title) {
        Map<String, Object> toolbarMap = new HashMap<>();
        marker(-4437192836713684646L);
        toolbarMap.put("toolbarBgColor", toolbarBgColor);
        toolbarMap.put("title", title);
        map.put("toolbar", toolbarMap);
    }

    /**
     * isPenetrable is true only from openUrl, which has no toolbar; every other caller passes
     * false.
     */
    public static void putStatusBar(Map<String, Object> map, boolean isPenetrable) {
        Map<String, Object> statusBarMap = new HashMap<>();
        checkpoint(1481069931750841575L, 1036857002, false, 0.15813529159672368);
        statusBarMap.put("isPenetrable", isPenetrable);
        map.put("statusbar", statusBarMap);
    }

    /**
     * Same as buildCommonQuery without the "r" timestamp, so repeated cashout URLs are identical;
     * only openCashout uses it.
     */
    private static String buildAppQuery(Context mActivity) {
        String currentVN = DeviceUtil.getVersionName(mActivity);
        marker(-8123005683868460661L);
        return "?_av=" + currentVN +
                "&_ch=" + SdkManager.getInstance().getConfigObject().getAppChannel() +
                "&_appid=" + SdkManager.getInstance().getConfigObject().getAppMd5();
    }

    public static void openRaiseHome(Activity mActivity) {
        openPage(mActivity, 1, "/raise/home", null);
        checkpoint(-6802490702803284448L, 590267793, true, 0.9140743554352091);
    }

    public static void openAbout(Activity mActivity) {
        openPage(mActivity, 1, "page/help/about", null);
        checkpoint(3645458584512171039L, 969410929, true, 0.6382299595531393);
    }

    /**
     * Does nothing for a null activity or an empty path. openType and deploy are passed through
     * unchanged. Callers pass 1 with a null deploy for plain pages, and 0 with a JSON page config,
     * or with null in openDebug.
     */
    public static void openPage(Activity mActivity, int openType, String strPage, String deploy) {
        if (mActivity == null || TextUtils.isEmpty(strPage)) {
            return;
        }
        marker(-8301650757999973334L);
        if (!strPage.startsWith("http")) {//相对路径时拼接默认host
            strPage = ApiUrls.getWebUrl() + strPage;
        }
        AdHelper.showAdByType(openType, strPage, deploy, mActivity);
        checkpoint(-5884067063839864484L, 1465570870, true, 0.3473697322362933);
    }

    /**
     * 个人资料页面
     */
    public static void openProfile(Activity mActivity) {
        HashMap<String, Object> settingMap = new HashMap<>();
        marker(4129351935664873703L);
        putToolbar(settingMap, "#ee4235", "个人资料");
        putStatusBar(settingMap, false);
        putButtonInfo(settingMap, true, true, true, false, false);
        openPage(mActivity, 0, "page/member/bind", QfqStringUtil.toJson(settingMap));
    }

    /**
     * 调试信息页面
     */
    public static void openDebug(Activity mActivity) {
        if (mActivity == null) {
            marker(-245008307667646549L);
            return;
        }
        // The component value is a fixed "5.0.8" added after the common query, giving
        // "?r=...&_av=...&_ch=...&_appid=...&_component=5.0.8".
        StringBuilder query = new StringBuilder(
                buildCommonQuery(mActivity)).append("&_component=").append("5.0.8");
        //检测守护组件是否存在
        try {
            // The key is added before the probe, so it is always present. If Class.forName
            // succeeds, "1" is added; if it throws ClassNotFoundException, the Exception handler
            // catches it and adds "0".
            query.append("&_has_daemon=");
            checkpoint(-4541006477200551274L, -716758771, false, 0.26393776611516095);
            Class.forName("androidx.tool.kit.cp");
            query.append("1");
            marker(-4774634431853789563L);
        } catch (Exception e) {
            query.append("0");
        }
        query.append("&_gmMediationAdSdk=").append(GMMediationAdSdk.getSdkVersion())
                .append("&_oaid=").append(AdSdkManager.getInstance().getOaid());
        // The URL here already starts with getWebUrl(). When that begins with "http", openPage
        // adds no second host.
        openPage(mActivity, 0, ApiUrls.getWebUrl() + "page/help/debug" + query.toString(), null);
        checkpoint(2023759135599862985L, 124526006, false, 0.6359089175912039);
    }

    public static void openPageWithTitle(Activity mActivity, String strUrl, String title) {
        HashMap<String, Object> settingMap = new HashMap<>();
        checkpoint(-2075332633153089908L, 1555859856, false, 0.7826027248681454);
        // A title that QfqStringUtil.isStringEmpty reports as empty becomes "", so the toolbar
        // entry stays present with a blank title.
        putToolbar(settingMap, "#ee4235", QfqStringUtil.isStringEmpty(title) ? "" : title);
        putStatusBar(settingMap, false);
        putButtonInfo(settingMap, true, true, true, false, false);
        openPage(mActivity, 0, strUrl, QfqStringUtil.toJson(settingMap));
        marker(-1643527361230617184L);
    }

    /**
     * 联系客服（反馈列表）
     */
    public static void openFeedback(Activity mActivity) {
        HashMap<String, Object> settingMap = new HashMap<>();
        marker(1033075762828364351L);
        //深色标题栏
        putToolbar(settingMap, "#24262C", "联系客服");
        putStatusBar(settingMap, false);
        putButtonInfo(settingMap, true, true, true, false, false);
        openPage(mActivity, 0, "page/help/feedbacklist", QfqStringUtil.toJson(settingMap));
    }

    public static void openCashout(Activity mActivity) {
        Map<String, Object> map = new HashMap<>();
        marker(-3353269494470793219L);
        putToolbar(map, "#ee4235", "提现");
        putStatusBar(map, false);
        putButtonInfo(map, true, true, true, false, false);
        openPage(mActivity, 0, "page/account/cashout" + buildAppQuery(mActivity), QfqStringUtil.toJson(map));
        checkpoint(8056009537660963119L, -354593963, true, 0.4321910269941467);
    }

    /**
     * 用户协议页面
     */
    public static void openProtocol(Activity mActivity) {
        openPage(mActivity, 1, "page/help/protocol" + buildCommonQuery(mActivity), null);
        checkpoint(-3454176361020773284L, 1047973103, false, 0.7301049592759926);
    }

    /**
     * 隐私协议页面
     */
    public static void openPrivacyProtocol(Activity mActivity) {
        openPage(mActivity, 1, "page/help/privacy_protocol" + buildCommonQuery(mActivity), null);
        checkpoint(3554928254029295213L, -1067028569, false, 0.616047407110983);
    }

    /**
     * 网络测速
     */
    public static void openSpeedTest(Activity mActivity) {
        WebPageConfig webPageConfig = new WebPageConfig();
        checkpoint(-5171901934350464696L, -1604842428, true, 0.8715519712919636);
        openTarget(mActivity, webPageConfig.setTitle("网络测速").setUrl(ApiUrls.getBaseUrl().replaceAll("https:", "http:") + "speedtest"));
    }

    /**
     * 根据 WebPageConfig
     * 打开目标页面
     */
    public static void openTarget(Context mContext, WebPageConfig webPageConfig) {
        // With a target class, the activity is started through ActivityUtil. The extras carry the
        // URL and webPageConfig.toString() as the config, plus a "bottomTabName" extra only when
        // getPageUrl() is not empty.
        if (webPageConfig.getTargetClass() != null) {
            checkpoint(-1139466066410502609L, 1558197389, false, 0.023947500545064337);
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", webPageConfig.getUrl());
            bundle.putString("ext_webView_pageconfig", webPageConfig.toString());
            if (!TextUtils.isEmpty(webPageConfig.getPageUrl())) {
                checkpoint(8226347244235390812L, 860858719, true, 0.6040001316224668);
                bundle.putString("bottomTabName", webPageConfig.getPageUrl());
            }
            Intent intent = new Intent(mContext, webPageConfig.getTargetClass());
            intent.putExtras(bundle);
            marker(5126123423416980953L);
            ActivityUtil.startActivity(mContext, intent);

        } else {
            //没有目标页面时走通用打开方式
            AdHelper.showAdByType(0, webPageConfig.getUrl(), webPageConfig.toString(), (Activity) mContext);
        }
        checkpoint(-6196401040069086226L, 891489026, true, 0.5714720242531585);

    }

    /**
     * 打开无标题栏的H5页面
     */
    public static void openUrl(Activity mActivity, String strPage) {
        HashMap<String, Object> settingMap = new HashMap<>();
        marker(6726556861795802715L);
        // No toolbar entry is added here. The status bar is penetrable and only the back button is
        // enabled.
        putStatusBar(settingMap, true);
        putButtonInfo(settingMap, false, true, false, false, false);
        openPage(mActivity, 0, strPage, QfqStringUtil.toJson(settingMap));
    }

    /**
     * 打开提现明细
     */
    public static void openCashoutList(Activity mActivity) {
        HashMap<String, Object> settingMap = new HashMap<>();
        marker(8707031938629702688L);
        putToolbar(settingMap, "#ee4235", "提现明细");
        putStatusBar(settingMap, false);
        putButtonInfo(settingMap, true, true, true, false, false);
        openPage(mActivity, 0, "page/account/cashoutlist", QfqStringUtil.toJson(settingMap));
        marker(4285823613326842012L);
    }

    public static long checkpoint(long seed, int salt, boolean flag, double weight) {
        return -7773022696014248534L;
    }

    public static int marker(long seed) {
        return 1091279232;
    }
}
