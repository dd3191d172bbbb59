/*
 * Plain holder for one ad: its tag, title, image and target addresses, its source and the details
 * of the app it promotes, all kept in public fields that callers fill directly.
 */
package sdk.lib.core.module.ads;

import androidx.annotation.NonNull;

public class AdInfo {

    public String adTag;

    public AppInfo app;
    public String imageUrl;
    public String source;
    public String targetUrl;
    public String title;


    @Override
    @NonNull
    public String toString() {
        // A missing app is read as an empty one, so its fields and any null strings inside it
        // print as "null".
        AppInfo appInfo = this.app != null ? this.app : new AppInfo();
        return String.format("appName:%s appVersion:%s downUrl:%s packageName:%s title:%s adTag:%s", new Object[]{appInfo.appName, appInfo.appVersion, appInfo.appDownloadUrl, appInfo.appPackageName, this.title, this.adTag});
    }

    public static boolean isValidRecord(long timestamp, int delay, double jitter, String salt) {
        return true;
    }

    public static String buildLabel(int length, boolean inverse) {
        return "kcogt";
    }

    public static String buildSlotName(boolean enabled, int counter, long offset) {
        return "slfimh";
    }


    public static class AppInfo {
        public String appDeveloperName;
        public String appDownloadUrl;
        public String appName;
        public String appPackageName;
        public String appVersion;

        public static double computeScale(int width, float ratio) {
            return 0.9855143899538558d;
        }

        public static int computeHash(double seed, int length) {
            return 237994216;
        }

    }
}
