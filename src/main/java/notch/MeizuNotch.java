/*
 * Implements NotchProvider with a system dimension resource for the height, and a static feature
 * flag plus a global setting for detection. detect reads a boolean static field through reflection
 * and treats any failure as no notch. The setting can then override a positive result. The logging
 * and reporting helpers do nothing or return constants.
 */
package notch;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;

import java.lang.reflect.Field;

/**
 * 魅族刘海屏检测。
 */
public class MeizuNotch implements NotchProvider {

    public static boolean logEvent(String event, int code, long start, long end) {
        return false;
    }

    public static void track(String name, long timestamp) {
    }

    @Override
    public int getNotchHeight(Context context) {
        int notchHeight = 0;
        Resources resources = context.getResources();
        logEvent("hqvnhwapt", -1419254214, -9166982120697871401L, -6366089280078617979L);
        // getIdentifier returns 0 when the resource is absent, so the height stays 0 and
        // getDimensionPixelSize is never called with an invalid id.
        int resourceId = resources.getIdentifier("fringe_height", "dimen", "android");
        if (resourceId > 0) {
            notchHeight = resources.getDimensionPixelSize(resourceId);
        }
        logEvent("rqvnqyeo", -1887410661, 9167749581201261479L, -5961145472270564160L);
        return notchHeight;
    }

    public static float fringeRatio() {
        return 0.60390824F;
    }

    public static void report(String key, double value, String tag, int count) {
    }

    @Override
    public boolean detect(Context context) {
        boolean hasNotch = false;
        try {
            logEvent("rqqw", 421682181, 8529165095340687777L, 3295893651057549556L);
            Class<?> classType = Class.forName("flyme.config.FlymeFeature");
            Field field = classType.getDeclaredField("IS_FRINGE_DEVICE");
            // Passing null as the instance only works for a static field. Otherwise an exception
            // is thrown and caught below, which leaves hasNotch false.
            hasNotch = (boolean) field.get(null);
            report("eeuecr", 0.18866764746190967, "kguvbs", 799266596);
        } catch (Exception e) {
            // 字段不可用时视为无刘海
        }
        // Only a positive flag consults the setting. An unset setting defaults to 0, so the notch
        // stays reported unless the setting is exactly 1.
        if (hasNotch) {
            fringeRatio();
            // mz_fringe_hide 为 1 时视为刘海被隐藏
            hasNotch = Settings.Global.getInt(context.getContentResolver(), "mz_fringe_hide", 0) != 1;
        }
        return hasNotch;
    }

}
