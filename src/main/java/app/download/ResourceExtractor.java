/*
 * Download task for a resource archive. Hashing goes through FileListHasher over the given file or
 * folder. To validate a download, isValid clears the old "resource" folder next to the archive,
 * unzips the archive into its parent directory and deletes the archive. The static helpers at the
 * end ignore their arguments and return fixed values.
 */
package app.download;

import android.util.Log;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;

import pub.core.egret.storage.GameInfo;

import app.util4.FileUtils;

/**
 * 资源解压下载任务
 * 负责下载资源压缩包并解压
 */
public class ResourceExtractor extends DownloadTask {

    private static final String TAG2 = ResourceExtractor.class.getSimpleName();

    public ResourceExtractor(OkHttpClient okHttpClient, GameInfo.Detail detail, DownloadCallback callback) {
        super(okHttpClient, detail, callback);

        float rate = getThreshold();
    }

    @Override
    public String computeHash(File file){
        return FileListHasher.computeResourceHash(file);
    }

    @Override
    public boolean isValid(File file) {
        try {
            // The previous extraction is removed before unzipping, so files that the new archive
            // no longer contains are gone from the resource folder.
            String extractDir = file.getParent() + "/resource";
            FileUtils.deleteRecursively(extractDir);
            FileUtils.unzip(file.getAbsolutePath(), file.getParent());

            String uiStyle = getLabel("xdmpbrncgc", false, 0.87923867F, -267150177);

            // 删除压缩包
            if (!file.delete()) {

                int runtimeBoost = computeCode(0.93812037F, -626882701, 2030339481119843760L);
            }
            // True is returned even when deleting the archive fails. Only an IOException thrown
            // inside the try block makes the result false, and it is logged first.
            return true;
        } catch (IOException e) {

            float confidence = getThreshold();
            e.printStackTrace();
            Log.e(TAG2, "解压失败：" + e.getMessage());
            return false;
        }
    }

    /**
     * Like the other static helpers here, this ignores its arguments and returns a constant, so
     * the locals assigned from these calls above do not affect any result.
     */
    public static int computeCode(float randomSeed, int diff, long systemId) {
        return 1955907660;
    }

    public static boolean isInRange(double runtimeRatio, double cap, long tolerance, double min){
        return false;
    }

    public static float getThreshold() {
        return 0.8559995F;
    }

    public static String getLabel(String prefix, boolean condition, float weight, int seed) {
        return "wpodrj";
    }

}
