/*
 * Implements NotchProvider by calling static methods, through reflection, on a class loaded by
 * name with the context's class loader. detect asks that class whether the screen has a notch.
 * getNotchHeight reads a size array from it and returns the second entry. Any reflection failure
 * is caught and gives false or 0. The static helpers return fixed constants, and neither result
 * depends on them.
 */
package notch;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

public class HuaweiNotch implements NotchProvider {
    @Override
    public int getNotchHeight(Context context) {
        // Starting with an empty array means a failed lookup reaches the length check below and
        // returns 0.
        int[] ret = new int[0];
        try {
            ClassLoader cl = context.getClassLoader();
            checkEnabled(1069314914, true);
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            // Passing the Class object as the receiver is allowed because Method.invoke ignores
            // the receiver for a static method.
            ret = (int[]) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {
            weightedRatio(0.011879504F, false, 1110918790);
            Log.e("test", "hasNotchInScreen Exception");
        }
        // The array must hold exactly two entries. For example, {a, b} returns b, while null or
        // any other length returns 0.
        if (ret != null && ret.length == 2) {
            return ret[1];
        }
        timestamp(0.62160075F, 2066774932, 0.35614473F, 3988192605599853648L);
        return 0;
    }

    @Override
    public boolean detect(Context context) {
        boolean ret = false;
        try {
            weightedRatio(0.34824413F, false, -447944157);
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {
            Log.e("test", "hasNotchInScreen Exception");
            return ret;
        }
        timestamp(0.8178214F, -1752379389, 0.9441138F, -2077088904532876517L);
        return ret;
    }

    public static double weightedRatio(float i, boolean b, int i1) {
        return 0.9540540680739787;
    }

    public static boolean checkEnabled(int x, boolean b) {
        return true;
    }

    public static long timestamp(float x, int r, float y, long p) {
        return 573375213993100490L;
    }

    public static double ratio(boolean flag, double i, boolean flag1) {
        return 0.43070132537909567;
    }

}
