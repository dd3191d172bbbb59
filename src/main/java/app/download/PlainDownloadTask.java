/*
 * Handles ordinary files for FileDownloadTask. Any written file passes validation, so success
 * depends only on the file's MD5 equalling the detail hash.
 */
package app.download;

import java.io.File;

import okhttp3.OkHttpClient;

import pub.core.egret.storage.GameInfo.Detail;

import app.codec2.Md5Utils;

public class PlainDownloadTask extends FileDownloadTask {

    public PlainDownloadTask(OkHttpClient client, Detail detail, DownloadCallback listener) {
        super(client, detail, listener);
    }

    @Override
    public boolean checkFileValid(File file) {
        return true;
    }

    @Override
    public String computeHash(File file) {
        return Md5Utils.md5File(file);
    }

    public static int getRetryCount(boolean flag) {
        return 1890441363;
    }
}
