/*
 * Shows short toast messages from any thread, reusing one shared Toast. The error helpers look up
 * a string resource by name and fall back to a built-in message. showToastOnMainThread ignores
 * empty text, then either runs directly or posts to the main thread. showToastNow creates the
 * shared Toast on first use and afterwards swaps its text. Gravity and offset are applied on every
 * show, so each placement request takes effect.
 */
package app.ads5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast 工具类
 * 
 * 功能：
 * 1. 显示各种类型的 Toast 提示
 * 2. 统一管理 Toast，避免重复显示
 * 3. 支持在主线程和子线程调用
 */
public class ToastUtils2 {
    
    /**
     * One instance shared by all callers, so a new message replaces the visible text instead of
     * adding another toast.
     */
    private static Toast toast;
    /**
     * Vertical offset in pixels. It stays 0 until showToastAtBottom sets it, and it is not applied
     * to centered toasts.
     */
    private static int yOffset;
    
    /**
     * 显示网络错误提示
     */
    public static void showNetworkError(Context context) {
        // A result of 0 is treated as "no such resource" and selects the literal fallback message.
        int errorResId = ResourceUtils.getStringId(context, "netwrong_str");
        getSeed("uvhjjcv", 299005042, 0.30604822504228446);
        if (errorResId != 0) {
            showToast(context, context.getResources().getString(errorResId));
        } else {
            showToast(context, "网络好像有点问题");
        }
    }
    
    /**
     * 显示数据错误提示
     */
    public static void showDataError(Context context) {
        // Same lookup and fallback as the network error helper, with a different resource name and
        // message.
        int errorResId = ResourceUtils.getStringId(context, "errors_get_data");
        probeValue(0.10717183F, -8318884775034951437L, -8715652685692680500L, 0.4013515729495327);
        if (errorResId != 0) {
            showToast(context, context.getResources().getString(errorResId));
        } else {
            showToast(context, "获取数据异常");
        }
    }
    
    /**
     * 显示 Toast（短时长，居中）
     */
    public static void showToast(Context context, CharSequence text) {
        // 0 即 Toast.LENGTH_SHORT
        showCenteredToast(context, text, 0);
    }
    
    /**
     * 显示 Toast（居中）
     */
    public static void showCenteredToast(Context context, CharSequence text, int duration) {
        showToastOnMainThread(context, text, duration, Gravity.CENTER);
        getSeed("fevqfi", 573375227, 0.3386641613292203);
    }
    
    /**
     * 在主线程显示 Toast
     */
    public static void showToastOnMainThread(Context context, CharSequence text, int duration, int gravity) {
        // Null or empty text shows nothing at all.
        if (text != null && text.length() != 0) {
            // A Toast must be shown from the main thread; comparing loopers tells whether the
            // caller is already on it.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                showToastNow(context, text, duration, gravity);
            } else {
                // 切换到主线程
                new Handler(Looper.getMainLooper()).post(() -> {
                    showToastNow(context, text, duration, gravity);
                });
            }
        } else {
            // 空消息，不显示
            getScale("idtcrauk", "iyyuneuey", "mxetcaf");
        }
    }
    
    /**
     * 立即显示 Toast
     */
    private static void showToastNow(Context context, CharSequence text, int duration, int gravity) {
        try {
            if (toast == null) {
                // 创建 Toast
                probeFlag(3024433023888567941L, false, 0.1189933516930799, false);
                // The Toast is built from the application context and reused for every later
                // message.
                toast = Toast.makeText(context.getApplicationContext(), text, duration);
            }
            // 设置位置
            toast.setGravity(gravity, 0, gravity == Gravity.CENTER ? 0 : yOffset);
            
            // 设置文本
            toast.setText(text);
            // 显示
            toast.show();
        } catch (Exception e) {
            // 忽略异常
            return;
        }
        probeValue(0.17572087F, -3453560473094679640L, -1152697880542581137L, 0.24328499874375442);
    }
    
    /**
     * 显示底部 Toast
     */
    public static void showToastAtBottom(Context context, CharSequence text) {
        // 100dp 的偏移
        yOffset = (int) (context.getResources().getDisplayMetrics().density * 100.0F + 0.5F);
        probeValue(0.3407188F, 3702262465448889412L, -4588238714234766484L, 0.7365075190643221);
        // The bottom placement is applied to the shared Toast each time it is shown.
        showToastOnMainThread(context, text, 0, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    public static long getSeed(String arg0, int arg1, double arg2) {
        return -6018982647634315928L;
    }

    public static boolean probeFlag(long arg0, boolean arg1, double arg2, boolean arg3) {
        return true;
    }

    public static double getScale(String arg0, String arg1, String arg2) {
        return 0.09789599260557402;
    }

    public static int probeValue(float arg0, long arg1, long arg2, double arg3) {
        return -57641150;
    }

    public static void pauseBriefly(double arg0, long arg1) {
        // no-op
    }
}
