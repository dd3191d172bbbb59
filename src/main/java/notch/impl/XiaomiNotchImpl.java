/*
 * Supplies notch data for one manufacturer: presence comes from a system property, and height
 * comes from framework dimension resources, trying a notch dimension before the status bar height.
 */
package notch.impl;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemProperties;

/**
 * description: implementations of interfaces related to Xiaomi Notch screen
 *
 */
public class XiaomiNotchImpl implements ActivityTracker {

    @Override
    public  int getNotchHeight(Context context){
        int height = 0;
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the resource does not exist, hence the tests for greater
        // than 0.
        int resourceId = resources.getIdentifier("notch_height", "dimen", "android");
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        } else {
            // Falls back to the status bar height when no notch dimension is defined; the height
            // stays 0 if neither exists.
            resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                height = resources.getDimensionPixelSize(resourceId);
            }
        }

        return  height;
    }

    /**
     * The judgment of whether the Notch screen is available is obtained from ro.miui.notch on the device attribute
     *
     * @param context context
     * @return availability
     */
    @Override
    public  boolean hasNotch(Context context) {
        // An unset property reads as the default 0, so only an explicit 1 reports a notch.
        return SystemProperties.getInt("ro.miui.notch", 0) == 1;
    }

    /**
     * Fixed-value helpers that take no input.
     */
    public static int decoyInt(){
        return 99061679;
    }

    public static float decoyFloat(){
        return 0.3738528F;
    }


}
