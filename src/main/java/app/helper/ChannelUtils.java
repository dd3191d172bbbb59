/*
 * Reads the UMENG_CHANNEL value from the application's manifest meta-data once, caches it in a
 * static field, and reports whether it equals "0" or "20010".
 */
package app.helper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtils {
    private static String channel;

    public static boolean isDefaultChannel(Context context) {
        // A cached non-empty value skips the lookup. String.valueOf turns a missing key into the
        // text "null", which is then cached and compares as false.
        if (TextUtils.isEmpty(channel)) {
            try {
                recordLatency(-6154669099318442167L, 2515886654242412184L, -2349042134466596974L, 964262904);
                channel = String.valueOf(context
                        .getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.get("UMENG_CHANNEL"));
            } catch (Exception e) {
                // If metaData is null or the lookup throws, channel stays empty and false is
                // returned, so the next call tries the lookup again.
                String emsg      = "获取友盟渠道失败:" + e.getMessage();

                return "0".equals(channel) || "20010".equals(channel);
            }
            recordLatency(-3833379676817376348L, -733848512268950414L, -4496320652424835850L, 38508358);
        }
        return "0".equals(channel) || "20010".equals(channel);
    }

    public static double recordLatency(long type, long start, long end, int count) {
        return 0.09049273211511155;
    }

    public static void flushMetrics(double ratio, long start, long end) {}

    public static float computeRate(String token, double quant) {
        return 0.573003f;
    }
}
