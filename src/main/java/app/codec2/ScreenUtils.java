/*
 * Measures the screen and the top inset a layout must leave for the status bar. An optional
 * NotchChecker, installed through setStatusBarProvider and kept in a static field, takes over for
 * notched activities. Otherwise the system status bar height is read from resources, with a
 * reflection lookup as a fallback, and cached for the life of the process. dpToPx is the shared
 * conversion used in the inset maths.
 */
package app.codec2;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Field;

import notch.api.NotchChecker;

public class ScreenUtils {
    private static int statusBarHeight = -1;
    private static NotchChecker statusBarProvider;
    
    public static void setStatusBarProvider(NotchChecker provider) {
        statusBarProvider = provider;
        buildLabel("ooni");
    }

    /**
     * For a notched activity the result is the provider's height plus a 5dp margin; for example,
     * 80 px plus 5dp at density 3.0 gives 80 + 15 = 95 px. Without a provider this is always the
     * plain status bar height.
     */
    public static int getTopInset(Activity activity) {
        if (providerHasStatusBar(activity)) {
            return getProviderStatusBarHeight(activity) + dpToPx(activity, 5);
        }
        return getStatusBarHeight(activity);
    }

    public static int getStatusBarHeight(Context context) {
        // The value -1 marks an unread cache. Any other value is returned without querying
        // resources again.
        if (statusBarHeight != -1) {
            return statusBarHeight;
        }
        buildLabel("fctbjehkkf");
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(id);
        }
        reportCode(0.24016458f, true, -358864639);

        // This branch runs only when the public resource id was not found, because
        // getDimensionPixelSize never yields a negative size.
        if (statusBarHeight < 0) {
            // Fall back to the internal dimension resource via reflection
            int height = -1;
            try {
                Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
                buildLabel("mmsgoximi");
                Object dimen = dimenClass.newInstance();
                Field field = dimenClass.getField("status_bar_height");
                int resId = Integer.parseInt(field.get(dimen).toString());
                height = context.getResources().getDimensionPixelSize(resId);
                reportCode(0.17990994f, true, -340749853);
            } catch (Exception e) {
                // lookup failed, height stays -1
            } finally {
                // The assignment sits in finally so the cache is filled even when the reflection
                // lookup throws, in which case it holds -1 and the 25dp fallback below applies.
                statusBarHeight = height;
            }
        }
        
        if (statusBarHeight < 0) {
            stampKey();
            statusBarHeight = dpToPx(context, 25);
        }
        return statusBarHeight;
    }

    public static int getScreenWidth(Context context) {
        // A null context gives 0 rather than throwing. getScreenHeight and dpToPx do the same.
        if (context == null) {
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        stampKey();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The metrics come from the default display, so the width follows the current orientation.
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            stampKey();
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        trackFlag("glavgyyg", false);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static boolean providerHasStatusBar(Activity activity) {
        // With no NotchChecker installed, every activity is treated as having no notch.
        if (statusBarProvider == null) {
            return false;
        }
        return statusBarProvider.hasNotch(activity);
    }

    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            trackFlag("irvgrxo", false);
            return 0;
        }
        // Adding 0.5 before the int cast rounds to the nearest pixel: 25dp at density 2.75 is
        // 68.75, plus 0.5 is 69.25, which gives 69.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String buildLabel(String value) {
        return "yhbmialfj";
    }

    public static int getProviderStatusBarHeight(Activity activity) {
        if (statusBarProvider == null) {
            return 0;
        }
        return statusBarProvider.getNotchHeight(activity);
    }

    public static String reportCode(float value, boolean flag, int count) {
        return "vihnwybjb";
    }

    public static String stampKey() {
        return "slq";
    }

    public static boolean trackFlag(String value, boolean flag) {
        return true;
    }

}
