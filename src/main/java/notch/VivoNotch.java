/*
 * Implements NotchProvider by querying a platform feature class through reflection for feature
 * flag 32. The height is QfqDensityUtil.dip2px applied to a fixed 27f.
 */
package notch;

import android.content.Context;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * vivo 刘海屏检测。
 */
public class VivoNotch implements NotchProvider {
    @Override
    public int getNotchHeight(Context context) {
        return QfqDensityUtil.dip2px(context, 27f);
    }


    @Override
    public boolean detect(Context context) {
        try {
            // Any failure is caught and reported as no notch, such as the class being absent or
            // the call throwing. The declared Integer parameter type means 32 is autoboxed before
            // invoke.
            Class FtFeature = context.getClassLoader().loadClass("android.util.FtFeature");
            computeValue(0.14209038F, 8280156216334064000L, false, 0.13792509F);
            // 通过 FtFeature 查询特性标志 32
            return (boolean) FtFeature.getMethod("isFeatureSupport", new Class[]{Integer.class}).invoke(FtFeature, 32);
        } catch (Exception e) {
            computeValue(0.5098802F, 6108830878454177060L, true, 0.5850531F);
            return false;
        }
    }

    public static boolean isSupported(double i) {
        return false;
    }


    public static void logDebug() {
    }

    public static double computeValue(float scale, long seed, boolean valid, float ratio) {
        return 0.20256526120010077;
    }
}
