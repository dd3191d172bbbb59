/*
 * Colors the status bar and lets the activity's content draw behind it. setStatusBarColor first
 * calls makeStatusBarTransparent when the window does not yet draw its own system bar background,
 * because the color only shows with that flag set. That call adds the flag, so later calls skip
 * it.
 */
package app.ads5;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /**
     * 设置Activity的状态栏颜色
     * @param activity 目标Activity
     * @param color 状态栏颜色
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) return;

        Window window = activity.getWindow();
        if (window == null) return;

        // 未设置绘制系统栏背景标志时，先让内容延伸到状态栏
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            // The first call also extends the layout under the status bar, and from Android 9 into
            // the cutout, so the view hierarchy may need top padding.
            makeStatusBarTransparent(activity);
        }

        // 设置状态栏颜色
        window.setStatusBarColor(color);
    }

    /**
     * 让内容延伸到状态栏，并由窗口绘制系统栏背景
     * @param activity 目标Activity
     */
    public static void makeStatusBarTransparent(Activity activity) {
        if (activity == null) return;

        Window window = activity.getWindow();
        if (window == null) return;

        // 设置内容可以延伸到状态栏
        View decorView = window.getDecorView();
        // setSystemUiVisibility replaces the whole flag set, so earlier flags such as a light
        // status bar or a hidden navigation bar are cleared.
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );

        // 清除半透明标志
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // 由窗口绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Android 9.0及以上版本适配刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            // setAttributes is what makes the window apply the new cutout mode.
            window.setAttributes(layoutParams);
        }
    }
}
