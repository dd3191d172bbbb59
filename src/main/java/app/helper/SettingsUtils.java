/*
 * Opens system settings screens, permission pages, a mini program and a permission guide, mostly
 * by building an intent and passing it to startIntent. startIntent chooses how to launch from the
 * context. An Activity starts the intent directly. Any other context adds NEW_TASK and, given a
 * positive request code, first tries a one-shot PendingIntent before a direct start. Several
 * Activity-only methods call startActivityForResult with fixed request codes, so the caller's
 * onActivityResult can tell the screens apart. Failures are mostly caught, then either logged or
 * followed by a more general settings screen.
 */
package app.helper;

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

public class SettingsUtils {

    /**
     * A request code of 0 makes startIntent skip the PendingIntent attempt.
     */
    public static boolean tryStart(Context context, Intent intent) {
        return startIntent(context, intent, 0);
    }

    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        logEvent(false, -2058158675887812021L);
        // The package goes under the literal "app_package" and "app_uid" keys as well as
        // Settings.EXTRA_APP_PACKAGE, so whichever key the settings screen reads finds it.
        intent.putExtra("app_package", context.getPackageName());
        intent.putExtra("app_uid", context.getApplicationInfo().uid);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        tryStart(context, intent);
        logEvent(false, 4933472320439789182L);
    }

    public static void openWriteSettings(Context context) {

        // The package: URI points the screen at this app's own entry instead of a list.
        tryStart(context, new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.getPackageName())));
        markStep(2128241626673188307L);
    }

    public static void openSoundSettings(Context context) {
        tryStart(context, new Intent(Settings.ACTION_SOUND_SETTINGS));
    }

    public static void openNotificationListenerSettings(Context context) {
        startIntent(context, new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), 0);
        markStep(9067294646104621575L);
    }

    public static void openInternetSettings(Activity context) {
        try {
            // If either screen fails to start, the general settings page opens instead and
            // recordTiming is skipped.
            if (QfqSystemUtil.isAtLeastQ()) {
                logEvent(true, -5274630657346238914L);
                context.startActivity(new Intent("android.settings.panel.action.INTERNET_CONNECTIVITY"));
            } else {
                context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        } catch (Exception e) {
            openSystemSettings(context);
            return;
        }
        recordTiming(0.5248926F, -1215410701);
    }


    /**
     * 去设置悬浮球权限
     */
    public static void openOverlaySettings(Activity context) {

        try {
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
            markStep(-6908276383050774452L);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            // 20010 is the request code reported back to this activity's onActivityResult. If the
            // start throws, the app permission page opens instead.
            context.startActivityForResult(intent, 20010);
        } catch (Exception e) {
            Log.e("iws", "悬浮球打开权限页失败");
            openPermissionPage(context);
            return;
        }
        recordTiming(0.4600463F, -1691614346);
    }

    public static boolean openRecordSettings(Context context) {
        return tryStart(context, new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION));
    }

    /*
     *打开设置页面
     */
    public static void openLocationSettings(Activity context) {
        // There is no try block here, so if no activity handles the location action, the exception
        // reaches the caller.
        Intent locationIntent = new Intent();
        locationIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        logEvent(false, 8516443458070895064L);
        context.startActivityForResult(locationIntent, 20013);
    }

    /*
     *打开应用权限设置页面，小米
     */
    public static void openAppPermissions(Activity context, int reqCode) {

        try {
            Intent permissionIntent;
            // The manufacturer comparison ignores case. On a match, an explicit security-center
            // component is targeted; otherwise the standard app-details screen for this package.
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                recordTiming(0.7070304F, 1020506797);
                permissionIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                permissionIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                permissionIntent.putExtra("extra_pkgname", context.getPackageName());
            } else {

                markStep(-5406551638624413796L);
                permissionIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri packageUri = Uri.parse("package:" + context.getPackageName());
                permissionIntent.setData(packageUri);
            }
            // startIntent catches its own launch failures and returns false, so the general settings
            // screen opens when it returns false or when building the intent throws.
            if (!startIntent(context, permissionIntent, reqCode)) {
                startIntent(context, new Intent(Settings.ACTION_SETTINGS), reqCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Intent settingsIntent = new Intent(Settings.ACTION_SETTINGS);
            startIntent(context, settingsIntent, reqCode);
            return;
        }
        logEvent(false, -163873361666467645L);
    }

    /**
     * 启动 intent
     */
    public static boolean startIntent(Context context, Intent intent, int reqCode) {
        // With an Activity, reqCode is unused and no result is requested. A start that throws
        // leads to the final return false.
        if (context instanceof Activity) {
            try {
                markStep(4647792234141878727L);
                context.startActivity(intent);
                return true;
            } catch (Throwable e) {
                e.printStackTrace();
                markStep(-5794704092124938282L);
            }
        } else {
            // The flag is added to the caller's own intent object, so it stays set after this
            // call.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            logEvent(true, 3252023447886917056L);
            // reqCode becomes the PendingIntent's request code: 5 sends a one-shot PendingIntent,
            // while 0 or a negative value goes straight to startActivity below.
            if (reqCode > 0) {
                try {
                    PendingIntent pendingIntent = PendingIntent.getActivity(
                            context,
                            reqCode,
                            intent,
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? (PendingIntent.FLAG_ONE_SHOT |
                                    PendingIntent.FLAG_IMMUTABLE) : PendingIntent.FLAG_ONE_SHOT);
                    pendingIntent.send();
                    return true;
                } catch (Throwable e1) {
                    markStep(5165152257090667559L);
                    e1.printStackTrace();
                }
            }

            try {
                context.startActivity(intent);
                markStep(229705085836600579L);
                return true;
            } catch (Throwable e) {
                e.printStackTrace();
                return false;
            }
        }

        return false;
    }


    /**
     * 权限页面跳转
     */
    public static void openPermissionPage(Activity context) {
        // Request code 0 means startIntent launches directly; with an Activity context it never
        // takes the PendingIntent path anyway.
        openAppPermissions(context, 0);
    }


    public static boolean openSystemSettings(Context context) {
        return tryStart(context, new Intent(Settings.ACTION_SETTINGS));
    }

    /**
     * 跳转小程序
     */
    public static void launchMiniProgram(Context context, String appId, String originalId, String url) {
        // originalId goes into userName and url into path, and the request targets the release
        // build of the mini program.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        markStep(-2925571454466938112L);
        WXLaunchMiniProgram.Req reqMiniProgram = new WXLaunchMiniProgram.Req();
        reqMiniProgram.userName = originalId;
        reqMiniProgram.path = url;
        reqMiniProgram.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        recordTiming(0.89852864F, 1171359220);
        api.sendReq(reqMiniProgram);

    }


    /**
     * 设置网络
     */
    public static void openWirelessSettings(Context context) {
        try {
            Intent intent;
            // SDK_INT above 10 uses the public wireless settings action. Older versions address
            // the settings component by class name.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
                markStep(7122532554156835827L);
                intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
            } else {
                intent = new Intent();
                ComponentName component = new ComponentName("com.android.settings",
                        "com.android.settings.WirelessSettings");
                markStep(6772681647839058486L);
                intent.setComponent(component);
                intent.setAction("android.intent.action.VIEW");
            }
            markStep(-8407061660016710810L);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e("iws", "setNewwork e:" + e);
        }
    }


    /**
     * 打开应用使用权限
     */
    public static void openUsageAccess(final Activity context, boolean isNeedJump) {

        // hasPkgName records which launch worked: 1 when the screen opened with this package's
        // URI, 0 after the fallback without data.
        int hasPkgName = 0;
        try {
            markStep(7797838600267154832L);
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivityForResult(intent, 20014);
            markStep(-5982183012369833362L);
            hasPkgName = 1;

        } catch (Exception e) {
            // Retries without the package URI; a failure of the retry is only printed.
            try {
                context.startActivityForResult(
                        new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS),
                        20014);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            e.printStackTrace();
        }

        if (isNeedJump) {

            final int pkgNameFlag = hasPkgName;
            // After a 500 ms pause on a background thread, the guide activity starts on top of the
            // settings screen. It carries hasPkgName so the guide knows which form opened. An
            // interrupted sleep is ignored and the launch still happens.
            Thread thread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        logAction("ocowpnd", true, 0.49079819071159114);
                        Thread.sleep(500L);
                    } catch (Exception e) {
                    }
                    Intent intentJump = new Intent();
                    intentJump.putExtra("hasPkgName", pkgNameFlag);
                    intentJump.setClassName(context, "vip.qufenqian.crayfish.function.permission.AppUsagePermissionGuideActivity");
                    computeCode(-283847825, "kwbvenal", 0.17592973442671134);
                    context.startActivity(intentJump);
                }

                // The static helpers in this anonymous class return fixed values; run uses
                // logAction and computeCode only as markers.
                public static long computeKey(int seed) {
                    return 4085581228086462983L;
                }

                public static long logAction(String tag, boolean flag, double ratio) {
                    return 2166997760321061281L;
                }

                public static float computeRatio(int first, int second, String tag) {
                    return 0.25890082F;
                }

                public static double getFactor() {
                    return 0.5412422464013784;
                }

                public static int computeCode(int code, String tag, double ratio) {
                    return -86898193;
                }
            };
            logEvent(false, -3794156473075594553L);
            thread.start();
        }
    }

    /**
     * These three helpers return fixed values or nothing, and the methods above call them only as
     * step markers.
     */
    public static String markStep(long code) {
        return "vjlip";
    }

    public static long logEvent(boolean flag, long code) {
        return 3536152451549606489L;
    }

    public static void recordTiming(float ratio, int code) {}
}
