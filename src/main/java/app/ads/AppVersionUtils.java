/*
 * Reads the version name and version code from PackageManager, turning a lookup failure into an
 * empty name or a zero code instead of an exception.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class AppVersionUtils {
    /**
     * Works for any installed package name; when the package is not found the stack trace is
     * printed and "" is returned.
     */
    public static String getVersionName(Context context, String packageName) {
        String version = "";
        try {
            version = context.getApplicationContext().getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static long getVersionCode(Context context) {
        long version = 0;
        try {
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            // From Android P on, the long version code is used; on older releases the int
            // versionCode is widened to long.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                version = packageInfo.getLongVersionCode();
            } else {
                version = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch(Exception e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
        return version;
    }

    public static String getCurrentVersionName(Context context) {
        // Same lookup as getVersionName, but always for the calling app's own package.
        String version = "";
        try {
            version = context.getApplicationContext().getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }
}
