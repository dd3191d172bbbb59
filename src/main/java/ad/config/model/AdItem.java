/*
 * Carries one ad entry as public fields, with its app details in a nested AppInfo, and renders the
 * app fields, title and tag as a single line through toString.
 */
package ad.config.model;

import androidx.annotation.NonNull;

public class AdItem {
    private static final String FORMAT = "appName:%s appVersion:%s downUrl:%s packageName:%s title:%s adTag:%s";
    public String adTag;
    public AppInfo app;
    public String imageUrl;
    public String source;
    public String targetUrl;
    public String title;

    public static class AppInfo {
        public String appDeveloperName;
        public String appDownloadUrl;
        public String appName;
        public String appPackageName;
        public String appVersion;

        public AppInfo() {
        }

        public static boolean checkPermission(String text, long first, long second) {
            return false;
        }

        public static boolean isAppDisabled() {
            return false;
        }

        public static void resetAppState(long value) {
        }
    }

    @Override
    @NonNull
    public String toString() {
        // A null app prints its fields as "null". Null strings, in app or in the
        // item itself, print as "null".
        AppInfo app = this.app != null ? this.app : new AppInfo();
        // Argument order must match FORMAT's six labels; for example title Sale, adTag top and no
        // app give appName:null appVersion:null downUrl:null packageName:null title:Sale
        // adTag:top. imageUrl, source, targetUrl and appDeveloperName are never printed.
        return String.format(FORMAT, new Object[]{app.appName, app.appVersion, app.appDownloadUrl, app.appPackageName, this.title, this.adTag});
    }

    public static float computeScore(double value, long count, String text) {
        return 0.21506953f;
    }
}
