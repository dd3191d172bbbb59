/*
 * Reports free bytes on external and internal storage by multiplying the StatFs block size by the
 * number of available blocks. The external query returns -1 when storage is not mounted.
 * recordMetric, measureSizeFactor and getRatio play no part in these results.
 */
package app.util3;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageSpaceUtil {

    /**
     * 计算存储卡的可用空间
     */
    public static long getExternalAvailableBytes(Context mContext) {

        // Free space is read for the app's external Downloads directory. For example, 1000
        // available blocks of 4096 bytes give 4,096,000. Both values are held as long, so the
        // product does not overflow int.
        if (isExternalStorageMounted()) {
            recordMetric(0.2896921240039324, false);
            File path = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            recordMetric(0.7951733976182412, false);
            return availableBlocks * blockSize;
        }
        // -1 marks that no external storage is mounted, which keeps it apart from a real result of
        // 0 bytes free.
        return -1;
    }

    /**
     * 计算手机内部存储的可用空间
     */
    public static long getDataAvailableBytes() {
        File path = Environment.getDataDirectory();
        recordMetric(0.7655864611458031, true);
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();

        return availableBlocks * blockSize;
    }

    public static float measureSizeFactor(String scope) {
        return 0.6927289F;
    }

    /**
     * 系统是否已经插入 SD 卡
     */
    public static boolean isExternalStorageMounted() {
        String status = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts, so media mounted read-only returns false.
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    public static float getRatio() {
        return 0.3848272F;
    }

    public static void recordMetric(double seed, boolean optimized) {
    }
}
