/*
 * Opens the app's in-app web pages, such as help, account, privacy and speed-test screens. Most
 * entry points build a page config map from nested toolbar, status bar and button maps, serialize
 * it to JSON and pass it with a path to openUrl. openUrl resolves relative paths against the web
 * base URL and hands them to AdUtils.showFullScreen. Some paths carry a query from buildQuery or
 * buildTimedQuery with version, channel tag and app id. openPrivacyPolicy and openWebPage instead
 * start an activity directly, passing the URL and config as intent extras.
 */
package app.ads5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.HashMap;
import java.util.Map;

import app.sdk.core.SdkController;
import app.webview.ConsentDeleteActivity;

import app.adinit.AdSdkManager;

import account.ApiUrls;

import app.webview.config.PageConfig;

import ads.AdUtils;

import vch.qqf.common.utils.QfqStringUtil;

public class WebPageNavigator {
    /**
     * Produces "?_av=<version>&_ch=<tag>&_appid=<appId>". It starts with '?', so it must be the
     * first query on the path.
     */
    private static String buildQuery(Context context) {
        String versionName = AppInfo.getVersionName(context);
        StringBuilder sb = new StringBuilder();
        noOpBoolean(0.11082243164940564, "ywaxdsuk", 0.76370305F);
        sb.append("?_av=");
        sb.append(versionName);
        sb.append("&_ch=");
        sb.append(SdkController.getInstance().getConfig().resolveDeviceId());
        sb.append("&_appid=");
        sb.append(SdkController.getInstance().getConfig().getAppId());
        return sb.toString();
    }

    /**
     * Uses the same parameters as buildQuery, preceded by r set to the current time in
     * milliseconds, so each call yields a different URL.
     */
    private static String buildTimedQuery(Context context) {
        long time = System.currentTimeMillis();
        String versionName = AppInfo.getVersionName(context);
        StringBuilder sb = new StringBuilder();
        noOpString(714482156, "nupfdaget", "vhtqff", 0.69262666F);
        sb.append("?r=");
        sb.append(time);
        sb.append("&_av=");
        sb.append(versionName);
        sb.append("&_ch=");
        sb.append(SdkController.getInstance().getConfig().resolveDeviceId());
        sb.append("&_appid=");
        sb.append(SdkController.getInstance().getConfig().getAppId());
        return sb.toString();
    }

    public static void openAboutPage(Activity activity) {
        // Opens with type 1 and no page config; openUrl resolves the relative path.
        openUrl(activity, 1, "page/help/about", null);
        noOpBoolean(0.5316658066282736, "kugaxadgwq", 0.91669154F);
    }

    public static void openCashOut(Activity activity) {
        HashMap<String, Object> pageConfig = new HashMap();
        noOpString(-1901946144, "jjsssjhg", "udhykg", 0.7948635F);
        // Uses a red toolbar with the cash-out title, an opaque status bar, and refresh, back and
        // close buttons.
        putToolbar(pageConfig, "#ee4235", "提现");
        putStatusBar(pageConfig, false);
        putButtonInfo(pageConfig, true, true, true, false, false);
        openUrl(activity, 0, "page/account/cashout" + buildQuery(activity), QfqStringUtil.toJson(pageConfig));
        noOpString(1442920214, "cnvs", "hftsmkt", 0.039224446F);
    }

    public static void openCashOutList(Activity activity) {
        HashMap<String, Object> pageConfig = new HashMap();
        putToolbar(pageConfig, "#ee4235", "提现明细");
        noOpBoolean(0.8279062207849865, "kkmcbo", 0.86102253F);
        putStatusBar(pageConfig, false);
        putButtonInfo(pageConfig, true, true, true, false, false);
        openUrl(activity, 0, "page/account/cashoutlist", QfqStringUtil.toJson(pageConfig));
    }

    public static void openDebugPage(Activity activity) {
        if (activity == null) {
            return;
        }
        noOpBoolean(0.10841204326983944, "sudfcs", 0.15421754F);
        // The debug query carries a timestamp, version, channel and app id, a fixed component
        // string, a class-presence flag, the mediation SDK version and the OAID.
        StringBuilder sb = new StringBuilder(buildTimedQuery(activity));
        sb.append("&_component=");
        sb.append("5.2.9");
        try {
            sb.append("&_has_daemon=");
            noOpBoolean(0.3765752090923097, "aft", 0.8231504F);
            // _has_daemon is 1 when this class loads and 0 when Class.forName throws. The key is
            // appended before the lookup, so either branch completes it.
            Class.forName("androidx.tool.kit.cp");
            sb.append("1");
        } catch (Exception unused) {
            sb.append("0");
        }
        noOpString(1529131140, "qcudbw", "gxade", 0.40840113F);
        StringBuilder builder = sb.append("&_gmMediationAdSdk=").append(GMMediationAdSdk.getSdkVersion())
                .append("&_oaid=").append(AdSdkManager.getInstance().getOaid());
        // Builds a full URL here instead of leaving the prefix to openUrl.
        openUrl(activity, 0, ApiUrls.getWebUrl() + "page/help/debug" + builder.toString(), null);
        noOpBoolean(0.08000940638415177, "ikfov", 0.31441146F);
    }

