/*
 * Reads display sizes and system bar heights, and converts between dp, sp and pixels for a
 * Context. Bar heights come from platform dimension resources looked up by name. hasNavigationBar
 * compares the display's real size with the space the activity's window actually takes. Most
 * methods return 0 for a null context instead of throwing.
 */
package app.ads5;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        if (context == null) return 0;
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getMetrics on the default display reports the app's usable area, which can be smaller
        // than the real size that getRealSize reads in hasNavigationBar.
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) return 0;
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getNavigationBarHeight(Context context) {
        if (context == null) return 0;
        // Starts at -1, so a missing resource gives -1 while a null context gives 0; callers must
        // handle both.
        int navHeight = -1;

        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) navHeight = resources.getDimensionPixelSize(resourceId);

        return navHeight;
    }
    public static int getStatusBarHeight(Context context) {
        if (context == null) return 0;
        int sbResourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Unlike the navigation bar lookup, a missing resource here gives 0.
        return sbResourceId > 0 ? context.getResources().getDimensionPixelSize(sbResourceId) : 0;
    }

    public static int dpToPx(Context context, float dpValue) {
        if (context == null) return 0;
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5, plus 0.5 is 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int spToPx(Context context, float spValue) {
        // scaledDensity includes the user's font size setting, so sp values grow with it.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    public static int pxToDp(Context context, float pxValue) {
        if (context == null) return 0;
        final float scale = context.getResources().getDisplayMetrics().density;
        // Example: 100 px at density 3 is 33.33, and adding 0.5 then truncating gives 33.
        return (int) (pxValue / scale + 0.5f);
    }

    public static boolean hasNavigationBar(Activity activity) {
        if (activity == null) return false;
        Window window = activity.getWindow();
        Display display = window.getWindowManager().getDefaultDisplay();
        Point realPoint = new Point();
        display.getRealSize(realPoint);

        View decorView = window.getDecorView();
        Configuration configuration = activity.getResources().getConfiguration();
        // 横屏, 竖屏：
        if (Configuration.ORIENTATION_LANDSCAPE == configuration.orientation) {
            View contentView = decorView.findViewById(android.R.id.content);
            // In landscape, a side navigation bar makes the content narrower than the real width.
            // The content view has width 0 before layout, so calling this too early returns true.
            return (realPoint.x != contentView.getWidth());
        } else {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            // In portrait, a bottom bar ends the visible frame above the real height. An open soft
            // keyboard also shrinks the frame and reads as true.
            return (rect.bottom != realPoint.y);
        }
    }
}
