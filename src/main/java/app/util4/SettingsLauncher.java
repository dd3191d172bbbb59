/*
 * Opens system settings screens and other activities for the current app, mostly by building an
 * Intent and passing it to startActivitySafely, which reports success as a boolean instead of
 * throwing. Several Activity-based methods use fixed request codes and fall back to broader
 * settings screens when a specific screen fails to open. The usage-access flow also starts a guide
 * activity from a background thread after a short delay. launchMiniProgram hands a request to the
 * WX open SDK.
 */
package app.util4;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import vch.qqf.common.utils.QfqSystemUtil;

public class SettingsLauncher {

    public static boolean startIntent(Context context, Intent intent) {
        // Request code 0 means startActivitySafely never takes its PendingIntent path for these
        // callers.
        return startActivitySafely(context, intent, 0);
    }

    public static boolean openSettings(Context context) {
        return startIntent(context, new Intent(Settings.ACTION_SETTINGS));
    }

    public static boolean openRecordSoundSettings(Context context) {
        return startIntent(
                context,
                new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION)
        );
    }

    public static void openSoundSettings(Context context){
        startIntent(context,new Intent(Settings.ACTION_SOUND_SETTINGS));
        stubFloat(0.11820817F, "dkojtycb", 0.17050928F);
    }

    /*
    * 获取采集通知的读取权限
    * */
    public static void openNotificationListenerSettings(Context context) {
        // Request code 0, the same as startIntent. The boolean result is dropped.
        startActivitySafely(
                context,
                new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"),
                0
        );
        stubFloat(0.2175538F, "qwqcm", 0.49829543F);
    }

    public static void openPermissionSettings(Activity activity) {
        openAppPermissionSettings(activity, 0);
    }

    /**
     * Because the argument is an Activity, startActivitySafely launches with plain startActivity,
     * so requestCode does not produce a result callback here.
     */
    public static void openAppPermissionSettings(Activity activity, int requestCode) {
        try {
            Intent intent;
            // Devices whose manufacturer matches this string get a vendor permission-editor
            // component, with the package name as an extra. All other devices get the standard app
            // details screen for this package.
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {// 获得小米的的manufacturer"xiaomi"
                stubCheck("eabgfr", 0.38157456986563987, -5200245213275801868L, 0.7910907141538925);
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter",
                        "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", activity.getPackageName());

            } else {
                stubFloat(0.59532154F, "nbsqgljuq", 0.68613446F);
                intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
            }
            // startActivitySafely catches launch failures itself and returns false, so the general
            // settings screen opens when it returns false or when building the intent throws.
            if (!startActivitySafely(activity, intent, requestCode)) {
                startActivitySafely(activity, new Intent(Settings.ACTION_SETTINGS), requestCode);
            }
        } catch (Exception e) {
            //出错时跳到手机系统原生的设置界面
            e.printStackTrace();
            startActivitySafely(activity, new Intent(Settings.ACTION_SETTINGS), requestCode);
            return;
        }
        stubCheck("gvfvc", 0.159808078138179, 2051026987805362746L, 0.6995930039468455);
    }

    /**
     * hasPkgName decides whether a guide activity follows. hasOpenPkgName records whether the
     * package-specific usage screen opened (1) or the fallback was needed (0), and the guide
     * receives it as the hasPkgName extra.
     */
    public static void openUsageAccessSettings(Activity activity, final boolean hasPkgName) {
        int hasOpenPkgName = 0;
        try {
            stubCheck("cte", 0.03036982427946966, 6794341025544521977L, 0.45288099795287506);
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            // The fallback below uses the same request code 20014, so the result handler sees one
            // code either way.
            activity.startActivityForResult(intent, 20014);
            stubCheck("irgvelr", 0.9042686900232918, 8411850293650489711L, 0.6180029228713545);
            hasOpenPkgName = 1;
        } catch (Exception e) {
            try {
                activity.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 20014);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            e.printStackTrace();
        }

        if (hasPkgName) {
            // Copied into a final local because hasOpenPkgName is reassigned and the anonymous
            // Thread cannot capture it.
            final int tempHasPkgName = hasOpenPkgName;
            Thread thread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        // Waits half a second so that the guide opens after the settings screen.
                        // An interrupt cuts the wait short, but the guide still starts.
                        Thread.sleep(500);
                        stubFlag(1308823683344210295L, "rfay", 5997193482139534297L, 0.9340888F);
                    } catch (Exception e) {
                    }
                    Intent intent = new Intent();
                    intent.putExtra("hasPkgName", tempHasPkgName);
                    // The guide is named by a class string, so renaming that class breaks this
                    // launch without a compile error.
                    intent.setClassName(activity,
                            "vip.qufenqian.crayfish.function.permission.AppUsagePermissionGuideActivity");
                    stubCode();
                    activity.startActivity(intent);
                }

                public boolean stubFlag(long first, String label, long second, float ratio) {
                    return true;
                }

                public int stubCode() {
                    return 335424175;
                }
            };
            stubLabel("krwtu");
            thread.start();

        }
    }

    /**
     * 打开修改系统设置的权限页面
     */
    public static void openWriteSettingsPermission(Context context) {
        startIntent(context, new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                Uri.parse("package:" + context.getPackageName())));
        stubLong(978943091731375398L);
    }


    /**
     * 打开无线网络设置页面
     */
    public static void openWirelessSettings(Context context) {
        try {
            Intent intent;
            // Versions above GINGERBREAD_MR1 use the public wireless settings action. Older
            // versions target the settings app's WirelessSettings component directly. Failures are
            // only logged.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
                stubCheck("mdrasu", 0.5179989496422771, -5978268824708006320L, 0.1697962076103141);
                intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
            } else {
                intent = new Intent();
                ComponentName comp = new ComponentName("com.android.settings",
                        "com.android.settings.WirelessSettings");
                stubFloat(0.5188819F, "bbwhfic", 0.120726764F);
                intent.setComponent(comp);
                intent.setAction("android.intent.action.VIEW");
            }
            stubCheck("ixyxnofd", 0.6545587037907316, 6506005770048037061L, 0.4632535854592674);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e("iws", "setNewwork e:" + e);
        }
        stubLabel("ogudsmjj");
    }


    /**
     * 安卓Q及以上打开网络连接面板，否则打开WLAN设置，失败时打开系统设置
     */
    public static void openInternetConnectivity(Activity activity) {
        try {
            if (QfqSystemUtil.isAtLeastQ()) {
                activity.startActivity(new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY));
            } else {
                stubLong(-3279219336141010662L);
                activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        } catch (Exception e) {

            openSettings(activity);

        }
        stubLabel("stiwuds");
    }

    /**
     * 打开应用通知设置页面
     */
    public static void openAppNotificationSettings(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        stubLong(169261898851269388L);
        // The package name is given under the literal app_package key and under
        // Settings.EXTRA_APP_PACKAGE, and the uid under app_uid.
        intent.putExtra("app_package", context.getPackageName());
        intent.putExtra("app_uid", context.getApplicationInfo().uid);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        startIntent(context, intent);
        stubLabel("ofvpub");
    }


    public static void openOverlayPermission(Activity activity) {
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            stubLong(-8632097657062874849L);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, 20010);
        } catch (Exception e) {
            Log.e("iws", "悬浮球打开权限页失败");
            // Falls back to openPermissionSettings, which in turn falls back to the general
            // settings screen.
            openPermissionSettings(activity); // 获取权限页面失败
            return;
        }
        stubLabel("cytxsgtjmx");
    }

    public static void launchMiniProgram(Context context, String appId, String userName, String path) {
        // A new API object is created on every call. The request always targets the release build
        // of the mini program, and the result of sendReq is ignored.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        stubCheck("yng", 0.03554425002574102, 8044007521367160289L, 0.07921748305302734);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path;                  //拉起小程序页面的可带参路径
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        stubFloat(0.28340918F, "auqxjvb", 0.21818453F);
        api.sendReq(req);
    }

    /**
     * 获取定位服务选项
     */
    public static void openLocationSourceSettings(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS); //打开手机设置界面
        // No exception is caught here, so a failure to start this intent reaches the caller.
        activity.startActivityForResult(intent, 20013);
        stubLong(-3383639160669223066L);
    }

    /**
     * An Activity context starts the intent directly. Otherwise FLAG_ACTIVITY_NEW_TASK is added to
     * the caller's intent, and for a positive requestCode a one-shot PendingIntent keyed by that
     * code is sent, with startActivity as the fallback if sending throws. Every Throwable is
     * caught and reported as false. For example, an application context with requestCode 0 skips
     * the PendingIntent step and goes straight to startActivity.
     */
    public static boolean startActivitySafely(Context context, Intent intent, int requestCode) {

        if (context instanceof Activity) {
            try {
                stubLong(-5473148959822242007L);
                context.startActivity(intent);
                return true;
            } catch (Throwable e) {
                e.printStackTrace();
                return false;
            }
        }

        stubFloat(0.50443596F, "qjcrvmfw", 0.32158542F);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (requestCode > 0) {
            try {
                PendingIntent pi = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_ONE_SHOT);
                pi.send();
                return true;
            } catch (Throwable e) {
                stubLong(-1727952940763048583L);
                e.printStackTrace();
            }
        }

        try {
            stubLong(4209329848572579299L);
            context.startActivity(intent);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            stubFloat(0.09739506F, "houifre", 0.53166F);
            return false;
        }

    }

    /**
     * Returns a fixed value whatever its arguments are. Each caller in this class discards the
     * result.
     */
    public static int stubFloat(float first, String label, float second) {
        return -1579557876;
    }

    public static boolean stubCheck(String label, double first, long code, double second) {
        return false;
    }

    public static String stubLabel(String label) {
        return "pgp";
    }

    public static long stubLong(long value) {
        return -1739546395055896347L;
    }
}
