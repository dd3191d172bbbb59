/*
 * Detects a display notch and its height by combining a manufacturer-specific ActivityTracker with
 * the platform DisplayCutout API available from API 28. A lazily created singleton chooses the
 * manufacturer implementation once, from Build.MANUFACTURER. hasNotch asks that implementation
 * first and falls back to the cutout. getNotchHeight calls hasNotch, prefers the manufacturer
 * height, and falls back to the cutout's top safe inset. Both answers are stored in instance
 * fields on the first call and returned unchanged after that, so the first call should come once
 * the window is attached.
 */
package notch.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

@Deprecated
public class NotchHelper {
    private static final String TAG = "ძ";
    /**
     * Set once by getInstance; every caller shares this instance's caches.
     */
    private static volatile NotchHelper instance;

    /**
     * Stays null for manufacturers that match none of the branches below, which leaves only the
     * cutout checks.
     */
    private ActivityTracker impl;
    /**
     * After the first hasNotch call it holds 0 or 1 for false or true.
     */
    private int hasNotchCache = -1;//默认不缓存
    /**
     * After the first getNotchHeight call it holds the height in pixels, 0 or more.
     */
    private int heightCache = -1;//默认不缓存

    private NotchHelper() {
        String brand = Build.MANUFACTURER;

        // Upper-cased so the substring checks match regardless of casing; e.g. " abc " becomes
        // "ABC".
        brand = brand.trim().toUpperCase();

        // The first matching substring wins, so a string containing two of these names gets the
        // earlier branch.
        if (brand.contains("HUAWEI")) {
            impl = new HuaweiNotchImpl();
        } else if (brand.contains("OPPO") || brand.contains("REALME")) {
            impl = new OppoNotchImpl();
        } else if (brand.contains("VIVO")) {
            impl = new VivoNotchImpl();
        } else if (brand.contains("XIAOMI")) {
            impl = new XiaomiNotchImpl();
        } else if (brand.contains("MEIZU")) {
            impl = new MeizuNotchImpl();
        }

        String infoString = "brand:" + brand + " device:" + Build.MANUFACTURER;
    }


    public static NotchHelper getInstance() {
        // Double-checked locking: the second null test stops two threads that both passed the
        // first test from creating two instances.
        if (instance == null) {
            synchronized (NotchHelper.class) {
                if (instance == null) {
                    instance = new NotchHelper();
                }
            }
        }

        return instance;
    }

    /**
     * android pie
     */
    private int getCutoutTop(Context context) {
        // Stays 0 when the API level is below 28, the context is not an Activity, the decor view
        // has no root insets yet, or there is no cutout.
        int height = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (context instanceof Activity) {
                View decorView = ((Activity) context).getWindow().getDecorView();
                if (decorView != null) {
                    // Root insets are null until the decor view is attached to a window, so an
                    // early call yields 0.
                    if(decorView.getRootWindowInsets()!=null){
                        DisplayCutout cutout = decorView.getRootWindowInsets().getDisplayCutout();
                        if (cutout != null) {
                            height = cutout.getSafeInsetTop();
                        }
                    }
                }
            }
        }
        return height;
    }

    /**
     * android pie
     */
    private boolean hasDisplayCutout(Context context) {
        // True only on API 28 or later with an Activity whose decor view reports a DisplayCutout;
        // every other case gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && context instanceof Activity) {
            View decorView = ((Activity) context).getWindow().getDecorView();
            WindowInsets insets = decorView.getRootWindowInsets();
            boolean hasCutout = false;
            if (insets != null) {
                // The platform reports a null cutout when the display has none, so a non-null
                // cutout means a notch.
                hasCutout = insets.getDisplayCutout() != null;
            }
            return hasCutout;
        }
        return false;
    }

    /**
     * The notch height in pixels, cached after the first call
     */
    public int getNotchHeight(Context context) {
        // Any value of 0 or more is a cached answer, including 0 for no notch.
        if (heightCache > -1) {
            return heightCache;
        }

        // Stored before the checks so that the method yields 0 when there is no notch and later
        // calls skip the work.
        heightCache = 0;

        if (hasNotch(context)) {
            if (impl != null) {
                heightCache = impl.getNotchHeight(context);
            }

            // A manufacturer height of 0 or less, or no manufacturer match, falls through to the
            // cutout inset; e.g. a vendor 0 and a safe inset of 84 give 84.
            if (heightCache <= 0) {
                heightCache = getCutoutTop(context);
            }
        }


        return heightCache;
    }

    /**
     * Whether the screen has a notch, cached after the first call
     */
    public boolean hasNotch(Context context) {
        // -1 means not computed yet; 0 and 1 are the cached false and true.
        if (hasNotchCache != -1) {
            return hasNotchCache == 1;
        }

        hasNotchCache = 0;

        if (impl != null && impl.hasNotch(context)) {
            hasNotchCache = 1;
        }

        // Reached with 0 when the manufacturer check is absent or negative, so the platform cutout
        // can still turn the answer to true.
        if (hasNotchCache <= 0) {
            hasNotchCache = hasDisplayCutout(context) ? 1 : 0;
        }

        return hasNotchCache == 1;
    }

    /**
     * This method and the next four ignore their arguments; each returns a fixed value or, for the
     * void one, does nothing.
     */
    public static String decoyString(float scale, double ratio, double offset) {
        return "svpygdaju";
    }

    public static float decoyFloat(String label, double ratio) {
        return 0.63410485F;
    }

    public static long decoyLong(double start, long duration, double end) {
        return -8918529433766878269L;
    }

    public static String decoyString2(long timestamp) {
        return "nquj";
    }

    public static void decoyVoid(double value, int count) {
    }


}
