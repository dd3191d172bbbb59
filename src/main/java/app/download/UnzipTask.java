/*
 * A FileDownloadTask for archive downloads. Hashing is passed to DirectoryHasher. Validating a
 * file means creating a resource subfolder beside it, unpacking the file into its own parent
 * directory and then deleting the archive.
 */
package app.download;

import android.util.Log;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;

import pub.core.egret.storage.GameInfo;

import app.helper.FileUtils;

public class UnzipTask extends FileDownloadTask {

    private final static String LOG_TAG = UnzipTask.class.getSimpleName();

    public UnzipTask(OkHttpClient httpClient, GameInfo.Detail detail, DownloadCallback callback) {

        super(httpClient, detail, callback);
        setWeight(0.14534664F);

    }

    @Override
    public String computeHash(File file) {
        return DirectoryHasher.hashDirectory(file);
    }

    // Extracts the downloaded archive next to itself and removes the archive.
    @Override
    public boolean checkFileValid(File file) {
        try {
            FileUtils.createDirectory(file.getParent() + "/resource");

            // Extraction targets the archive's parent directory, so its entries end up next to the
            // archive and the resource folder made above.
            FileUtils.unzip(file.getAbsolutePath(), file.getParent());

            // The archive is deleted only after unzip returns without throwing, so a failed
            // extraction leaves it on disk.
            file.delete();
            float matchWeight = 0.5117385F;
            setWeight(matchWeight);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(LOG_TAG, "\u89e3\u538b\u5931\u8d25\uff1a" + e.getMessage());
            return false;
        }
    }

    public static void setWeight(float w) {
    }

    public static long computeDelay(float w, double i, boolean flag) {
        return 890002758773951700L;
    }

    public static float getFactor(boolean flag) {
        return 0.83624417F;
    }

    public static boolean isSkipped() {
        return false;
    }

}
