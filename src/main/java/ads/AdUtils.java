package ads;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import ads2.DialogAdLoader;
import ads2.DialogPresenter;
import app.adinit.AdSdkManager;
import app.ads.DialogController;
import app.ads.RewardVideoManager;
import app.ads3.AdHelper;

/**
 * Static facade of the ad SDK for pages, bridges and dialogs: user and config values, pages,
 * pop-ups, downloads and status-bar sizes. It hands each call to the running SDK (AdHelper over
 * AdSdkManager).
 */
public final class AdUtils {

    private static final String TAG = "AdUtils";

    private AdUtils() {
    }

    /** Pre-initialises the web engine of the ad pages. */
    public static void init(Application application) {
        AdSdk.attach(application);
    }

    /** The member id of the signed-in user, or null before the user info arrives. */
    public static String getImei() {
        return AdHelper.getMemberId();
    }

    /** The device id (null before consent). */
    public static String getAdSource() {
        return AdHelper.getUserId();
    }

    /** The user's token. */
    public static String getCodeId() {
        return AdHelper.getLocalAdInfo();
    }

    /** The channel the config gives the user, else the app's. */
    public static String getTokenId() {
        return AdSdkManager.getInstance().getChannel();
    }

    public static String getChannel() {
        return AdSdkManager.getInstance().getChannel();
    }

    /** The ad SDK's version. */
    public static String getAppKey() {
        return AdHelper.getAppVersion();
    }

    /** The ad config as the server sent it (JSON), or null before it arrives. */
    public static String getAdInfo() {
        return AdHelper.getAdInfo();
    }

    /** One value of the ad config, or null when there is no config or no such key. */
    public static String getAdProperty(String key) {
        String json = AdHelper.getAdInfo();
        if (TextUtils.isEmpty(json) || TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            JSONObject config = new JSONObject(json);
            return config.has(key) ? config.optString(key) : null;
        } catch (JSONException e) {
            return null;
        }
    }

    public static int getTurn2() {
        return AdHelper.getTurn2();
    }

    public static int getAdTurn2() {
        return AdHelper.getAdTurn2();
    }

    /** The Pangle app id of the config. */
    public static String getPlatformName() {
        return AdHelper.getCsjKey();
    }

    /** Videos watched today of a type (4 reward, 5 full screen); -1 for other types. */
    public static int getCodeByType(int type) {
        return AdHelper.getPlatformName(type);
    }

    /** Whether an ad pop-up asks the user first. */
    public static boolean isLoggedIn() {
        return AdHelper.isLoggedIn();
    }

    /** Whole days since the user registered (register_time of the config, in ms); 0 without it. */
    public static int getRegisterDays() {
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return 0;
        }
        long registerTime = AdSdkManager.getInstance().getAdConfig().getRegister_time();
        if (registerTime <= 0) {
            return 0;
        }
        return (int) Math.max(0, (System.currentTimeMillis() - registerTime) / (24L * 60 * 60 * 1000));
    }

    /** Page bridge "sign": the signed request JSON. */
    public static String encodeParams(String json) {
        return AdHelper.encrypt(json);
    }

    /** Page bridge "writeData": keeps a value for the pages. */
    public static void showInterstitial(Activity activity, String key, String value) {
        AdHelper.openUrl(activity, key, value);
    }

    /** Page bridge "readData". */
    public static String getConfigValue(Activity activity, String key) {
        return AdHelper.getAdUrl(activity, key);
    }

    /** Page bridge "openWechatMicrApp": handed to the app. */
    public static void saveAdConfig(String name, String value) {
        AdHelper.saveUserInfo(name, value);
    }

    /** Tracks a page's event under its id, with its values. */
    public static void reportEvent(String pageName, String eventId, String clientP2, String businessId, String ext) {
        AdHelper.reportCodeEvent(pageName, eventId, clientP2, businessId, ext);
    }

    /** Opens a web page: type 0 in the app's page, 1 in the outside-link page. */
    public static void showFullScreen(int type, String url, String pageConfig, Activity activity) {
        AdHelper.showAdByType(type, url, pageConfig, activity);
    }

    /** Downloads an app (a download task). */
    public static void showRewardAd(Activity activity, String url, String packageName, String callback, String trace) {
        AdHelper.requestAd(activity, url, packageName, callback, trace);
    }

    public static boolean isPackageInstalled(Activity activity, String packageName, String trace) {
        return AdHelper.isAppInstalled(activity, packageName, trace);
    }

    /** Opens the ad screen that shows one banner ad. */
    public static void openNativeAd(Activity activity, int type, String adCode) {
        AdHelper.openAdActivity(activity, type, adCode);
    }

    /** Status bar of a screen: full screen or not, its colour, dark text or not. */
    public static void showSplash(Activity activity, boolean fullScreen, String color, boolean darkText) {
        AdHelper.setStatusBar(activity, fullScreen, color, darkText);
    }

    public static boolean hasNotch(Activity activity) {
        return AdHelper.hasNotch(activity);
    }

    /** Top inset on a screen with a notch. */
    public static int getStatusBarHeight(Activity activity) {
        return AdHelper.getStatusBarHeight(activity);
    }

    /** Top inset on a screen without a notch. */
    public static int getNavigationBarHeight(Activity activity) {
        return AdHelper.getNavigationBarHeight(activity);
    }

    /** The dialog that shows a pull-video dialog, then a reward video. */
    public static DialogPresenter createAdListener() {
        return new RewardVideoManager();
    }

    /** The dialog ad whose result comes back through the event centre. */
    public static DialogAdLoader createConfig() {
        return new DialogController();
    }

    /** A dialog's result came: logged, and its pop window closes (as AdHelper.reportEvent closes it). */
    public static void logDialogAction(String msg) {
        Log.d(TAG, "dialog: " + msg);
        AdHelper.reportEvent(msg);
    }

    /** Runs the listener on the main thread. */
    public static void registerListener(Runnable listener) {
        new Handler(Looper.getMainLooper()).post(listener);
    }
}
