/*
 * Reads the app's channel value from the manifest meta-data once, caches it in a static field, and
 * reports whether it is one of two default channel values.
 */
package app.util4;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtils {

    private static String channelName;

    public static boolean isDefaultChannel(Context context) {
        // The lookup repeats while the cache is null or empty, as after a failed read. A missing
        // key caches the text "null" through String.valueOf, so that case is not retried.
        if (TextUtils.isEmpty(channelName)) {
            try {
                ApplicationInfo appInfo = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Object value = appInfo.metaData.get("UMENG_CHANNEL");
                channelName = String.valueOf(value);
            } catch (Exception e) {
                String errorMsg = "获取友盟渠道失败:" + e.getMessage();

            }
        }

        return "0".equals(channelName) || "20010".equals(channelName);
    }
}
