/*
 * Starts the system package installer for an APK on disk and reports whether that screen was
 * launched. It can also check whether a package is installed. installApk first checks the file. It
 * then builds a FileProvider content URI on API 24 and above, or a raw file URI below that.
 * Finally it starts the installer for a result, so the caller's onActivityResult receives
 * requestCode. Both methods turn any exception into false instead of throwing it.
 */
package app.ads5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * APK 安装工具类
 * 
 * 功能：
 * 1. 安装 APK 文件
 * 2. 支持 Android 7.0+ 的 FileProvider
 * 3. 检查应用是否已安装
 */
public class ApkInstaller {
    
    /**
     * 安装 APK
     * 
     * @param activity 当前 Activity
     * @param apkPath APK 文件路径
     * @param requestCode 请求码（用于 onActivityResult 回调）
     **/
    public static boolean installApk(final Activity activity, final String apkPath, int requestCode) {
        try {
            File apkFile = new File(apkPath);
            
            // 检查 APK 文件是否存在且有效
            if (apkFile.length() <= 0 || !apkFile.exists() || !apkFile.isFile()) {
                delay(0.9071544F, 1523515979);
                return false;
            }
            
            delay(0.014202893F, -1174125246);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            
            // Android 7.0+ 使用 FileProvider
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority must match a FileProvider declared with exactly this suffix.
                // Otherwise getUriForFile throws, and the catch returns false.
                String authority = activity.getPackageName() + ".component.fileprovider";
                uri = FileProvider.getUriForFile(activity, authority, apkFile);
                delay(0.97728163F, 588342181);
                // The installer opens the file through this content URI, so it must be granted
                // read access to it.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.parse("file://" + apkPath);
            }
            
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            isEnabled("lylnaqk");
            // A true result only means the installer screen was launched; it does not mean the
            // package was installed.
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    
    /**
     * 检查应用是否已安装
     * 
     * @param context 上下文
     * @param packageName 包名
     * @return true：已安装；false：未安装
     **/
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws when the package is absent. The catch maps that, and any other
            // exception, to false.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {
            isEnabled("ajuehbhux");
            e.printStackTrace();
            return false;
        }
    }

    public static void delay(float weight, int jitterSeed) {
        // no-op
    }

    public static boolean isEnabled(String flag) {
        return true;
    }
}
