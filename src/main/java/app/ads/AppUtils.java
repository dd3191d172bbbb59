package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.UUID;

import ad.config.model.AdConfig;
import app.ads.support.InstallCallback;

/**
 * App, device and ad-config helpers shared by the ad adapters, bridges and report events.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(CharSequence text) {
        return isNullOrEmpty(text);
    }

    /** An ad config is usable when it names an ad id. */
    public static boolean hasAdId(AdConfig config) {
        return config != null && !isBlank(config.getAdId());
    }

    /** Ads are on when the last loaded ad config had a non-zero adTurn ("qfq_ad_turn"). */
    public static boolean isAdTurnOn() {
        Context context = getApplication();
        return context != null && PrefsUtils.getInt(context, "qfq_ad_turn", 0) != 0;
    }

    /** GroMore reports the network by name; a custom network reports its own name. */
    public static String getAdSourceName(String networkName, String customName) {
        if (isBlank(networkName)) {
            return customName;
        }
        switch (networkName.toLowerCase()) {
            case "pangle":
            case "csj":
                return "csj";
            case "gdt":
                return "gdt";
            case "ks":
            case "kuaishou":
                return "ks";
            case "baidu":
                return "baidu";
            case "custom":
            case "-1":
                return isBlank(customName) ? networkName : customName;
            default:
                return networkName;
        }
    }

    public static String getPlatformCode(String networkName, String customName) {
        return getAdSourceName(networkName, customName);
    }

    /** TopOn reports the network by firm id. */
    public static String getPlatformCode(int firmId) {
        switch (firmId) {
            case 8:
                return "gdt";
            case 15:
                return "csj";
            case 22:
                return "baidu";
            case 28:
                return "ks";
            default:
                return "";
        }
    }

    public static String getPlatformByType(int firmId) {
        return getPlatformCode(firmId);
    }

    public static String getAdTypeLabel(int type) {
        switch (type) {
            case 0:
                return "feed";
            case 1:
                return "splash";
            case 2:
                return "banner";
            case 3:
                return "interaction";
            case 4:
                return "reward_video";
            case 5:
                return "full_video";
            case 7:
                return "interstitial_full";
            default:
                return String.valueOf(type);
        }
    }

    public static String getAndroidId(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    /** A device id kept in preferences: the android id, else a random one made once. */
    public static String getDeviceId(Context context) {
        String id = PrefsUtils.getString(context, "qfq_device_id", "");
        if (isBlank(id)) {
            id = getAndroidId(context);
            if (isBlank(id)) {
                id = UUID.randomUUID().toString().replace("-", "");
            }
            PrefsUtils.putString2(context, "qfq_device_id", id);
        }
        return id;
    }

    public static String generateUseId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The MAC address is not readable by apps; an empty string is reported. */
    public static String getEmptyString(Context context) {
        return "";
    }

    /** The IMEI is not readable by apps; an empty string is reported. */
    public static String getDeviceId2(Context context) {
        return "";
    }

    public static String getDefaultString(Context context) {
        return "";
    }

    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAppName(Context context) {
        try {
            return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        } catch (Exception e) {
            return "";
        }
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isVivoDevice() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static String getNetworkName(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return "none";
            }
            return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
        } catch (Exception e) {
            return "unknown";
        }
    }

    public static String getCarrierName(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String name = tm == null ? null : tm.getNetworkOperatorName();
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        if (context == null || isBlank(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isFileValid(String filePath) {
        if (isBlank(filePath)) {
            return false;
        }
        File file = new File(filePath);
        return file.isFile() && file.length() > 0;
    }

    public static PackageInfo getApkInfo(Context context, String archiveFilePath) {
        return context.getPackageManager().getPackageArchiveInfo(archiveFilePath, PackageManager.GET_ACTIVITIES);
    }

    public static PackageInfo getArchivePackageInfo(Context context, String archiveFilePath) {
        return getApkInfo(context, archiveFilePath);
    }

    /** Opens the system installer for an apk; reports 1 when it was started, 0 when the file is missing. */
    public static void installApk(Context context, String filePath, InstallCallback callback) {
        if (context == null || !isFileValid(filePath)) {
            if (callback != null) {
                callback.onInstallResult(0);
            }
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(filePath);
        // From Android 7 no file link may leave the app: the installer reads the apk through the app's file provider
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file) : Uri.fromFile(file);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
        if (callback != null) {
            callback.onInstallResult(1);
        }
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            ClipData clip = ClipData.newPlainText("text", text);
            // the text hands the user's token to the partner app: marked sensitive, the system
            // and keyboards show and keep no copy of it
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                PersistableBundle extras = new PersistableBundle();
                extras.putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true);
                clip.getDescription().setExtras(extras);
            }
            cm.setPrimaryClip(clip);
        }
    }

    public static String getVipValue(String key) {
        Context context = getApplication();
        return context == null || isBlank(key) ? "" : PrefsUtils.getString(context, "vip_" + key, "");
    }

    public static void saveVipValue(String key, String value) {
        Context context = getApplication();
        if (context != null && !isBlank(key)) {
            PrefsUtils.putString2(context, "vip_" + key, value);
        }
    }

    public static void removeVipValue(String key) {
        Context context = getApplication();
        if (context != null && !isBlank(key)) {
            context.getSharedPreferences("qfq_config", Context.MODE_PRIVATE).edit().remove("vip_" + key).apply();
        }
    }

    /** Colours the status bar (a "#rrggbb" colour, or transparent when full screen) and picks dark or light icons. */
    public static void setImmersiveStatusBar(Activity activity, boolean fullScreen, String color, boolean darkText) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = fullScreen ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE : 0;
        if (darkText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        int barColor = Color.TRANSPARENT;
        if (!fullScreen && !isBlank(color)) {
            try {
                barColor = Color.parseColor(color);
            } catch (IllegalArgumentException ignored) {
            }
        }
        window.setStatusBarColor(barColor);
    }

    private static Application getApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    /** Opens the url in the phone's browser (AppLinkRouter.openLink). */
    public static void openExternalUrl(String url) {
        Context context = getApplication();
        if (context == null || isBlank(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
