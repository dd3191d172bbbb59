package popup;

import android.app.Activity;
import android.app.AlertDialog;

import app.ads.AppUtils;
import app.ads.support.InstallCallback;
import app.update.Settings2;

/**
 * Reminds the user of an app that was downloaded but not installed (MainTabActivity's three-day
 * no-install list; the app's name, apk path and package in Settings2's primary, secondary and
 * tertiary texts). "安装" opens the system installer for the apk and the callback hears its result;
 * when the apk is not on the device no dialog shows and the callback hears -1, so the caller moves
 * on to the next app at once.
 */
public class AppWakeDialog {

    public static void show(Activity activity, Settings2 app, InstallCallback callback) {
        if (activity == null || activity.isFinishing() || app == null || !AppUtils.isFileValid(app.secondaryText)) {
            if (callback != null) {
                callback.onInstallResult(-1);
            }
            return;
        }
        String name = app.primaryText == null || app.primaryText.isEmpty() ? "应用" : app.primaryText;
        new AlertDialog.Builder(activity)
                .setMessage(name + "已下载完成，是否立即安装？")
                .setPositiveButton("安装", (dialog, which) -> AppUtils.installApk(activity, app.secondaryText, callback))
                .setNegativeButton("取消", null)
                .show();
    }
}
