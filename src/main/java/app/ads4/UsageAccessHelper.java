/*
 * The web screens' "has this app run" question (app.webview2.QfqWebViewFragment and the com.renbezo
 * web activities, which ask again from onActivityResult with request code 17). The twin of
 * app.ads.UsageAccessHelper for hosts given as a callback.WebFragmentHost: without the usage-access
 * permission it opens the system setting once, and a second ask that still lacks it answers -1;
 * otherwise the page's callback hears 1 when the package was used since the request's timestamp
 * (seconds), else 0. The answer goes through the host's showToast(callback, state).
 */
package app.ads4;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.util.List;

import app.client.core.sdk.ads.bean.AppInstallInfo;
import callback.WebFragmentHost;

public class UsageAccessHelper {

    public static final int REQUEST_USAGE_ACCESS = 17;

    private static AppInstallInfo askedFor;

    public static void checkAppRunning(AppInstallInfo info, WebFragmentHost host) {
        Activity activity = host.getActivity4();
        if (activity == null && host.getFragment() != null) {
            activity = host.getFragment().getActivity();
        }
        if (info == null || activity == null) {
            return;
        }
        if (!hasUsageAccess(activity)) {
            if (askedFor == info) {
                askedFor = null;
                host.showToast(info.callback, -1);
                return;
            }
            askedFor = info;
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            if (host.getFragment() != null) {
                host.getFragment().startActivityForResult(intent, REQUEST_USAGE_ACCESS);
            } else {
                activity.startActivityForResult(intent, REQUEST_USAGE_ACCESS);
            }
            return;
        }
        askedFor = null;
        host.showToast(info.callback, hasRunSince(activity, info.pkgName, info.timestamp * 1000L) ? 1 : 0);
    }

    private static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return appOps != null && appOps.checkOpNoThrow("android:get_usage_stats",
                context.getApplicationInfo().uid, context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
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
