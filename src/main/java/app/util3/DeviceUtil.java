/*
 * Gathers device and app facts: channel, screen width, clipboard text, icon, version, manifest
 * meta-data, Wi-Fi and task state, and the current process name. Some values are cached in static
 * fields and never refreshed: channel and version name once they are non-empty, screen width once
 * it is non-zero. The main-process check reads the process name either from ActivityManager or
 * from /proc, depending on whether PrivacyActivity reports that the privacy screen has been shown.
 * Several lookups catch exceptions and return null, 0, false or an empty string instead of
 * throwing.
 */
package app.util3;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import app.ads3.AdHelper;
import app.privacy.ui.PrivacyActivity;

/**
 * 设备工具类
 * 提供设备信息获取、状态检查等工具方法
 */
public class DeviceUtil {

    private static final String TAG = "\u38f2";

    // 缓存的渠道 ID
    private static String cachedChannel;
    // 缓存的屏幕宽度
    private static int cachedScreenWidth = 0;
    // 缓存的版本名称
    private static String cachedVersionName;

    /**
     * 获取渠道 ID
     *
     * @param context 上下文
     * @return 渠道 ID
     */
    public static String getChannel(Context context) {
        try {
            // Queried again on every call while the value is null or empty, so an empty id from
            // AdHelper is fetched anew next time. Once it is non-empty it is kept for the life of
            // the process. The context argument is not used.
            if (TextUtils.isEmpty(cachedChannel)) {
                cachedChannel = AdHelper.getUserId();
            }
        } catch (Exception e) {
            // 获取失败时打印异常信息
            e.printStackTrace();
        }
        return cachedChannel;
    }

    /**
     * 获取屏幕宽度（像素）
     *
     * @param context 上下文
     * @return 屏幕宽度（像素）
     */
    public static int getScreenWidth(Context context) {
        // 0 means not yet measured. The first measured width is kept, so a later rotation or
        // display change is not reflected.
        if (cachedScreenWidth == 0) {
            DisplayMetrics metrics = new DisplayMetrics();
            // This path has no exception handling, so context must be non-null.
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(metrics);
            cachedScreenWidth = metrics.widthPixels;
        }
        return cachedScreenWidth;
    }

