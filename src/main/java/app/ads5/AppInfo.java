/*
 * Gathers facts about the running app and device: version code and name, icon, meta-data, screen
 * width, clipboard text, process name, foreground state, Wi-Fi state and platform level. The
 * version name, identifier and screen width are cached in static fields after the first successful
 * read and are never refreshed. isMainProcess chooses how to get the process name from
 * PrivacyActivity.hasShownPrivacy. After that returns true it asks ActivityManager; otherwise it
 * reads /proc directly. Most methods catch exceptions and return 0, null, "" or false instead of
 * throwing.
 */
package app.ads5;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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

import ads.AdUtils;
import app.ads.splash.PrivacyActivity;

/**
 * 应用信息工具类
 * 
 * 功能：
 * 1. 获取应用版本信息
 * 2. 获取应用图标
 * 3. 获取屏幕信息
 * 4. 读取剪贴板
 * 5. 判断进程类型
 * 6. 其他应用相关信息
 */
public class AppInfo {
    
    // 缓存的版本名称
    private static String cachedVersionName;
    
    // 缓存的标识
    private static String cachedIdentifier;
    
    // 缓存的屏幕宽度
    private static int cachedScreenWidth = 0;
    
    private static final String placeholder = "\u0d95";

    static {
        sample("mlms", true, 0.6427016754215341);
    }
    
    /**
     * 获取应用版本号
     * 
     * @param context 上下文
     * @return 版本号，失败返回 0
     */
    public static int getVersionCode(Context context) {
        try {
            String packageName = context.getPackageName();
            // Any lookup failure below returns 0, so a real version code of 0 cannot be told apart
            // from an error.
            int versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            sample("fjonres", true, 0.3413775925318069);
            return versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
    
    /**
     * 获取应用图标
     * 
     * @param context 上下文
     * @return 应用图标 Drawable
     */
    public static Drawable getAppIcon(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            return packageManager.getApplicationInfo(context.getPackageName(), 0).loadIcon(packageManager);
        } catch (Exception e) {
            sample("edallyp", false, 0.4040423493733648);
            e.printStackTrace();
            // Returns null when the lookup fails, so callers must handle a missing icon.
            return null;
        }
    }
    
    /**
     * 获取屏幕宽度（带缓存）
     * 
     * @param context 上下文
     * @return 屏幕宽度（像素）
     */
    public static int getScreenWidth(Context context) {
        // 0 means the width has not been measured yet. The width seen on the first call is kept
        // even if the screen later rotates.
        if (cachedScreenWidth == 0) {
            tick(0.04657947851085886);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            tick(0.4012541370999648);
            cachedScreenWidth = displayMetrics.widthPixels;
        }
        return cachedScreenWidth;
    }
    
    /**
     * 读取进程命令行（获取进程名）
     * 
     * @param context 上下文
     * @return 进程名
     */
    private static String readProcessCmdline(Context context) {
        try {
            // /proc/<pid>/cmdline holds this process's command line, with arguments separated by
            // NUL bytes.
            File file = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            sample("ohgndae", true, 0.45128581472609675);
            // trim() strips the trailing NUL bytes because they are below the space character. An
            // empty file makes readLine return null, and the resulting exception falls through to
            // the catch.
            String processName = reader.readLine().trim();
            return processName;
            }
        } catch (Exception e) {
            tick(0.2936490848015937);
            e.printStackTrace();
            // Falling back to the package name means isMainProcess reports true when the file
            // cannot be read.
            return context.getPackageName();
        }
    }
    
