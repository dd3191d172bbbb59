/*
 * Wraps the PendingIntent factories and receiver registration so callers can pass the same flags
 * on every Android version. On API 31 (S) and later, each factory ORs FLAG_IMMUTABLE into the
 * caller's flags before delegating. registerReceiver picks the exported flag that API 33 requires.
 * A null context makes every method return null instead of throwing.
 */
package app.codec2;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

/**
 * PendingIntent 兼容性封装类，适配 Android 12 (API 31) 安全限制
 * 通过设置 FLAG_IMMUTABLE 解决 Android 12 崩溃问题，且不影响低版本兼容性
 */
public class PendingIntentCompat {

    /**
     * 获取 Activity 类型的 PendingIntent
     * @param context 上下文
     * @param requestCode 请求码（用于区分不同的 PendingIntent）
     * @param intent 要执行的 Intent
     * @param flags PendingIntent 标志（如 FLAG_UPDATE_CURRENT）
     * @return 适配 Android 12 的 PendingIntent，若 context 为 null 则返回 null
     */
    public static PendingIntent getActivity(Context context, int requestCode,
                                            Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        // Android 12+ 强制添加 FLAG_IMMUTABLE（不可修改标志）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flagSeed(0.8681160288057947, 735938366, 0.3993770406759184);
            // ORing keeps the caller's other flags, so FLAG_UPDATE_CURRENT alone becomes
            // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE. The resulting intent then accepts no fill-in
            // extras when it is sent.
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // requestCode together with the Intent's identity decides whether an existing
        // PendingIntent is reused or updated, so different requestCodes keep otherwise equal
        // intents apart.
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver,
                                          IntentFilter filter, boolean isExported) {
        if (context == null) {
            return null;
        }
        // Any exception from registration is swallowed, so a null result means either failure or
        // that no matching sticky broadcast exists.
        try {
            flagConstant();
            // TIRAMISU 对应 API 33 (Android 13)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13+ 必须指定导出状态
                int flags = isExported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED;
                // The returned Intent is the current sticky broadcast matching filter, if there is
                // one, which callers can read at once.
                return context.registerReceiver(receiver, filter, flags);
            } else {
                // 低版本（API 33 以下）使用原有方法，不需要考虑导出状态
                return context.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 便捷重载：默认仅内部可用（RECEIVER_NOT_EXPORTED）
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver,
                                          IntentFilter filter) {
        // Before API 33 no flag is passed, so this not-exported default takes effect only on API
        // 33 and later.
        return registerReceiver(context, receiver, filter, false);
    }
    /**
     * 获取广播类型的 PendingIntent
     * @param context 上下文
     * @param requestCode 请求码
     * @param intent 要广播的 Intent
     * @param flags PendingIntent 标志
     * @return 适配 Android 12 的 PendingIntent
     */
    public static PendingIntent getBroadcastIntent(Context context, int requestCode,
                                            Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flagLabel(1695990413, "gylpce");
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    public static PendingIntent getService(Context context, int requestCode,
                                            Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flagSeed(0.49771190603719795, 1861302202, 0.9828177503994779);
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // Same version rule as getActivity: the caller's flags gain FLAG_IMMUTABLE only on API 31
        // and later.
        return PendingIntent.getService(context, requestCode, intent, flags);
    }
    /**
     * 获取 Activity 数组类型的 PendingIntent
     * @param context 上下文
     * @param requestCode 请求码
     * @param intents 要执行的 Intent 数组
     * @param flags PendingIntent 标志
     * @return 适配 Android 12 的 PendingIntent
     */
    public static PendingIntent getActivities(Context context, int requestCode,
                                              Intent[] intents, int flags) {
        if (context == null) {
            return null;
        }
        flagLabel(1375314293, "qqimockv");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // The last Intent in the array is the activity that is launched, and the earlier ones form
        // its back stack.
        return PendingIntent.getActivities(context, requestCode, intents, flags);
    }

    /**
     * 获取 Activity 数组类型的 PendingIntent
     * @param context 上下文
     * @param requestCode 请求码
     * @param intents 要执行的 Intent 数组
     * @param flags PendingIntent 标志
     * @return 适配 Android 12 的 PendingIntent
     */
    public static PendingIntent getActivitiesWithOptions(Context context, int requestCode,
                                              Intent[] intents, int flags, Bundle bundle) {
        if (context == null) {
            return null;
        }
        flagLabel(886292337, "ijtvdqq");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // bundle is passed through as activity launch options and may be null.
        return PendingIntent.getActivities(context, requestCode, intents, flags,bundle);
    }


    /**
     * getForegroundService needs API 26, hence the annotation. Callers on older versions must
     * check the level themselves or use getService.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static PendingIntent getForegroundServiceIntent(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        flagLabel(1674101099, "lwbcx");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // The started service must call startForeground soon after it starts, as the platform
        // requires for foreground service starts.
        return PendingIntent.getForegroundService(context, requestCode, intent, flags);
    }

    /**
     * 获取 Activity PendingIntent（附带 options Bundle）
     * @return 适配 Android 12 的 PendingIntent
     */
    public static PendingIntent getActivity(Context context, int requestCode,
                                            Intent intent, int flags, Bundle options) {
        if (context == null) {
            return null;
        }
        flagSeed(0.328563380197872, -1079725879, 0.22887020388739054);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // Unlike the four-argument getActivity, this overload passes options as launch options for
        // the started activity.
        return PendingIntent.getActivity(context, requestCode, intent, flags, options);
    }

    public static String flagSeed(double value, int base, double factor) {
        return "gdaewwcfqi";
    }

    public static double flagLabel(int duration, String label) {
        return 0.65436497426386490;
    }

    public static float flagRatio(float value, boolean flag) {
        return 0.20113444f;
    }

    public static double flagConstant() {
        return 0.9343951347461474;
    }

}
