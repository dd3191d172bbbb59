package app.ads;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.util.List;

import ad.config.model.bean.PackageCallbackInfo;
import app.ads.support.UsageCheckHost;

/**
 * Answers a page's "has this app run" question (JsBridge.checkIfAppHasRunning). Without the
 * usage-access permission it opens the system setting with request code 17, and the host asks
 * again from onActivityResult; if the permission is still missing then, the page hears -1.
 * Otherwise the page's callback function hears 1 when the package was used since the request's
 * timestamp (seconds), else 0.
 */
public class UsageAccessHelper {

    public static final int REQUEST_USAGE_ACCESS = 17;

    private static PackageCallbackInfo askedFor;

    public static void checkAppRunning(PackageCallbackInfo info, UsageCheckHost host) {
        Activity activity = host.getHostActivity();
        if (info == null || activity == null) {
            return;
        }
        if (!hasUsageAccess(activity)) {
            if (askedFor == info) {
                askedFor = null;
                host.callJsFunction(info.callback, -1);
                return;
            }
            askedFor = info;
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            if (host.getHostFragment() != null) {
                host.getHostFragment().startActivityForResult(intent, REQUEST_USAGE_ACCESS);
            } else {
                activity.startActivityForResult(intent, REQUEST_USAGE_ACCESS);
            }
            return;
        }
        askedFor = null;
        host.callJsFunction(info.callback, hasRunSince(activity, info.pkgName, info.timestamp * 1000L) ? 1 : 0);
    }

    private static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow("android:get_usage_stats",
                context.getApplicationInfo().uid, context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    private static boolean hasRunSince(Context context, String packageName, long sinceMillis) {
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null || packageName == null) {
            return false;
        }
        List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_BEST,
                sinceMillis, System.currentTimeMillis());
        if (stats != null) {
            for (UsageStats usage : stats) {
                if (packageName.equals(usage.getPackageName()) && usage.getLastTimeUsed() >= sinceMillis) {
                    return true;
                }
            }
        }
        return false;
    }
}
