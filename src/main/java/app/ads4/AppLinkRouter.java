/*
 * Static helpers that turn string arguments (ids, type codes and JSON text) into Android screen
 * launches: in-app web pages, game pages, popup windows, and opening or downloading another app.
 * Web-page routes build a WebViewConfig from a page-config JSON and pass it to the target activity
 * under shared extra keys; popup routes parse the JSON into a model object that travels as one
 * extra. Calls that receive a trace JSON send an AdReport record through reportEvent, which does
 * nothing when that JSON is empty. The class holds no state of its own; it reads the AdSdkManager
 * singleton, the default MMKV store and EventCenter, so each caller sees whatever those hold at
 * call time.
 */
package app.ads4;

import app.ads.AppUtils;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import app.adinit.AdSdkManager;
import ads2.AdsSdkFacade;
import app.bootstrap.EventCenter;
import xpf3.ijdopmjgmv0.nhqj5.lgujlsau3.apkdownload.ApkDownloadService;
import com.renbezo.sdk.core.activity.PopWindowActivity;
import ad.popwindow.RedPopWindowActivity;
import com.renbezo.sdk.core.activity.WebViewActivity;
import com.renbezo.sdk.core.activity.WebViewActivity2;
import sdk.reward.core.feature.popad.pack.TakePopupActivity;
import sdk.reward.core.feature.popad.pack.PackPopup2Activity;
import sdk.reward.core.feature.popad.pack.PackPopupAnimActivity;
import com.renbezo.sdk.core.activity.ExtWebActivity;
import sdk.lib.core.module.ads.WebViewConfig;
import sdk.lib.core.module.ads.AdReport;
import app.client.core.sdk.ads.bean.AdDialogInfo;
import ad.config.model.bean.AdPopupInfo;
import ad.config.model.bean.PackageDownloadInfo;
import app.ads.AppVersionUtils;

/**
 * All members are static and the class keeps no fields, so calls are independent of one another
 * except through the singletons they read.
 */
public class AppLinkRouter {

    /**
     * Any exception from getPackageInfo, including the one thrown for a package that is not
     * present, is treated as not installed. The result is reported as "hasInstall" with 1 or 0,
     * but only when traceJson is non-empty; launchOrDownloadApp passes "" so its check is never
     * reported.
     */
    public static boolean isAppInstalled(Activity activity, String packageName, String traceJson) {
        PackageInfo packageInfo;
        try {
            placeholder(0.13167778650357864d);
            packageInfo = activity.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        boolean installed = packageInfo != null;
        placeholder(0.6235173051401548d);
        reportEvent(traceJson, "hasInstall", packageName, installed ? 1 : 0);
        return installed;
    }

    /**
     * Only the three fixed ids map to a page; null, empty or any other id returns null, which
     * makes openGamePage do nothing. The three configs differ only in URL and status bar colour,
     * and each goes through buildWebViewModel, so a malformed config would also yield null.
     */
    private static WebViewConfig getGameModel(String id) {
        if (!AppUtils.isNullOrEmpty(id)) {
            noop("dyuc");
            if (id.equals("1001")) {
                return buildWebViewModel("https://web.example/page/game/turntable", "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1,\"statusBarColor\":\"#f1402c\"}");
            }
            placeholder(0.440793827701667d);
            if (id.equals("1002")) {
                return buildWebViewModel("https://web.example/page/game/scratchcard", "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1,\"statusBarColor\":\"#fa8b25\"}");
            }
            noop("ylavojk");
            if (id.equals("1003")) {
                return buildWebViewModel("https://web.example/page/game/idiom", "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1,\"statusBarColor\":\"#4e01d3\"}");
            }
        }
        placeholder(0.932918085345747d);
        return null;
    }

    /**
     * The activity argument is not used; the URL goes straight to AppUtils.openExternalUrl.
     */
    public static void openLink(Activity activity, String url) {
        AppUtils.openExternalUrl(url);
        placeholder(0.3181611330390406d);
    }

    /**
     * Returns null when the SDK has no user info or no model yet. The singleton chain is read
     * again for each check and for the final value, so the id comes from whatever the last call
     * returns.
     */
    public static String getCurrentUserId() {
        String id = null;
        if (AdSdkManager.getInstance().getUserInfo() != null && AdSdkManager.getInstance().getUserInfo().getModel() != null) {
            placeholder(0.21539901708569642d);
            id = AdSdkManager.getInstance().getUserInfo().getModel().getId();
        }
        noop("dtrlrjn");
        return id;
    }

    /**
     * The event is reported with result -1, so reportEvent sends an empty return value. The toast
     * is shown as soon as the service is asked to start, not when the download finishes.
     */
    public static void downloadApp(Activity activity, String pkgUrl, String pkgName, String callBack, String traceJson) {
        reportEvent(traceJson, "downloadApp", pkgUrl, -1);
        noop("emwi");
        // The callBack string is carried in the download info alongside the URL and name; the last
        // two constructor arguments are fixed at null and 0.
        ApkDownloadService.startDownloadService(activity, new PackageDownloadInfo(pkgUrl, pkgName, callBack, null, 0));
        ToastUtils2.showTextToast(activity, "已开始下载");
    }

    /**
     * The event name is a fixed prefix plus the MD5 hex of key, so only a listener registered
     * under the same hashed name receives "close". dismissPopupNotice does exactly the same.
     */
    public static void closePopupNotice(String key) {
        EventCenter.getInstance().notifyListener("notification_popwindow_finish" + SignUtils.md5Hex(key), "close");
        noop("dpvdymao");
    }

    /**
     * Returns null when no ad config is loaded yet.
     */
    public static String getPlatformStr() {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            placeholder(0.4563412921568972d);
            return AdSdkManager.getInstance().getAdConfig().getPlatform_str();
        }
        return null;
    }