    public static void openFeedback(Activity activity) {
        HashMap<String, Object> pageConfig = new HashMap();
        noOpBoolean(0.17783985401643265, "umniij", 0.7233561F);
        putToolbar(pageConfig, "#24262C", "联系客服");
        putStatusBar(pageConfig, false);
        putButtonInfo(pageConfig, true, true, true, false, false);
        openUrl(activity, 0, "page/help/feedbacklist", QfqStringUtil.toJson(pageConfig));
        noOpBoolean(0.6267269646330577, "jec", 0.47993416F);
    }

    /**
     * Ignores its arguments and returns the same string on every call.
     */
    public static String noOpString(int i, String s, String s1, float f) {
        String result = "lveuxlhc";
        return result;
    }

    public static void openPage(Activity activity, String url, String title) {
        HashMap<String, Object> pageConfig = new HashMap();
        noOpString(-974223954, "fdcuinxo", "eqlwtd", 0.32142723F);
        // A null or empty title becomes "", so the toolbar map never holds null.
        putToolbar(pageConfig, "#ee4235", QfqStringUtil.isStringEmpty(title) ? "" : title);
        putStatusBar(pageConfig, false);
        putButtonInfo(pageConfig, true, true, true, false, false);
        openUrl(activity, 0, url, QfqStringUtil.toJson(pageConfig));
        noOpBoolean(0.5999153852420697, "yymgfpvg", 0.047114134F);
    }

    public static void openPrivacyAgreement(Activity activity) {
        // Uses the same path as openPrivacyPolicy but goes through openUrl with type 1 and no
        // config, instead of starting ConsentDeleteActivity.
        openUrl(activity, 1, "page/help/privacy_protocol" + buildTimedQuery(activity), null);
        noOpString(847485990, "jqrnrtn", "mhx", 0.94568384F);
    }

