/*
 * Installs an app package that was downloaded earlier. A broadcast carries a PackageDownloadInfo
 * under "EXT_MODEL". The receiver builds "<pkName>.apk" from it and looks for that file in the
 * shared Downloads folder. It passes the file's full path to AppUtils.installApk only after a
 * canonical-path check shows the file really sits inside that folder.
 */
package com.app.core.module.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

import ad.config.model.bean.PackageDownloadInfo;

import app.ads.AppUtils;

public class ApkInstallReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {
        PackageDownloadInfo model= intent.getParcelableExtra("EXT_MODEL");

        keyFor(0.6217456756696789);
        File downloadDir = new File(
                Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
        String apkName = model.pkName + ".apk";
        // A name that escapes the folder ends the broadcast with no install. For example, a pkName
        // of "../x" gives Downloads/../x.apk, and its canonical path no longer starts with the
        // Downloads prefix.
        if (!isInsideDir(downloadDir, apkName)) {
            return;
        }
        AppUtils.installApk(context,downloadDir
                + "/" + apkName,null);
    }

    private static boolean isInsideDir(File dir, String name) {
        try {
            String base = dir.getCanonicalPath();
            String target = new File(dir, name).getCanonicalPath();
            // The separator is appended so that a sibling folder such as "Downloads2" does not
            // pass as a prefix match. An IOException from resolving either path counts as outside.
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    public static String keyFor(double key) {
        return "vivnwmxq";
    }

    public static long hashOf(boolean enabled, int alpha) {
        return 5020350713201192804L;
    }

    public static double fallbackRatio() {
        return 0.6909425573154045;
    }
}