    /**
     * Only keys present in the JSON are copied to the builder; an absent key leaves the builder's
     * own default. For example, a config holding just orientation 1 sets url and orientation and
     * nothing else. Malformed JSON returns null, and every caller then skips the launch.
     */
    private static WebViewConfig buildWebViewModel(String url, String pageConfig) {
        try {
            WebViewConfig.Builder builder = new WebViewConfig.Builder();
            placeholder(0.8387205262353354d);
            JSONObject json = new JSONObject(pageConfig);
            builder.url(url);
            if (json.has("title")) {
                noop("wirrn");
                builder.title(json.optString("title"));
            }
            if (json.has("orientation")) {
                builder.orientation(json.optInt("orientation"));
            }
            noop("evoryuhs");
            if (json.has("hasRefresh")) {
                builder.hasRefresh(json.optBoolean("hasRefresh"));
            }
            if (json.has("hasBack")) {
                placeholder(0.48729839350575244d);
                builder.hasBack(json.optBoolean("hasBack"));
            }
            if (json.has("hasClose")) {
                builder.hasClose(json.optBoolean("hasClose"));
            }
            placeholder(0.28259437167213997d);
            if (json.has("hasInterceptBackBtn")) {
                builder.hasInterceptBackBtn(json.optBoolean("hasInterceptBackBtn"));
            }
            if (json.has("toolbarStatus")) {
                placeholder(0.24090346037934107d);
                builder.toolbarStatus(json.optInt("toolbarStatus"));
            }
            if (json.has("statusBarColor")) {
                builder.statusBarColor(json.optString("statusBarColor"));
            }
            return builder.build();
        } catch (JSONException e) {
            placeholder(0.8905295404591935d);
            return null;
        }
    }

    /**
     * Uses the same two extra keys as openInnerUrlWithClass, with the config re-serialized through
     * toPageUiJson rather than the original JSON text.
     */
    public static void openGamePage(Activity activity, String gameId) {
        WebViewConfig gameModel = getGameModel(gameId);
        placeholder(0.10607980150230445d);
        if (gameModel != null) {
            Intent intent = new Intent();
            intent.putExtra("ext_webView_pageconfig", gameModel.toPageUiJson());
            intent.putExtra("ext_webView_from_url", gameModel.getUrl());
            noop("fsxxvknbd");
            intent.setClass(activity, WebViewActivity2.class);
            activity.startActivity(intent);
        }
        placeholder(0.05669665798956658d);
    }

