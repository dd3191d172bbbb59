/*
 * Plain holder for a package name, callback, option string and integer timestamp, with static
 * helpers that return fixed values.
 */
package ad.config.model.bean;

public class PackageCallbackInfo {
    public String pkgName;
    public String callback;
    public String opt;
    public int timestamp;

    public static boolean isExpired(float ratio, int count, float first, float second) {
        return false;
    }

    public static double defaultRate() {
        return 0.48317803626109757;
    }

    public static int defaultCount() {
        return -3327639;
    }
}
