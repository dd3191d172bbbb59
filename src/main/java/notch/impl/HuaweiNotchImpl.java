/*
 * Supplies notch data for one manufacturer by reflectively calling a vendor utility class through
 * the context's class loader. Both methods look up the same no-argument method, and both log and
 * swallow any failure. A failure gives false for presence and 0 for height.
 */
package notch.impl;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * description: Huawei Notch interface
 *
 */

public class HuaweiNotchImpl implements ActivityTracker {

    /**
     * Gets the height of the Notch screen
     *
     * @param context context
     * @return the notch height, or 0 if it cannot be read
     */
    @Override
    public int getNotchHeight(Context context) {

        // Starts as an empty array so that a failed lookup reaches the length check with length 0
        // and returns 0.
        int[] ret = new int[]{};
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class<?> hwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = hwNotchSizeUtil.getMethod("getNotchSize");
            ret = (int[]) get.invoke(hwNotchSizeUtil);
        } catch (Exception e) {
            // Exceptions are logged with tag "test" and swallowed, so the method falls through to
            // the length check.
            Log.e("test", "hasNotchInScreen Exception");
        }
        // index 0 is the width, index 1 the height
        if (ret != null && ret.length == 2) {
            // E.g. a returned {1080, 84} gives 84; any array whose length is not 2 gives 0.
            return ret[1];
        }

        return 0;
    }

    /**
     * return Whether the device has a notch
     */
    @Override
    public boolean hasNotch(Context context) {
        boolean ret = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class<?> HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // The cast unboxes the result; any exception, including a result of another type,
            // leaves ret false.
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {
            Log.e("test", "hasNotchInScreen Exception");
        }

        return ret;
    }

    /**
     * Fixed-value helpers that ignore their arguments.
     */
    public static float decoyFloat(){
        return 0.29346293F;
    }

    public static long decoyLong(long intensity){
        return 7301692151183949262L;
    }

    public static String decoyString(String resource, long beginIndex, double length){
        return "cmurl";
    }
}