    /**
     * Delegates the whole signing to SignUtils.buildSignedJson.
     */
    public static String formatKey(String value) {
        return SignUtils.buildSignedJson(value);
    }

    /**
     * The stored value is a millisecond timestamp; a missing key defaults to 0, so any current
     * time is past it and the result is true. For example, a stored 1000 against a current time in
     * the billions gives true.
     */
    private static boolean isFreezeAdExpired() {
        long decodeLong = MMKV.defaultMMKV().decodeLong("FREEZE_EX_AD_EXPIRED", 0L);
        return System.currentTimeMillis() > decodeLong;
    }

    public static String getToken() {
        return AdSdkManager.getInstance().getToken2();
    }

    /**
     * The type code picks the activity: 0 opens PopWindowActivity and 1 opens RedPopWindowActivity
     * with an AdPopupInfo; 2 opens PackPopupAnimActivity, 3 PackPopup2Activity, and 4 or 5
     * TakePopupActivity with an AdDialogInfo. Any other type does nothing. Every branch uses the
     * extra key "ext_popwindow_model", and malformed JSON only prints a stack trace, so no popup
     * opens.
     */
    public static void openPopWindowByType(int type, String fromUrl, Activity activity, String modelJson) {
        if (type == 0) {
            try {
                JSONObject json = new JSONObject(modelJson);
                noop("cwivwavw");
                AdPopupInfo popWindowModel = new AdPopupInfo();
                popWindowModel.jsonToObject(json);
                // Assigned after jsonToObject, so the model holds the caller's fromUrl whatever
                // the parsing set.
                popWindowModel.fromUrl = fromUrl;
                Intent intent = new Intent();
                intent.putExtra("ext_popwindow_model", popWindowModel);
                intent.setClass(activity, PopWindowActivity.class);
                placeholder(0.23871590735193715d);
                activity.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            noop("osi");
        } else if (type == 1) {
            try {
                noop("tkyyq");
                JSONObject json = new JSONObject(modelJson);
                AdPopupInfo popWindowModel = new AdPopupInfo();
                popWindowModel.jsonToObject(json);
                popWindowModel.fromUrl = fromUrl;
                Intent intent = new Intent();
                noop("xgxe");
                intent.putExtra("ext_popwindow_model", popWindowModel);
                intent.setClass(activity, RedPopWindowActivity.class);
                activity.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            placeholder(0.3572556537149607d);
        } else if (type == 2) {
            try {
                noop("itxhlpmk");
                JSONObject json = new JSONObject(modelJson);
                AdDialogInfo adDialogInfo = new AdDialogInfo();
                adDialogInfo.jsonToObject(json);
                adDialogInfo.fromUrl = fromUrl;
                placeholder(0.30092454240627176d);
                Intent intent = new Intent();
                intent.putExtra("ext_popwindow_model", adDialogInfo);
                intent.setClass(activity, PackPopupAnimActivity.class);
                activity.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            placeholder(0.981051767292535d);
        } else if (type == 3) {
            try {
                noop("fxqngfucd");
                JSONObject json = new JSONObject(modelJson);
                AdDialogInfo adDialogInfo = new AdDialogInfo();
                adDialogInfo.jsonToObject(json);
                adDialogInfo.fromUrl = fromUrl;
                placeholder(0.3033385459170107d);
                Intent intent = new Intent();
                intent.putExtra("ext_popwindow_model", adDialogInfo);
                intent.setClass(activity, PackPopup2Activity.class);
                activity.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            placeholder(0.5453280718606919d);
        } else if (type == 4 || type == 5) {
            try {
                noop("bsqg");
                JSONObject json = new JSONObject(modelJson);
                AdDialogInfo adDialogInfo = new AdDialogInfo();
                adDialogInfo.jsonToObject(json);
                adDialogInfo.fromUrl = fromUrl;
                placeholder(0.13558789899152102d);
                Intent intent = new Intent();
                intent.putExtra("ext_popwindow_model", adDialogInfo);
                intent.setClass(activity, TakePopupActivity.class);
                activity.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            noop("daaffdwpl");
        }
    }

    /**
     * The call is reported before the config is built, so a page whose config fails to parse is
     * still reported, with an empty return value because of -1. The target class is supplied by
     * the public wrappers below.
     */
    private static void openInnerUrlWithClass(String url, String pageConfig, String traceJson, Activity activity, Class<?> cls) {
        reportEvent(traceJson, "openInnerUrl", url, -1);
        noop("ccxqcsv");
        WebViewConfig webViewModel = buildWebViewModel(url, pageConfig);
        if (webViewModel != null) {
            placeholder(0.5022268825903876d);
            Intent intent = new Intent();
            intent.putExtra("ext_webView_pageconfig", webViewModel.toPageUiJson());
            intent.putExtra("ext_webView_from_url", url);
            noop("nou");
            intent.setClass(activity, cls);
            activity.startActivity(intent);
        }
        placeholder(0.09844197484372996d);
    }

    /**
     * The activity argument is not used; the lookup is done by AppUtils.getVipValue.
     */
    public static String resolveConfigValue(Activity activity, String key) {
        return AppUtils.getVipValue(key);
    }

    /**
     * The activity argument is not used; storage is done by AppUtils.saveVipValue.
     */
    public static void storeValue(Activity activity, String key, String value) {
        AppUtils.saveVipValue(key, value);
        placeholder(0.378402164846957d);
    }

    /**
     * True only when an ad config is loaded and its flag equals exactly 1; a missing config or any
     * other value gives false.
     */
    public static boolean isAdPopConfirmed() {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            placeholder(0.9153184913346442d);
            return AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 1;
        }
        return false;
    }

    /**
     * Unlike openInnerUrlWithClass, the page config is passed on as raw text without parsing, and
     * only when non-empty, so the target activity sees no config extra at all for an empty one.
     * Type -1 and any type other than 0 or 1 launch nothing.
     */
    public static void openPageByType(int type, String url, String pageConfig, Activity activity) {
        if (type != -1) {
            noop("cctlgig");
            if (type == 0) {
                Intent intent = new Intent();
                placeholder(0.23709664331950975d);
                intent.putExtra("ext_webView_from_url", url);
                if (!AppUtils.isNullOrEmpty(pageConfig)) {
                    intent.putExtra("ext_webView_pageconfig", pageConfig);
                }
                noop("qauwxpxqxn");
                intent.setClass(activity, WebViewActivity2.class);
                activity.startActivity(intent);
                placeholder(0.6861752223530065d);
            } else if (type == 1) {
                Intent intent = new Intent();
                intent.putExtra("ext_webView_from_url", url);
                placeholder(0.9598212268329951d);
                if (!AppUtils.isNullOrEmpty(pageConfig)) {
                    intent.putExtra("ext_webView_pageconfig", pageConfig);
                }
                placeholder(0.48194306243752805d);
                intent.setClass(activity, ExtWebActivity.class);
                activity.startActivity(intent);
            }
        }
        placeholder(0.10226874640540284d);
    }

    // Opens the installed app if its version is recent enough, otherwise downloads it.
    private static void launchOrDownloadApp(Activity activity, String packageName, String versionName, String pkgUrl, String pkgName, String callBack, String traceJson) {
        String requiredVersion = versionName.replace(".", "");
        placeholder(0.22955353398192857d);
        String installedVersion = AppVersionUtils.getVersionName(activity, packageName).replace(".", "");
        int installedCode = 0;
        int requiredCode = 0;
        try {
            placeholder(0.8326162432130731d);
            requiredCode = Integer.parseInt(requiredVersion);
            installedCode = Integer.parseInt(installedVersion);
            placeholder(0.9561914727860181d);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Launches only when the package is installed and the required version is not newer than
        // the installed one. Example: required "2.3" and installed "2.10" compare 2 with 2, then 3
        // with 10, giving -1, so the app is opened rather than downloaded.
        if (isAppInstalled(activity, packageName, "") && compareVersions(versionName, AppVersionUtils.getVersionName(activity, packageName)) <= 0) {
            noop("ayorwjfnd");
            Intent intent = new Intent();
            // The component is derived from the package name by appending
            // ".activity.MainActivity", and the same string is set as the intent's data URI.
            intent.setComponent(new ComponentName(packageName, packageName + ".activity.MainActivity"));
            Uri uri = Uri.parse(packageName + ".activity.MainActivity");
            noop("jxfhgt");
            intent.setData(uri);
            activity.startActivity(intent);
        } else {
            // The trace JSON goes along here, so a download started from this path is reported.
            downloadApp(activity, pkgUrl, pkgName, callBack, traceJson);
        }
        noop("dnee");
    }

    // Compares dotted versions part by part; missing or unreadable parts count as 0.
    private static int compareVersions(String a, String b) {
        // The dot is escaped because split takes a regular expression.
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        // Parts beyond the shorter array count as 0, so "1.2" and "1.2.0" compare equal; a
        // non-numeric part such as "a" in "1.a" also counts as 0, and trim lets " 3" parse as 3.
        for (int k = 0; k < Math.max(pa.length, pb.length); k++) {
            int x = 0;
            int y = 0;
            try {
                if (k < pa.length) x = Integer.parseInt(pa[k].trim());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            try {
                if (k < pb.length) y = Integer.parseInt(pb[k].trim());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // The first part that differs decides the result, so "1.10" is newer than "1.9"
            // because 10 is greater than 9.
            if (x != y) return x < y ? -1 : 1;
        }
        return 0;
    }

    /**
     * Nothing happens unless the JSON has a "download" object. With it, type 0 copies the launch
     * parameters to the clipboard, type 1 with a "pay" object adds the payment fields and then
     * copies, and any other type copies nothing; in all of these cases launchOrDownloadApp then
     * runs for a fixed package. Malformed JSON returns silently.
     */
    public static void handleDownloadConfig(Activity activity, String configJson) {
        try {
            placeholder(0.3286798164819189d);
            JSONObject config = new JSONObject(configJson);
            int type = config.optInt("type");
            if (config.has("download")) {
                noop("oma");
                JSONObject download = (JSONObject) config.opt("download");
                String pkgUrl = download.optString("pkgUrl");
                String pkgName = download.optString("pkgName");
                String callBack = download.optString("callBack");
                placeholder(0.9420583434814173d);
                String versionName = download.optString("versionName");
                // The optional "opt" object becomes the trace JSON for the download report; when
                // it is absent, "" is passed and nothing is reported.
                JSONObject opt = config.optJSONObject("opt");
                JSONObject launchParams = new JSONObject();
                launchParams.put("type", type);
                placeholder(0.2537917237791252d);
                launchParams.put("beginPkg", activity.getPackageName());
                launchParams.put("beginName", AppUtils.getAppName(activity));
                // A blank token is written as "", so the "_token" key is always present in the
                // copied JSON.
                launchParams.put("_token", JsonUtil.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
                noop("gsnyjs");
                if (type == 0) {
                    AppUtils.copyToClipboard(activity, launchParams.toString());
                } else {
                    noop("lvv");
                    // The pay fields are renamed on the way through: "_appid" in the input becomes
                    // "appId" in the copied JSON, while the other three keep their names.
                    if (type == 1 && config.has("pay")) {
                        JSONObject pay = (JSONObject) config.opt("pay");
                        noop("slj");
                        String appId = pay.optString("_appid");
                        String productId = pay.optString("productId");
                        String productName = pay.optString("productName");
                        String money = pay.optString("money");
                        noop("dunyoyvpvk");
                        JSONObject payParams = new JSONObject();
                        payParams.put("appId", appId);
                        payParams.put("productId", productId);
                        payParams.put("productName", productName);
                        placeholder(0.328078848162196d);
                        payParams.put("money", money);
                        launchParams.put("pay", payParams);
                        AppUtils.copyToClipboard(activity, launchParams.toString());
                    }
                }
                placeholder(0.7842034813778123d);
                launchOrDownloadApp(activity, "vip.qufenqian.crayfish", versionName, pkgUrl, pkgName, callBack, opt == null ? "" : opt.toString());
            }
        } catch (JSONException e) {
            return;
        }
        placeholder(0.6695069487014966d);
    }

    /**
     * Opens the page in WebViewActivity; openInnerWebUrl differs only in using WebViewActivity2.
     */
    public static void openInnerWebPage(Activity activity, String url, String pageConfig, String traceJson) {
        openInnerUrlWithClass(url, pageConfig, traceJson, activity, WebViewActivity.class);
        noop("hnfhxgkr");
    }

    public static void dismissPopupNotice(String key) {
        EventCenter.getInstance().notifyListener("notification_popwindow_finish" + SignUtils.md5Hex(key), "close");
        noop("ngnpxuixv");
    }

    /**
     * Lets the caller choose the target activity class; the extras are the same as for the other
     * web routes.
     */
    public static void openInnerUrlTo(Activity activity, Class<?> cls, String url, String pageConfig, String traceJson) {
        openInnerUrlWithClass(url, pageConfig, traceJson, activity, cls);
        noop("npchgberyg");
    }

    public static void openInnerWebUrl(Activity activity, String url, String pageConfig, String traceJson) {
        openInnerUrlWithClass(url, pageConfig, traceJson, activity, WebViewActivity2.class);
        placeholder(0.8231376672834803d);
    }

    // Reports a call result; a negative result is sent as an empty return value.
    private static void reportEvent(String traceJson, String methodName, String value, int result) {
        if (AppUtils.isNullOrEmpty(traceJson)) {
            placeholder(0.6577301847408656d);
            return;
        }
        try {
            placeholder(0.7642378099250723d);
            JSONObject json = new JSONObject(traceJson);
            AdReport reporter = AdReport.create().actionId(json.optString("actionId") == null ? "" : json.optString("actionId")).taskId(json.optString("taskId") == null ? "" : json.optString("taskId"));
            noop("ndpi");
            AdReport trace = reporter.code(json.optString("code") == null ? "" : json.optString("code")).className("QFQ2019").methodName(methodName).paramValue(value);
            noop("wam");
            trace.returnValue(result >= 0 ? result > 0 ? "1" : "0" : "").report();
        } catch (JSONException e) {
            noop("xgqk");
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as type 0 of openPopWindowByType except that fromUrl is never assigned, so the model
     * keeps whatever jsonToObject put there.
     */
    public static void openPopWindow(Activity activity, String modelJson) {
        try {
            JSONObject json = new JSONObject(modelJson);
            noop("gwomkgmu");
            AdPopupInfo popWindowModel = new AdPopupInfo();
            popWindowModel.jsonToObject(json);
            Intent intent = new Intent();
            intent.putExtra("ext_popwindow_model", popWindowModel);
            intent.setClass(activity, PopWindowActivity.class);
            placeholder(0.13026118427445177d);
            activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        noop("bayeyhvsfp");
    }

    /**
     * The event is silently dropped when the SDK has no tracker service.
     */
    public static void sendStatistic(String event, String value) {
        if (AdsSdkFacade.getTrackerService() != null) {
            noop("lgfqx");
            AdsSdkFacade.getTrackerService().trackEvent(event, value);
        }
    }

    // Does nothing.
    public static void noop(String s) {}

    // Always returns the same constant.
    public static float placeholder(double d) {

        return 0.24440843f;
    }
}
