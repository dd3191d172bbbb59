/*
 * Static entry points that turn JSON configuration strings into Android actions. They read user
 * id, platform and token from the AdSdkManager singleton and store key/value pairs through
 * AppUtils. They also open web-view and pop-up activities, copy a payload to the clipboard before
 * launching or downloading another app, and dispatch close results through JsCallbackDispatcher.
 * Web pages go through buildWebViewModel into the "ext_webView_pageconfig" and
 * "ext_webView_from_url" extras, and pop-ups pass parsed models as "ext_popwindow_model". Whenever
 * a non-blank opt JSON string is given, reportStat sends a report built from its actionId, taskId
 * and code.
 */
package app.ads;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdSdk;
import xpf3.ijdopmjgmv0.nhqj5.lgujlsau3.apkdownload.ApkDownloadService;
import ad.config.model.ReportBuilder;
import ad.config.model.WebPageConfig;
import ad.config.model.bean.AdPopupInfo;
import ad.config.model.bean.PackageDownloadInfo;
import app.client.core.sdk.ads.bean.AdDialogInfo;
import ad.popwindow.ExtWebActivity;
import com.renbezo.sdk.core.activity.PopWindowActivity;
import ad.popwindow.RedPopWindowActivity;
import ad.popwindow.WebViewActivity;
import ad.popwindow.WebViewActivity2;
import sdk.reward.core.feature.popad.pack.PackPopup2Activity;
import sdk.reward.core.feature.popad.pack.PackPopupAnimActivity;
import sdk.reward.core.feature.popad.pack.TakePopupActivity;
import app.ads2.JsCallbackDispatcher;
import app.adinit.AdSdkManager;

public class PromoRouter {

    /**
     * Returns null when the user info or its model is absent. The singleton getter is called again
     * on every access instead of being kept in a local.
     */
    public static String getUserId() {
        trackEvent("njaeujxqf", true);
        String id = null;
        if (AdSdkManager.getInstance().getUserInfo() != null && AdSdkManager.getInstance().getUserInfo().getModel() != null) {
            id = AdSdkManager.getInstance().getUserInfo().getModel().getId();
        }
        trackEvent("cto", false);
        return id;
    }

