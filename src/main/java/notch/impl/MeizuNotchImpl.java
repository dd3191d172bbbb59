/*
 * Supplies notch data for one manufacturer. Presence needs two conditions: a static boolean field
 * on a firmware class, read by reflection, and a global setting that does not mark the notch as
 * hidden. Height comes from a framework dimension resource and is 0 when that resource is absent.
 */
package notch.impl;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;

import java.lang.reflect.Field;

/**
 * description: the interface related to the Notch screen of MeiZu
 *
 */
public class MeizuNotchImpl implements ActivityTracker {
    @Override
    public int getNotchHeight(Context context) {
        int resourceId = 0;
        int resultHeight = 0;
        Resources resources = context.getResources();
        // getIdentifier gives 0 for a missing resource, which leaves the height 0 so that
        // NotchHelper falls back to the cutout inset.
        resourceId = resources.getIdentifier("fringe_height", "dimen", "android");
        if (resourceId > 0) {
            resultHeight = resources.getDimensionPixelSize(resourceId);
        }

        return resultHeight;
    }

    /**
     * return Whether the device has a notch
     */
    @Override
    public boolean hasNotch(Context context) {
        boolean isNotchScreen = false;
        boolean ret = false;
        try {
            Class FlymeFeature = Class.forName("flyme.config.FlymeFeature");
            Field field = FlymeFeature.getDeclaredField("IS_FRINGE_DEVICE");
            // field.get(null) reads a static field, and the cast unboxes it.
            isNotchScreen = (boolean) field.get(null);
        } catch (Exception e) {
            // not a Flyme device: treated as no notch
        }

        boolean isSetWithNotch = false;
        // The setting is read only when the hardware flag is set.
        if (isNotchScreen) {
            // the notch counts as hidden when mz_fringe_hide is 1
            int val = Settings.Global.getInt(context.getContentResolver(),
                    "mz_fringe_hide",
                    0);
            isSetWithNotch = (val == 1);
        }
        // E.g. a true flag with a setting of 1 gives false, while a true flag with a setting of 0
        // or unset gives true.
        ret = (isNotchScreen && (!isSetWithNotch));

        return ret;
    }

    /**
     * Fixed-value or no-op helpers that ignore their arguments.
     */
    public static void decoyVoid(boolean extension, String injectionSite){
    }

    public static double decoyDouble(int lat, double latD, boolean x, boolean hour){
        return 0.2784827164678223;
    }

    public static double decoyDouble2(){
        return 0.7374818790873224;
    }
}
