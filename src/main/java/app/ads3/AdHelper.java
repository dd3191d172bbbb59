package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import ad.feed.DialogAd;
import ad.feed.RewardVideoAdLoader;
import ads.PopupAd;
import app.adinit.AdSdkManager;
import app.ads.AdConfigLookup;
import app.ads.AppUtils;
import app.ads.PrefsUtils;
import app.ads.PromoRouter;
import app.ads.support.InstallCallback;
import app.notch.NotchHelper;
import app.update.ConfigValues;
import app.util3.DisplayUtils;
import xpf3.ijdopmjgmv0.nhqj5.lgujlsau3.hymyeo8.videodialog.AdLaunchActivity;

/**
 * Static facade of the ad SDK for the app's pages, bridges and dialogs: user and config values
 * held by AdSdkManager, and the pages, pop-ups and installs that PromoRouter opens.
 */
public final class AdHelper {

    private AdHelper() {
    }

    /** The member id of the signed-in user, or null before the user info arrives. */
    public static String getMemberId() {
        return PromoRouter.getUserId();
    }

    /** The device id (null before consent). */
    public static String getUserId() {
        return AdSdkManager.getInstance().getDeviceId();
    }

    /** The user's channel: the server config's, else the app's. */
    public static String getUserToken() {
        return AdSdkManager.getInstance().getChannel();
    }

    /** The app id: the server config's, else the app's. */
    public static String getChannel() {
        return AdSdkManager.getInstance().getAppIdString();
    }

    public static String getAppVersion() {
        return AdSdkManager.getInstance().getSdkVersion();
    }

    /** The user's token. */
    public static String getLocalAdInfo() {
        return PromoRouter.getToken();
    }

    /** The ad config as the server sent it (JSON), or null before it arrives. */
    public static String getAdInfo() {
        return AdSdkManager.getInstance().getConfigJson();
    }

    /** The config's turn, else the last one stored. */
    public static int getTurn2() {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            return AdSdkManager.getInstance().getAdConfig().getTurn();
        }
        return storedInt("qfq_turn");
    }

    /** The config's ad turn, else the last one stored. */
    public static int getAdTurn2() {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            return AdSdkManager.getInstance().getAdConfig().getAdTurn();
        }
        return storedInt("qfq_ad_turn");
    }

    private static int storedInt(String key) {
        Context context = AdSdkManager.getInstance().getContext();
        return context == null ? 0 : PrefsUtils.getInt(context, key, 0);
    }

    /** The Pangle app id of the config. */
    public static String getCsjKey() {
        return AdConfigLookup.getPlatformId("csj");
    }

    /** Whether an ad pop-up asks the user first. */
    public static boolean isLoggedIn() {
        return PromoRouter.shouldConfirmAdPop();
    }

    /** Videos watched today of a type (4 reward, 5 full screen); -1 for other types. */
    public static int getPlatformName(int type) {
        return AdConfigLookup.getVideoCount(type);
    }

    /** Opens a web page: type 0 in the app's page, 1 in the outside-link page. */
    public static void showAdByType(int type, String url, String pageConfig, Activity activity) {
        PromoRouter.openPageByType(type, url, pageConfig, activity);
    }

    /** Opens the pop-up of a type for the key; its results come back under md5(key). */
    public static void showAdWithCode(int type, String key, Activity activity, String config) {
        PromoRouter.openPopupByType(type, key, activity, config);
    }

    /** Closes the pop-up opened for the key. */
    public static void reportEvent(String key) {
        PromoRouter.closeNotificationPopup(key);
    }

    /** Opens the ad screen that shows one banner ad. */
    public static void openAdActivity(Activity activity, int type, String adCode) {
        Intent intent = new Intent(activity, AdLaunchActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("code", adCode);
        activity.startActivity(intent);
    }

    public static PopupAd createPopupAd() {
        return new RewardVideoAdLoader();
    }

    public static ads.DialogAd createDialogAd() {
        return new DialogAd();
    }

    /** Opens the installer for a downloaded app; -1 when its file is not there. */
    public static void loadRewardAd(Activity activity, ConfigValues app, InstallCallback callback) {
        if (app == null || !AppUtils.isFileValid(app.tag)) {
            if (callback != null) {
                callback.onInstallResult(-1);
            }
            return;
        }
        AppUtils.installApk(activity, app.tag, callback);
    }

    /** Downloads an app. */
    public static void requestAd(Activity activity, String url, String packageName, String callback, String trace) {
        PromoRouter.downloadApp(activity, url, packageName, callback, trace);
    }

    public static boolean isAppInstalled(Activity activity, String packageName, String trace) {
        return PromoRouter.isPackageInstalled(activity, packageName, trace);
    }

    /** Page bridge "writeData": keeps a value for the pages. */
    public static void openUrl(Activity activity, String key, String value) {
        PromoRouter.setEvent(activity, key, value);
    }

    /** Page bridge "readData". */
    public static String getAdUrl(Activity activity, String key) {
        return PromoRouter.getEvent(activity, key);
    }

    /** Page bridge "sign": the signed request JSON. */
    public static String encrypt(String json) {
        return PromoRouter.convertValue(json);
    }

    /** Page bridge "openWechatMicrApp": handed to the app. */
    public static void saveUserInfo(String name, String value) {
        PromoRouter.notifyAppEvent(name, value);
    }

    public static boolean hasNotch(Activity activity) {
        return NotchHelper.getInstance().isNotchPresent(activity.getWindow());
    }

    public static int getStatusBarHeight(Activity activity) {
        return DisplayUtils.getStatusBarHeight(activity);
    }

    public static int getNavigationBarHeight(Activity activity) {
        return DisplayUtils.getNavigationBarHeight(activity);
    }

    public static void setStatusBar(Activity activity, boolean fullScreen, String color, boolean darkText) {
        AppUtils.setImmersiveStatusBar(activity, fullScreen, color, darkText);
    }

    /** Tracks a page's event under its id, with its four values. */
    public static void reportCodeEvent(String clientP1, String eventId, String clientP2, String businessId, String ext) {
        if (AppUtils.isBlank(eventId)) {
            return;
        }
        JSONObject properties = new JSONObject();
        try {
            properties.put("client_p1", clientP1 == null ? "" : clientP1);
            properties.put("client_p2", clientP2 == null ? "" : clientP2);
            properties.put("business_id", businessId == null ? "" : businessId);
            properties.put("extmp", ext == null ? "" : ext);
        } catch (JSONException ignored) {
        }
        SensorsTracker.trackEventDefault(eventId, properties);
    }
}