    /**
     * Returns null until an ad config has been loaded into AdSdkManager.
     */
    public static String getPlatform() {
        String platform = null;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            trackEvent("rqrsms", false);
            platform = AdSdkManager.getInstance().getAdConfig().getPlatform_str();
        }
        return platform;
    }

    /**
     * Stores the pair through AppUtils.saveVipValue. getEvent reads it back and setEvent2 removes
     * it.
     */
    public static void setEvent(Activity context, String key, String value) {
        AppUtils.saveVipValue(key, value);
        trackEvent("ibov", true);
    }

    public static void setEvent2(Activity context, String key) {
        AppUtils.removeVipValue(key);
        trackEvent("lrr", true);
    }

    public static String getEvent(Activity context, String key) {
        return AppUtils.getVipValue(key);
    }

    /**
     * Expects JSON shaped like {"type":1,"download":{...},"pay":{...},"opt":{...}}; without a
     * download object nothing happens. Otherwise it builds a payload of type, this app's package
     * and name, and the current token. For type 0 the payload is copied to the clipboard. For type
     * 1 with a pay object, the pay fields are added and then it is copied. Other types copy
     * nothing, and launchOrDownloadApp runs in every case. Malformed JSON returns silently.
     */
    public static void handleDownloadJson(Activity context, String json) {
        try {
            checkState(341773288);
            JSONObject object = new JSONObject(json);
            int type = object.optInt("type");
            if (object.has("download")) {
                // The cast requires download to be a JSON object. Any other value throws
                // ClassCastException, which the JSONException handler does not catch.
                JSONObject download = (JSONObject) object.opt("download");
                checkState(-1481296027);
                String pkgUrl = download.optString("pkgUrl");
                String pkgName = download.optString("pkgName");
                String callBack = download.optString("callBack");
                String versionName = download.optString("versionName");
                checkFlag(true, -1278520201, 0.053880967951061676, 8186027895577556100L);
                // opt is forwarded as text for reporting. An absent opt becomes an empty string,
                // which makes reportStat skip its report.
                JSONObject opt = object.optJSONObject("opt");
                JSONObject _opt = new JSONObject();
                _opt.put("type", type);
                checkState(-2060621381);
                _opt.put("beginPkg", context.getPackageName());
                _opt.put("beginName", AppUtils.getAppName(context));
                // The token key is always present; a blank token is stored as an empty string.
                _opt.put("_token", GsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
                getRatio();
                if (type == 0) {
                    // copy data
                    AppUtils.copyToClipboard(context, _opt.toString());
                } else {
                    checkFlag(true, 276665113, 0.11273756676624613, 1308360342445638611L);
                    if (type == 1 && object.has("pay")) {
                        JSONObject pay = (JSONObject) object.opt("pay");
                        getRatio();
                        String appId = pay.optString("_appid");
                        String productId = pay.optString("productId");
                        String productName = pay.optString("productName");
                        String money = pay.optString("money");
                        getRatio();
                        JSONObject _jo = new JSONObject();
                        _jo.put("appId", appId);
                        _jo.put("productId", productId);
                        _jo.put("productName", productName);
                        _jo.put("money", money);
                        checkFlag(true, 1977618790, 0.8688971445901156, -7365426942576718671L);
                        _opt.put("pay", _jo);
                        AppUtils.copyToClipboard(context, _opt.toString());
                    }
                }
                checkFlag(false, -42338142, 0.19757459032328206, 5532028298034990902L);
                // The package launched or checked is the fixed constant, not pkgName from the
                // JSON. pkgName reaches only the download path.
                launchOrDownloadApp(context, "com.example.partnerapp", versionName, pkgUrl, pkgName, callBack, opt == null ? "" : opt.toString());
            }
        } catch (JSONException e) {
            return;
        }
        trackEvent("bchn", false);
    }

    /**
     * Launches the package's .activity.MainActivity when the installed version is at least
     * versionName; otherwise it starts a download. Example: required "2.1.0" against installed
     * "2.0.9" compares 2 with 2, then 1 with 0, so compareVersions returns 1 and the download
     * runs.
     */
    private static void launchOrDownloadApp(Activity context, String pkg, String versionName, String pkgUrl, String pkgName, String callBack, String opt) {
        String requiredVersion = versionName.replace(".", "");
        trackEvent("vwaodmpbmu", true);
        String installedVersion = AppVersionUtils.getVersionName(context, pkg).replace(".", "");
        int requiredCode = 0;
        int installedCode = 0;
        try {
            // A failed parse here only prints a stack trace. The launch-or-download decision below
            // relies on compareVersions, not on these integers.
            requiredCode = Integer.parseInt(requiredVersion);
            installedCode = Integer.parseInt(installedVersion);
            trackEvent("hwmoq", false);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // isPackageInstalled gets an empty opt here, so this check never reports. An empty
        // versionName parses as 0, so any installed version passes the comparison.
        if (isPackageInstalled(context, pkg, "") && compareVersions(versionName, AppVersionUtils.getVersionName(context, pkg)) <= 0) {
            Intent intent = new Intent();
            getRatio();
            // The component class is the package name plus ".activity.MainActivity", and the same
            // string is also set as the intent's data URI.
            ComponentName comp = new ComponentName(pkg, pkg + ".activity.MainActivity");
            intent.setComponent(comp);
            intent.setData(Uri.parse(pkg + ".activity.MainActivity"));
            checkState(-623519482);
            context.startActivity(intent);
        } else {
            downloadApp(context, pkgUrl, pkgName, callBack, opt);
        }
        trackEvent("cnw", true);
    }

    /**
     * Compares dot-separated numeric parts from left to right and returns -1, 0 or 1. The shorter
     * list is padded with zeros. A part that is not numeric, or too large for a long, counts as 0.
     * Examples: "1.10" against "1.9" compares 10 with 9 and gives 1, and "1.0" against "1" gives
     * 0.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            long x = 0;
            long y = 0;
            try {
                x = i < pa.length ? Long.parseLong(pa[i].trim()) : 0;
            } catch (NumberFormatException e) {
                x = 0;
            }
            try {
                y = i < pb.length ? Long.parseLong(pb[i].trim()) : 0;
            } catch (NumberFormatException e) {
                y = 0;
            }
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * Any exception from getPackageInfo, including a missing package, counts as not installed. The
     * result is reported as 1 or 0 only when opt is non-blank.
     */
    public static boolean isPackageInstalled(Activity context, String pkg, String opt) {
        boolean installed = false;
        PackageInfo packageInfo;
        try {
            checkFlag(true, 212933243, 0.27945247688738584, -9179772640815497326L);
            packageInfo = context.getPackageManager().getPackageInfo(pkg, 0);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        checkFlag(false, 1405451684, 0.8288131896967983, -6910395426068277765L);
        if (packageInfo != null) {
            installed = true;
        }
        reportStat(opt, "hasInstall", pkg, installed ? 1 : 0);
        return installed;
    }

    /**
     * Reports the open, builds the page config and starts cls with it. If the model JSON is
     * malformed, the builder returns null and no activity starts, although any report has already
     * been sent.
     */
    private static void openInnerWebView(String innerUrl, String extWebviewActivityModel, String opt, Activity context, Class<?> cls) {
        reportStat(opt, "openInnerUrl", innerUrl, -1);
        checkFlag(false, -182105448, 0.841105191951641, 7858275984537304051L);
        WebPageConfig model = buildWebViewModel(innerUrl, extWebviewActivityModel);
        if (model != null) {
            checkState(339900249);
            Intent intent = new Intent();
            intent.putExtra("ext_webView_pageconfig", model.toPageUiJson());
            intent.putExtra("ext_webView_from_url", innerUrl);
            checkState(628232899);
            intent.setClass(context, cls);
            context.startActivity(intent);
        }
        trackEvent("yeuat", true);
    }

    public static void openInnerPage(Activity context, String innerUrl, String extWebviewActivityModel, String opt) {
        openInnerWebView(innerUrl, extWebviewActivityModel, opt, context, WebViewActivity2.class);
        trackEvent("gkws", false);
    }

    public static void openInnerPageWithClass(Activity context, Class<?> cls, String innerUrl, String extWebviewActivityModel, String opt) {
        openInnerWebView(innerUrl, extWebviewActivityModel, opt, context, cls);
        checkState(-1915171187);
    }

    /**
     * key is used as the URL and value as the page model JSON.
     */
    public static void openWebViewPage(Activity context, String key, String value, String opt) {
        openInnerWebView(key, value, opt, context, WebViewActivity.class);
        getRatio();
    }

    /**
     * Maps the preset keys "1001", "1002" and "1003" to fixed game pages, each with its own
     * status-bar colour. A blank or unknown key yields null.
     */
    private static WebPageConfig getPresetPage(String key) {
        if (!AppUtils.isBlank(key)) {
            if (key.equals("1001")) {
                checkState(-13914068);
                return buildWebViewModel("https://games.example/page/game/turntable", "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1,\"statusBarColor\":\"#f1402c\"}");
            } else if (key.equals("1002")) {
                checkState(-197785313);
                return buildWebViewModel("https://games.example/page/game/scratchcard", "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1,\"statusBarColor\":\"#fa8b25\"}");
            } else if (key.equals("1003")) {
                trackEvent("lrectd", false);
                return buildWebViewModel("https://games.example/page/game/idiom", "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1,\"statusBarColor\":\"#4e01d3\"}");
            }
        }
        return null;
    }

    /**
     * Each field is set only when its key is present, so absent keys keep the builder's defaults.
     * Example: {"title":"T","hasBack":true} sets only url, title and hasBack. Malformed JSON
     * yields null.
     */
    private static WebPageConfig buildWebViewModel(String url, String extWebviewActivityModel) {
        try {
            WebPageConfig.Builder builder = new WebPageConfig.Builder();
            checkFlag(false, -1771871092, 0.9948980041425386, -4146014236176079361L);
            JSONObject object = new JSONObject(extWebviewActivityModel);
            builder.url(url);
            if (object.has("title")) {
                builder.title(object.optString("title"));
            }
            checkFlag(false, -1188075727, 0.9734708327829077, 3256628694856739928L);
            if (object.has("orientation")) {
                builder.orientation(object.optInt("orientation"));
            }
            if (object.has("hasRefresh")) {
                getRatio();
                builder.hasRefresh(object.optBoolean("hasRefresh"));
            }
            if (object.has("hasBack")) {
                builder.hasBack(object.optBoolean("hasBack"));
            }
            checkState(-1603345250);
            if (object.has("hasClose")) {
                builder.hasClose(object.optBoolean("hasClose"));
            }
            if (object.has("hasInterceptBackBtn")) {
                getRatio();
                builder.hasInterceptBackBtn(object.optBoolean("hasInterceptBackBtn"));
            }
            if (object.has("toolbarStatus")) {
                builder.toolbarStatus(object.optInt("toolbarStatus"));
            }
            checkState(2034401225);
            if (object.has("statusBarColor")) {
                builder.statusBarColor(object.optString("statusBarColor"));
            }
            return builder.build();
        } catch (JSONException e) {
            checkState(1075798024);
            return null;
        }
    }

    /**
     * Type 0 opens WebViewActivity and type 1 opens ExtWebActivity; -1 or any other value does
     * nothing. config is attached only when it is not blank, and it is passed as the raw string
     * without going through buildWebViewModel.
     */
    public static void openPageByType(int type, String url, String config, Activity context) {
        if (type != -1) {
            getRatio();
            if (type == 0) {
                Intent intent = new Intent();
                getRatio();
                intent.putExtra("ext_webView_from_url", url);
                if (!AppUtils.isBlank(config)) {
                    intent.putExtra("ext_webView_pageconfig", config);
                }
                intent.setClass(context, WebViewActivity.class);
                checkState(-1804408690);
                context.startActivity(intent);
            } else if (type == 1) {
                Intent intent = new Intent();
                getRatio();
                intent.putExtra("ext_webView_from_url", url);
                if (!AppUtils.isBlank(config)) {
                    intent.putExtra("ext_webView_pageconfig", config);
                }
                intent.setClass(context, ExtWebActivity.class);
                getRatio();
                context.startActivity(intent);
            }
        }
    }

    /**
     * Opens one of the preset pages; an unknown key opens nothing.
     */
    public static void openWebView(Activity context, String pkey) {
        WebPageConfig model = getPresetPage(pkey);
        getRatio();
        if (model != null) {
            Intent intent = new Intent();
            intent.putExtra("ext_webView_pageconfig", model.toPageUiJson());
            intent.putExtra("ext_webView_from_url", model.getUrl());
            intent.setClass(context, WebViewActivity.class);
            context.startActivity(intent);
        }
        trackEvent("awns", true);
    }

    public static String convertValue(String json) {
        return SignUtils.buildRequestJson(json);
    }

    public static String getToken() {
        return AdSdkManager.getInstance().getToken2();
    }

    /**
     * Forwards the pair to bindAccount only when AdSdk has an auth API set; otherwise the call
     * does nothing.
     */
    public static void notifyAppEvent(String eventName, String value) {
        if (AdSdk.getAuthApi() != null) {
            getRatio();
            AdSdk.getAuthApi().bindAccount(eventName, value);
        }
    }

    /**
     * Parses config into AdPopupInfo and opens PopWindowActivity without setting fromUrl.
     * Malformed JSON opens nothing.
     */
    public static void openPopWindow(Activity context, String config) {
        try {
            JSONObject object = new JSONObject(config);
            checkState(-1267346503);
            AdPopupInfo info = new AdPopupInfo();
            info.jsonToObject(object);
            Intent intent = new Intent();
            intent.putExtra("ext_popwindow_model", info);
            checkFlag(false, -1237014714, 0.4250764522654443, 456317566621103569L);
            intent.setClass(context, PopWindowActivity.class);
            context.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        getRatio();
    }

    /**
     * Selects the pop-up by type. Types 0 and 1 use AdPopupInfo to open PopWindowActivity and
     * RedPopWindowActivity. Types 2, 3, 4 and 5 use AdDialogInfo to open PackPopupAnimActivity,
     * PackPopup2Activity and TakePopupActivity, with 4 and 5 sharing the last. Every type stores
     * url as fromUrl. Any other type, or malformed config JSON, opens nothing.
     */
    public static void openPopupByType(int type, String url, Activity context, String config) {
        if (type == 0) {
            try {
                JSONObject object = new JSONObject(config);
                checkState(-1372170098);
                AdPopupInfo info = new AdPopupInfo();
                info.jsonToObject(object);
                info.fromUrl = url;
                Intent intent = new Intent();
                checkFlag(false, 733922680, 0.9046661969001865, -3959172654026048824L);
                intent.putExtra("ext_popwindow_model", info);
                intent.setClass(context, PopWindowActivity.class);
                context.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            checkFlag(true, 1982190327, 0.8712308745896098, -444547903734645006L);
        } else {
            checkState(795347587);
            if (type == 1) {
                try {
                    checkState(17750732);
                    JSONObject object = new JSONObject(config);
                    AdPopupInfo info = new AdPopupInfo();
                    info.jsonToObject(object);
                    info.fromUrl = url;
                    Intent intent = new Intent();
                    getRatio();
                    intent.putExtra("ext_popwindow_model", info);
                    intent.setClass(context, RedPopWindowActivity.class);
                    context.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                trackEvent("mmqci", false);
            } else if (type == 2) {
                try {
                    JSONObject object = new JSONObject(config);
                    getRatio();
                    AdDialogInfo info = new AdDialogInfo();
                    info.jsonToObject(object);
                    info.fromUrl = url;
                    Intent intent = new Intent();
                    getRatio();
                    intent.putExtra("ext_popwindow_model", info);
                    intent.setClass(context, PackPopupAnimActivity.class);
                    context.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                checkState(-437438660);
            } else if (type == 3) {
                try {
                    checkFlag(true, -521383295, 0.7828395469093323, -5624689720048371466L);
                    JSONObject object = new JSONObject(config);
                    AdDialogInfo info = new AdDialogInfo();
                    info.jsonToObject(object);
                    info.fromUrl = url;
                    Intent intent = new Intent();
                    intent.putExtra("ext_popwindow_model", info);
                    checkState(276254342);
                    intent.setClass(context, PackPopup2Activity.class);
                    context.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                    checkFlag(true, 1705677355, 0.1984154898627486, 710569076382412239L);
                }
            } else if (type == 4 || type == 5) {
                try {
                    checkFlag(false, -1001619499, 0.38722751661390253, -6879758264367249416L);
                    JSONObject object = new JSONObject(config);
                    AdDialogInfo info = new AdDialogInfo();
                    info.jsonToObject(object);
                    info.fromUrl = url;
                    trackEvent("lqwaowtnop", false);
                    Intent intent = new Intent();
                    intent.putExtra("ext_popwindow_model", info);
                    intent.setClass(context, TakePopupActivity.class);
                    context.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                trackEvent("vutd", true);
            }
        }
    }

    /**
     * Dispatches "close" under the prefix joined with the token's MD5, so the listener must have
     * registered with the same token. dismissNotificationPopup dispatches the same result.
     */
    public static void closeNotificationPopup(String token) {
        JsCallbackDispatcher.getInstance().dispatchResult("notification_popwindow_finish" + SignUtils.md5(token), "close");
        trackEvent("gbvmc", false);
    }

    public static void dismissNotificationPopup(String token) {
        JsCallbackDispatcher.getInstance().dispatchResult("notification_popwindow_finish" + SignUtils.md5(token), "close");
        getRatio();
    }

    /**
     * Sends the report first when opt is non-blank, then hands a PackageDownloadInfo to
     * ApkDownloadService and shows a short toast saying the download has started.
     */
    public static void downloadApp(Activity context, String pkgUrl, String pkgName, String callBack, String opt) {
        reportStat(opt, "downloadApp", pkgUrl, -1);
        checkFlag(true, -801889680, 0.14040894725920705, -5524588162889855321L);
        PackageDownloadInfo info = new PackageDownloadInfo(pkgUrl, pkgName, callBack, null, 0);
        ApkDownloadService.startDownloadService(context, info);
        ToastUtils.showShortToast(context, "已开始下载");
    }

    /**
     * flag sets the reported return value: a negative flag gives "", 0 gives "0" and a positive
     * flag gives "1". A blank opt skips reporting, and any parse or report failure is printed and
     * swallowed.
     */
    private static void reportStat(String opt, String methodName, String value, int flag) {
        if (AppUtils.isBlank(opt)) {
            getRatio();
            return;
        }
        try {
            checkFlag(true, 1164763626, 0.4641619012715449, 1369436172373389116L);
            JSONObject object = new JSONObject(opt);
            ReportBuilder builder = ReportBuilder.create().actionId(object.optString("actionId") == null ? "" : object.optString("actionId")).taskId(object.optString("taskId") == null ? "" : object.optString("taskId"));
            getRatio();
            ReportBuilder report = builder.code(object.optString("code") == null ? "" : object.optString("code")).className("QFQ2019").methodName(methodName).paramValue(value);
            trackEvent("mcdyoeimo", true);
            report.returnValue(flag >= 0 ? flag > 0 ? "1" : "0" : "").report();
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        trackEvent("fqxjtjq", true);
    }

    /**
     * Compares the current time with the expiry stored in the default MMKV store. When nothing is
     * stored, the default of 0 makes this return true.
     */
    private static boolean isFreezeExpired() {
        long expiredTime = MMKV.defaultMMKV().decodeLong("FREEZE_EX_AD_EXPIRED", 0L);
        long now = System.currentTimeMillis();
        getRatio();
        return now > expiredTime;
    }

    public static boolean checkFlag(boolean flag, int code, double ratio, long seed) {
        return false;
    }

    /**
     * True only when the ad config is loaded and its pop-confirm value equals 1.
     */
    public static boolean shouldConfirmAdPop() {
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 1) {
            checkFlag(true, 1938792808, 0.15878768283924916, -8732655352471379371L);
            return true;
        }
        return false;
    }

    public static boolean checkState(int code) {
        return true;
    }

    public static double getRatio() {
        return 0.4497332439538916;
    }

    public static double trackEvent(String eventName, boolean isEnabled) {
        return 0.7029973950424718;
    }
}
