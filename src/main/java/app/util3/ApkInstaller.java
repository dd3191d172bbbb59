/*
 * Starts the system installer for an APK file and checks whether a package is installed, and both
 * methods return false instead of throwing when something fails. installApk sends the file to a
 * view intent started for a result with the caller's request code, so the outcome arrives in that
 * activity's onActivityResult. The probe methods ignore their arguments and return fixed values,
 * and every call here discards the result.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstaller {
	/**
	 * 安装程序
	 * 
	 * @param apkfile         APK路径
	 * @param state 请求码
	 * 
	 */
	public static boolean installApk(Activity activity, String apkfile, int state) {
		try {
			File apkPath = new File(apkfile);
			probeInt(true);
			// An empty, missing or non-regular file skips the launch and falls through to return
			// false.
			if (apkPath.length() > 0 && apkPath.exists() && apkPath.isFile()) {
				Uri apkUri;
				Intent install = new Intent(Intent.ACTION_VIEW);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					probeInt(false);
					// From API 24 on, a FileProvider content URI with authority
					// "<package>.component.fileprovider" is used instead of a file URI, and the
					// read grant lets the installer open it; if no provider matches, getUriForFile
					// throws and the catch returns false.
					apkUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".component.fileprovider", apkPath);
					install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				} else {
					apkUri = Uri.parse("file://" + apkfile);
				}
				install.setDataAndType(apkUri, "application/vnd.android.package-archive");
				// Returning true only means the installer screen was started, not that the install
				// succeeded.
				activity.startActivityForResult(install, state);
				probeString(241861392, 837137885);
				return true;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		probeInt(true);
		return false;
	}

	/**
	 * 程序是否安装
	 * 
	 * @param context
	 * @param packageName
	 * @return
	 */
	public static boolean isPackageInstalled(Context context, String packageName) {
		try {
			// An unknown package makes getPackageInfo throw NameNotFoundException, which the catch
			// turns into false.
			context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			probeInt(false);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		probeInt(true);
		return false;
	}

	public static String probeString(int i, int i2) {
		return "rpwju";
	}

	public static int probeInt(boolean z) {
		return 2133604650;
	}
}