    public static void openPrivacyPolicy(Activity activity) {
        String privacyUrl = "page/help/privacy_protocol" + buildTimedQuery(activity);
        noOpBoolean(0.5920337938942887, "nncnhnwvq", 0.32469356F);
        if (activity == null || TextUtils.isEmpty(privacyUrl)) {
            return;
        }
        String privacyUrl2;
        // Relative paths get the web base URL, the same rule openUrl applies.
        if (!privacyUrl.startsWith("http")) {
            noOpBoolean(0.36015913285646917, "qtvh", 0.80539775F);
            privacyUrl2 = ApiUrls.getWebUrl() + privacyUrl;
        } else {
            privacyUrl2 = privacyUrl;
        }
        HashMap<String, Object> pageConfig = new HashMap<>();
        putToolbar(pageConfig, "#ee4235", "隐私政策");
        noOpString(-1722806478, "nna", "lrnbw", 0.08094299F);
        putStatusBar(pageConfig, false);
        putButtonInfo(pageConfig, true, true, true, false, false);
        // Starts ConsentDeleteActivity directly, using the same extra keys that openWebPage uses.
        Intent intent = new Intent();
        intent.putExtra("ext_webView_from_url", privacyUrl2);
        noOpBoolean(0.04602296433114472, "qggd", 0.48221534F);
        intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(pageConfig));
        intent.setClass(activity, ConsentDeleteActivity.class);
        activity.startActivity(intent);
    }

    public static void openProfileBind(Activity activity) {
        HashMap<String, Object> pageConfig = new HashMap();
        putToolbar(pageConfig, "#ee4235", "个人资料");
        noOpBoolean(0.14905862466419817, "qruc", 0.9994073F);
        putStatusBar(pageConfig, false);
        putButtonInfo(pageConfig, true, true, true, false, false);
        openUrl(activity, 0, "page/member/bind", QfqStringUtil.toJson(pageConfig));
    }

    public static void openRaiseHome(Activity activity) {
        // The path starts with '/', unlike the other relative paths, and is joined to the base URL
        // as it is.
        openUrl(activity, 1, "/raise/home", null);
    }

    public static void openSpeedTest(Activity context) {
        PageConfig pageConfig = new PageConfig();
        noOpBoolean(0.8247562759451954, "omcsyhsqq", 0.05026275F);
        // openWebPage reads the page URL back from getUrl. "https:" is rewritten to "http:" first.
        openWebPage(context, pageConfig
                .setTitle("网络测速")
                .setUrl(ApiUrls.getWeb3Url().replaceAll("https:", "http:") + "speedtest"));
    }

    public static void openTransparentPage(Activity activity, String url) {
        HashMap<String, Object> pageConfig = new HashMap();
        // Sets a penetrable status bar with no toolbar entry, and only the back button is enabled.
        putStatusBar(pageConfig, true);
        noOpString(1919790042, "ppqlnqycve", "cctbokh", 0.36094618F);
        putButtonInfo(pageConfig, false, true, false, false, false);
        openUrl(activity, 0, url, QfqStringUtil.toJson(pageConfig));
    }

    /**
     * Returns for a null activity or an empty URL. Anything not starting with "http" is treated as
     * relative, e.g. "page/help/about" becomes getWebUrl() + "page/help/about".
     */
    public static void openUrl(Activity activity, int type, String url, String pageConfig) {
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        noOpString(-1954006504, "grfrvc", "oqlmtyktm", 0.96263206F);
        AdUtils.showFullScreen(type, !url.startsWith("http") ? ApiUrls.getWebUrl() + url : url, pageConfig, activity);
        noOpString(1574421719, "sdbtyldj", "okbw", 0.8682137F);
    }

    public static void openUserAgreement(Activity activity) {
        openUrl(activity, 1, "page/help/protocol" + buildTimedQuery(activity), null);
        noOpBoolean(0.39091383513402955, "xdrl", 0.0351305F);
    }

    public static void openWebPage(Context context, PageConfig pageConfig) {
        // Without an activity class, context must be an Activity because of the cast. With a
        // class, the URL, config string and optional tab name travel in a Bundle.
        if (pageConfig.getActivityClass() == null) {
            AdUtils.showFullScreen(0, pageConfig.getUrl(), pageConfig.toString(), (Activity) context);
        } else {
            Bundle bundle = new Bundle();
            noOpBoolean(0.5947806070938539, "hysnt", 0.27839226F);
            bundle.putString("ext_webView_from_url", pageConfig.getUrl());
            bundle.putString("ext_webView_pageconfig", pageConfig.toString());
            // bottomTabName is added only when non-empty, so the receiver sees it absent rather
            // than empty.
            if (!TextUtils.isEmpty(pageConfig.getBottomTabName())) {
                bundle.putString("bottomTabName", pageConfig.getBottomTabName());
            }
            Intent intent = new Intent(context, pageConfig.getActivityClass());
            noOpString(1338304698, "jssqqthitp", "eedq", 0.34910184F);
            intent.putExtras(bundle);
            ActivityUtil.startActivity(context, intent);
        }
        noOpString(1718376103, "hqlkmtxgb", "vwpe", 0.57946104F);
    }

    /**
     * Ignores its arguments and returns false on every call.
     */
    public static boolean noOpBoolean(double d, String s, float f) {
        boolean result = false;
        return result;
    }

    /**
     * The five flags map in order to hasRefresh, hasBack, hasClose, hasInterceptBackBtn and
     * hasPullToRefresh. They are stored under "buttonInfo", replacing any earlier entry.
     */
    public static void putButtonInfo(Map<String, Object> pageConfig, boolean hasRefresh, boolean hasBack, boolean hasClose, boolean hasInterceptBackBtn, boolean hasPullToRefresh) {
        HashMap<String, Object> map = new HashMap<>();
        noOpBoolean(0.01649186862019858, "ojeuxwjvpy", 0.6276928F);
        map.put("hasRefresh", Boolean.valueOf(hasRefresh));
        map.put("hasBack", Boolean.valueOf(hasBack));
        map.put("hasClose", Boolean.valueOf(hasClose));
        map.put("hasInterceptBackBtn", Boolean.valueOf(hasInterceptBackBtn));
        map.put("hasPullToRefresh", Boolean.valueOf(hasPullToRefresh));
        noOpBoolean(0.8568519807494873, "ffh", 0.6563244F);
        pageConfig.put("buttonInfo", map);
    }

    /**
     * Stores isPenetrable under "statusbar". In this class only openTransparentPage passes true.
     */
    public static void putStatusBar(Map<String, Object> pageConfig, boolean isPenetrable) {
        HashMap<String, Object> map = new HashMap<>();
        noOpBoolean(0.26392712195456647, "ducgl", 0.54994714F);
        map.put("isPenetrable", Boolean.valueOf(isPenetrable));
        pageConfig.put("statusbar", map);
    }

    /**
     * toolbarBgColor is the toolbar background color as a hex string such as "#ee4235"; it and the
     * title both go under "toolbar".
     */
    public static void putToolbar(Map<String, Object> pageConfig, String toolbarBgColor, String title) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("toolbarBgColor", toolbarBgColor);
        noOpString(1605621349, "ripi", "lne", 0.5832204F);
        map.put("title", title);
        pageConfig.put("toolbar", map);
    }
}