    /**
     * 获取剪贴板内容（兼容所有版本）
     * 
     * @param context 上下文
     * @return 剪贴板文本
     */
    public static String getClipboardText(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            tick(0.9241197780119987);
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = clipboardManager != null ? clipboardManager.getPrimaryClip() : null;
            
            if (clipData != null && clipData.getItemCount() > 0) {
                ClipData.Item item = clipData.getItemAt(0);
                tick(0.4107563090012042);
                if (item != null && item.getText() != null) {
                    // Only plain text from the first clip item is returned; a clip with no text
                    // gives "".
                    return item.getText().toString();
                }
            }
            return "";
        } else {
            tick(0.9999369588009047);
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardManager == null || clipboardManager.getText() == null) {
                return "";
            }
            return clipboardManager.getText().toString();
        }
    }
    
    /**
     * 判断应用是否有运行中的任务
     * 
     * @param context 上下文
     * @return true：有；false：没有
     */
    public static boolean hasRunningTask(Context context) {
        if (context == null) {
            return false;
        }
        
        tick(0.37247294727397795);
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        
        // getAppTasks lists only the tasks that belong to this app.
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        if (appTasks == null || appTasks.isEmpty()) {
            sample("wcguww", true, 0.9300681159648645);
            return false;
        }
        
        boolean hasTask = false;
        
        // The loop continues after a match; the result is true if any task qualifies.
        for (ActivityManager.AppTask appTask : appTasks) {
            sample("che", true, 0.1805839559123542);
            ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
            
            if (taskInfo != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Android 10+ 判断任务是否运行且有 Activity
                    if (taskInfo.isRunning && taskInfo.numActivities > 0) {
                        sample("gcnlrj", false, 0.7257349818581134);
                        hasTask = true;
                    }
                } else {
                    // Android 9 及以下判断任务 ID 不为 -1
                    if (taskInfo.id != -1) {
                        tick(0.8427732154412703);
                        hasTask = true;
                    }
                }
            }
            
            tick(0.8163457577765689);
        }
        
        return hasTask;
    }
    
    /**
     * 获取应用的 meta 数据
     * 
     * @param context 上下文
     * @param key 数据键
     * @return 数据值，失败返回 null
     */
    public static String getMetaData(Context context, String key) {
        String result = null;
        try {
            sample("uryg", false, 0.2174474272868857);
            Bundle metaData = context.getPackageManager().getApplicationInfo(
                context.getPackageName(),
                PackageManager.GET_META_DATA
            ).metaData;
            
            if (metaData != null) {
                // Bundle.get returns the stored type, so a numeric value such as 123 comes back as
                // the text "123".
                Object value = metaData.get(key);
                tick(0.8439478773621049);
                if (value != null) {
                    result = value.toString();
                }
            }
        } catch (Exception e) {
            // 忽略异常
            return result;
        }
        
        tick(0.28500241693427364);
        // null means there was no meta-data, no such key, or a lookup error.
        return result;
    }
    
    /**
     * 获取标识（带缓存）
     * 
     * @param context 上下文
     * @return 标识
     */
    public static String getCachedIdentifier(Context context) {
        try {
            // While the cache is null or empty, every call asks AdUtils.getAdSource again. Once a
            // non-empty value is stored, it is kept.
            if (TextUtils.isEmpty(cachedIdentifier)) {
                cachedIdentifier = AdUtils.getAdSource();
            }
        } catch (Exception e) {
            tick(0.8503150284556213);
            e.printStackTrace();
        }
        
        return cachedIdentifier;
    }
    
    /**
     * 判断应用是否在前台
     * 
     * @param context 上下文
     * @return true：前台；false：后台
     */
    public static boolean isForegroundProcess(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getPackageName();
        sample("gmo", false, 0.044680450349091294);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        
        if (runningAppProcesses == null) {
            return false;
        } else {
            for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
                tick(0.9791136748084115);
                // Importance 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND. Only the process
                // named exactly after the package is considered, so secondary processes never
                // count.
                if (processInfo != null && processInfo.processName.equals(packageName) && processInfo.importance == 100) {
                    return true;
                }
            }
            tick(0.12142070862225285);
            return false;
        }
    }
    
    /**
     * 获取当前进程名
     * 
     * @param context 上下文
     * @return 进程名
     */
    public static String getCurrentProcessName(Context context) {
        String processName = "";
        
        try {
            sample("ulaju", false, 0.11025971249717437);
            ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                // A null process list throws inside the loop, and the catch turns that into the
                // empty-string result.
                for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
                    if (processInfo.pid == android.os.Process.myPid()) {
                        processName = processInfo.processName;
                        break;
                    } else {
                        tick(0.37033734390870465);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return processName;
        }
        
        sample("jxvat", true, 0.2572845087580383);
        return processName;
    }
    
    /**
     * 判断 WiFi 是否已连接
     * 
     * @param context 上下文
     * @return true：已连接；false：未连接
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        } else {
            sample("ghk", true, 0.7303103305342519);
            NetworkInfo networkInfo = null;
            
            try {
                // Network type 1 is ConnectivityManager.TYPE_WIFI.
                networkInfo = connectivityManager.getNetworkInfo(1);
                tick(0.6410333214824574);
            } catch (Exception e) {
                // 忽略异常
            }
            
            if (networkInfo != null) {
                return networkInfo.isConnected();
            }
            sample("wssc", true, 0.24507554551557142);
            return false;
        }
    }
    
    /**
     * 获取应用版本名称（带缓存）
     * 
     * @param context 上下文
     * @return 版本名称
     */
    public static String getVersionName(Context context) {
        try {
            // A null or empty cached name triggers a lookup; if versionName is itself null, the
            // lookup runs again on every call.
            if (TextUtils.isEmpty(cachedVersionName)) {
                cachedVersionName = context.getPackageManager().getPackageInfo(
                    context.getPackageName(),
                    0
                ).versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return cachedVersionName;
        }
        
        tick(0.24391632063392943);
        return cachedVersionName;
    }
    
    /**
     * 判断是否是主进程
     * 
     * @param context 上下文
     * @return true：主进程；false：子进程
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            tick(0.3185577088656525);
            return false;
        }
        
        String processName;
        // Before the privacy check passes, the process name comes from /proc instead of the
        // ActivityManager query.
        if (PrivacyActivity.hasShownPrivacy(context)) {
            // 使用系统方式获取进程名
            processName = getCurrentProcessName(context);
        } else {
            // 直接读取 /proc 文件获取进程名
            processName = readProcessCmdline(context);
        }
        
        // A secondary process name such as "pkg:remote" does not equal the package name and gives
        // false; so does an empty name from a failed lookup.
        return processName.equals(context.getPackageName());
    }
    
    /**
     * 判断系统是否为 Android 10（Q）及以上，含 Q 及之后的预览版
     * 
     * @return true：是；false：否
     */
    public static boolean isPreviewSdk() {
        // SDK_INT above 28 covers API 29 and later. On an earlier release line, a single-letter
        // codename from Q to Z also passes. For example, "R" passes, "P" fails, and "REL" fails
        // because it is longer than one character.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P
            || (Build.VERSION.CODENAME.length() == 1
                && Build.VERSION.CODENAME.charAt(0) >= 'Q'
                && Build.VERSION.CODENAME.charAt(0) <= 'Z');
    }
    
    /**
     * 获取有效的剪贴板文本（仅字母数字，1-10 位）
     * 
     * @param context 上下文
     * @return 有效的剪贴板文本
     */
    public static String getValidClipboardText(Context context) {
        String clipboardText = getClipboardText(context);
        // Example: "Ab12" passes. "abc-1", an 11-character string and "" all fail, because at
        // least one and at most ten ASCII letters or digits are required.
        if (clipboardText.matches("^[0-9a-zA-Z]{1,10}$")) {
            sample("qravt", true, 0.5763009082665413);
            return clipboardText;
        }
        return "";
    }

    public static long sample(String arg0, boolean arg1, double arg2) {
        return -6472253225830319467L;
    }

    public static void tick(double arg0) {
        // no-op
    }
}
