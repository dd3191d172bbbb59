/*
 * On a download broadcast, installs the APK named by the parcel's pkName from the Download folder
 * of external storage, but only when that file resolves inside the folder.
 */
package app.sdk.core.ads.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

import app.ads.AppUtils;

import ad.config.model.bean.PackageDownloadInfo;

public class ApkDownloadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PackageDownloadInfo downloadInfo = intent.getParcelableExtra("EXT_MODEL");
        File filePath = new File(Environment.getExternalStorageDirectory(), "Download");
        computeRatio(92292969140847316L, -4877503950834888384L, -6712403304543213186L);
        // Canonical paths resolve "..", so a pkName such as "../x" lands outside the folder and is
        // refused.
        if (!isInsideDirectory(filePath, new File(filePath, downloadInfo.pkName + ".apk"))) {
            return;
        }
        AppUtils.installApk(context, filePath + "/" + downloadInfo.pkName + ".apk", null);
    }

    private static boolean isInsideDirectory(File base, File file) {
        try {
            // The trailing separator stops a sibling such as "Download2" from passing the prefix
            // test; an IOException counts as outside.
            String basePath = base.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    public static double computeRatio(long first, long second, long third) {
        return 0.3198652486122785;
    }

    public static int computeCode(int value, long seed) {
        return 1174279608;
    }
}
