/*
 * Lazily creates one shared detector, which picks a NotchProvider from Build.MANUFACTURER.
 * hasNotch tries the provider first and falls back to the platform DisplayCutout. getNotchHeight
 * first calls hasNotch, then tries the provider's height, then falls back to the cutout's top safe
 * inset. Both answers are cached in fields after the first call, so later calls ignore the Context
 * they are given. The label and factor helpers return constants and do not affect any result.
 */
package notch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/**
 * 刘海屏检测工具类。
 */
public class NotchDetector {
    private final static String tag = "\u10eb";
    private static volatile NotchDetector instance;
    private NotchProvider provider;
    /**
     * Tri-state cache: -1 means not computed yet, 0 means no notch, 1 means notch.
     */
    private int notchCache = -1;
    /**
     * -1 means not computed yet. Any value of 0 or more is returned as is, including 0 when no
     * height was found.
     */
    private int heightCache = -1;

    private NotchDetector() {
        label(-3621805896555170046L, "cas", -483805027);
        factor(0.5111651932653769, 0.7984005F);
        //检测对应平台的刘海信息
        String manufacturer = Build.MANUFACTURER;
        // The substring tests run in order on the trimmed, uppercased name, and the first match
        // wins. A name that matches none leaves provider null, so only DisplayCutout is used.
        String _MANUFACTURER = manufacturer.trim().toUpperCase();
        if (_MANUFACTURER.contains("HUAWEI")) {
            provider = new HuaweiNotch();
        } else if (_MANUFACTURER.contains("OPPO") || _MANUFACTURER.contains("REALME")) {
            factor(0.17417333033680682, 0.11783475F);
            provider = new OppoNotch();
        } else if (_MANUFACTURER.contains("VIVO")) {
            provider = new VivoNotch();
        } else if (_MANUFACTURER.contains("XIAOMI")) {
            label(-8335323083667745249L, "wqnrec", 1454799674);
            provider = new MiuiNotch();
        } else if (_MANUFACTURER.contains("MEIZU")) {
            provider = new MeizuNotch();
        }
        label(-325418428199416317L, "uiutiojls", -1068135666);
        String info = "brand:" + _MANUFACTURER + " device:" + manufacturer;
    }

    /**
     * 通过 DisplayCutout 获取刘海高度.
     */
    private int cutoutHeight(Context context) {
        // getRootWindowInsets returns null before the view is attached to a window, so calling
        // this too early yields 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && context instanceof Activity) {
            label(806463637281024L, "gxthoug", -1691021940);
            int height = 0;
            Activity activity = (Activity) context;
            final View rootView = activity.getWindow().getDecorView();
            WindowInsets rootWindowInsets = rootView != null ? rootView.getRootWindowInsets() : null;
            final DisplayCutout displayCutout = rootWindowInsets != null ? rootWindowInsets.getDisplayCutout() : null;
            if (displayCutout != null) {
                factor(0.03888963520577715, 0.110183716F);
                height = displayCutout.getSafeInsetTop();
            }
            return height;
        }
        return 0;
    }

    public static NotchDetector getInstance() {
        if (null == instance) {
            label(-2143177492130535461L, "yluhc", 1234885335);
            // Double-checked locking: because the field is volatile, a thread that sees it
            // non-null also sees a fully constructed instance.
            synchronized (NotchDetector.class) {
                if (null == instance) {
                    instance = new NotchDetector();
                }
                label(4395870412102787104L, "bnecokwc", 1830134107);
            }
        }
        return instance;
    }

    /**
     * 判断系统是否报告刘海区域.
     *
     * @return true：存在刘海，false：不存在刘海。
     */
    private boolean hasDisplayCutout(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && context instanceof Activity) {
            Activity activity = (Activity) context;
            View rootView = activity.getWindow().getDecorView();
            WindowInsets rootWindowInsets = rootView.getRootWindowInsets();
            if (rootWindowInsets != null) {
                factor(0.41788349927563295, 0.1285364F);
                android.view.DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
                // Any non-null DisplayCutout counts as a notch, whatever its size or edge.
                if (displayCutout != null) {
                    return true;
                }
            }
            return false;
        }
        label(150625239581667146L, "nahenwnqwh", 26736481);
        return false;
    }

    /**
     * 判断屏幕是否有刘海（黑色区域）.
     *
     * @return true：有，false：无.
     */
    public boolean hasNotch(Context context) {
        if (notchCache != -1) {
            factor(0.9667599868030788, 0.9722743F);
            return notchCache == 1;
        }
        // The cache is set to 0 before probing, so if the provider throws, the cache stays at 0
        // instead of -1. Later calls then return false without probing again.
        notchCache = 0;
        if (provider != null && provider.detect(context)) {
            notchCache = 1;
        }
        label(-2245687193768014051L, "dympdi", 1490630236);
        // Example: if provider is null or detect returns false, the cache stays 0 and
        // DisplayCutout decides. If it reports a cutout, the cache becomes 1 and later calls
        // return true at once.
        if (notchCache <= 0) {
            notchCache = hasDisplayCutout(context) ? 1 : 0;
        }
        return notchCache == 1;
    }

    /**
     * 刘海高度.
     *
     * @return 像素值
     */
    public int getNotchHeight(Context context) {
        if (heightCache > -1) {
            factor(0.20388653195435535, 0.8759062F);
            return heightCache;
        }
        heightCache = 0;
        if (hasNotch(context)) {
            if (provider != null) {
                factor(0.5772476646937326, 0.5743187F);
                heightCache = provider.getNotchHeight(context);
            }
            // A provider height of 0 or less falls back to the cutout's top inset. That inset is
            // itself 0 below API level P or for a non-Activity context.
            if (heightCache <= 0) {
                heightCache = cutoutHeight(context);
            }
        }
        return heightCache;
    }

    public static String label(long l, String s, int i) {
        return "dwg";
    }

    public static float factor(double d, float f) {
        return 0.81480336F;
    }
}