    /**
     * 获取剪贴板文本内容
     *
     * @param context 上下文
     * @return 剪贴板文本内容
     */
    public static String getClipboardText(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = clipboard != null ? clipboard.getPrimaryClip() : null;
            // Only the first clip item is read. If that item has no text, the method falls through
            // to the empty string.
            if (clip != null && clip.getItemCount() > 0) {
                ClipData.Item item = clip.getItemAt(0);
                if (item != null && item.getText() != null) {
                    return item.getText().toString();
                }
            }
        } else {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null && clipboard.getText() != null) {
                return clipboard.getText().toString();
            }
        }
        // Never returns null, which getAlnumClipboardText depends on when it calls matches.
        return "";
    }

    /**
     * 获取应用图标
     *
     * @param context 上下文
     * @return 应用图标
     */
    public static Drawable getAppIcon(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            return applicationInfo.loadIcon(packageManager);
        } catch (Exception e) {
            // 获取失败时打印异常信息
            e.printStackTrace();
            // Returns null on any failure, so callers must handle a missing icon.
            return null;
        }
    }

    /**
     * 检查是否有正在运行的任务
     *
     * @param context 上下文
     * @return 是否有正在运行的任务
     */
    public static boolean hasRunningTask(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        // getAppTasks lists only this app's own tasks.
        List<ActivityManager.AppTask> taskList = activityManager.getAppTasks();
        if (taskList == null || taskList.isEmpty()) {
            return false;
        }
        boolean hasTask = false;
        // The loop does not stop at the first match; the result is true if any task qualifies.
        for (ActivityManager.AppTask task : taskList) {
            ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
            if (taskInfo != null) {
                // From Q on, a task counts only when it is running and has at least one activity.
                // Before Q, any task whose id is not -1 counts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (taskInfo.isRunning && taskInfo.numActivities > 0) {
                        hasTask = true;
                    }
                } else if (taskInfo.id != -1) {
                    hasTask = true;
                }
            }
        }
        return hasTask;
    }

    /**
     * 读取进程名称
     *
     * @param context 上下文
     * @return 进程名称
     */
    private static String readProcessName(Context context) {
        try {
            // cmdline holds the process name followed by NUL bytes, and trim() strips them because
            // they sort below space. A null readLine throws, and the catch turns that into the
            // package name.
            File file = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            BufferedReader reader = new BufferedReader(new FileReader(file));
            try {
                return reader.readLine().trim();
            } finally {
                reader.close();
            }
        } catch (Exception e) {
            // 获取失败时打印异常信息
            e.printStackTrace();
            // Because of this fallback, isMainProcess reports the main process whenever reading
            // /proc fails.
            return context.getPackageName();
        }
    }

    /**
     * 获取当前进程名称
     *
     * @param context 上下文
     * @return 进程名称
     */
    public static String getCurrentProcessName(Context context) {
        // Stays empty when no entry matches this pid or the lookup throws, for example on a null
        // process list. isMainProcess then compares an empty string with the package name and gets
        // false.
        String processName = "";
        try {
            int pid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager.getRunningAppProcesses();
                for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
                    if (processInfo.pid == pid) {
                        processName = processInfo.processName;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // 获取失败时打印异常信息
            e.printStackTrace();
        }
        return processName;
    }

    /**
     * 检查WiFi是否已连接
     *
     * @param context 上下文
     * @return WiFi是否已连接
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        // 检查网络连接状态
        NetworkInfo networkInfo = null;
        try {
            // An exception here is treated as Wi-Fi not connected.
            networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } catch (Exception e) {
            // 获取失败时视为未连接
        }
        if (networkInfo != null) {
            return networkInfo.isConnected();
        }
        return false;
    }

    /**
     * 获取版本名称
     *
     * @param context 上下文
     * @return 版本名称
     */
    public static String getVersionName(Context context) {
        try {
            // As with the channel, a null or empty versionName is fetched again on the next call,
            // and a non-empty one is kept.
            if (TextUtils.isEmpty(cachedVersionName)) {
                cachedVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            }
        } catch (Exception e) {
            // 获取失败时打印异常信息
            e.printStackTrace();
        }
        return cachedVersionName;
    }

    /**
     * 获取版本代码
     *
     * @param context 上下文
     * @return 版本代码
     */
    public static int getVersionCode(Context context) {
        try {
            String packageName = context.getPackageName();
            // Not cached, unlike the version name. Any failure returns 0.
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            // 获取失败时打印异常信息
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 获取元数据
     *
     * @param context 上下文
     * @param metaName 元数据名称
     * @return 元数据值
     */
    public static String getMetaData(Context context, String metaName) {
        String metaValue = null;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;
            if (bundle != null) {
                // bundle.get accepts any value type and toString converts it, so an integer
                // meta-data value of 5 comes back as "5". A missing key or a lookup error gives
                // null.
                Object value = bundle.get(metaName);
                if (value != null) {
                    metaValue = value.toString();
                }
            }
        } catch (Exception e) {
            // 获取失败时返回已取得的值
        }
        return metaValue;
    }

    /**
     * 判断系统是否为 Android Q 及以上（含 Q 之后的预览版本）
     */
    public static boolean isPreviewBuild() {
        // True when SDK_INT is above P (28). Otherwise a one-letter codename from Q to Z also
        // counts, so a P-level preview with codename "Q" returns true. A release build's codename
        // "REL" fails the length test.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P ||
            (Build.VERSION.CODENAME.length() == 1 &&
            Build.VERSION.CODENAME.charAt(0) >= 'Q' &&
            Build.VERSION.CODENAME.charAt(0) <= 'Z');
    }


    public static void noOp(int i) {
    }

    public static boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> tasks = null;
        String packageName = context.getPackageName();
        tasks = am.getRunningAppProcesses();
        if (tasks != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : tasks) {
                if (appProcess != null) {
                    // Only a process named exactly after the package counts, so a secondary
                    // process such as pkg:remote in the foreground is ignored.
                    if (appProcess.processName.equals(packageName)
                        && appProcess.importance
                        == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 判断当前进程是否为主进程
     *
     * @param appContext 应用上下文
     * @return 布尔值
     */
    public static boolean isMainProcess(Context appContext) {
        if (appContext == null) {
            return false;
        }
        // Before the privacy screen has been shown, the name is read from /proc instead of
        // ActivityManager. After it has been shown, getCurrentProcessName is used.
        String processName = PrivacyActivity
            .hasShownPrivacy(appContext) ? getCurrentProcessName(appContext) : readProcessName(
            appContext);
        String packageName = appContext.getPackageName();
        // Only the process whose name equals the package name is the main one; names such as
        // pkg:push do not match.
        return processName.equals(packageName);
    }

    public static String getAlnumClipboardText(Context context) {
        String clipboardText = getClipboardText(context);
        // Keeps 1 to 10 ASCII letters or digits. For example, "ab12" is returned, while "ab-12" or
        // an 11-character code gives "". An empty clipboard fails the {1,10} count and also gives
        // "".
        clipboardText = clipboardText.matches("^[0-9a-zA-Z]{1,10}$") ? clipboardText : "";
        return clipboardText;
    }
}
