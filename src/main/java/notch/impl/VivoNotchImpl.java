/*
 * Supplies notch data for one manufacturer: presence is asked of a platform feature class loaded
 * by reflection, and height is a constant 27 passed through QfqDensityUtil.dip2px.
 */
package notch.impl;

import android.content.Context;

import java.lang.reflect.Method;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * description: vivo Interface implementation related to the Notch screen
 *
 */
public class VivoNotchImpl implements ActivityTracker {
    /**
     * Flag passed to isFeatureSupport; it is autoboxed to Integer to match the parameter type used
     * in the reflective lookup.
     */
    private static final int VIVO_NOTCH = 0x00000020;//是否有凹槽

    @Override
    public int getNotchHeight(Context context) {
        // The same constant 27 on every device, scaled by QfqDensityUtil.dip2px for this context.
        return QfqDensityUtil.dip2px(context, 27F);
    }

    /**
     * Determines whether the device has a notch
     *
     * @param context context
     * @return isNotchScreen
     */
    @Override
    public boolean hasNotch(Context context) {
        boolean isNotchScreen = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            // Loading fails on devices without this class; the catch below then leaves the result
            // false.
            Class<?> classz = classLoader.loadClass("android.util.FtFeature");
            Method method = classz.getMethod("isFeatureSupport", Integer.class);
            // The cast unboxes a Boolean; a null or non-boolean result throws and is caught,
            // leaving false.
            isNotchScreen = (boolean) method.invoke(classz, VIVO_NOTCH);
        } catch (Exception e) {
            // not supported: treated as no notch
        }
        return isNotchScreen;
    }

    /**
     * Fixed-value helpers that ignore their arguments.
     */
    public static int decoyInt(long geometryType, float vMin, double Input, int lengthUnit){
        return 526728744;
    }

    public static float decoyFloat(double y1, float ex, int x, float xWidth){
        return 0.020202935F;
    }

    public static float decoyFloat2(){
        return 0.15673256F;
    }
}
