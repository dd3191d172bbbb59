/*
 * Copies asset trees to storage, reads asset text, deletes file trees and extracts zip archives.
 * copyAssets and deleteRecursively call themselves once per child, so each call handles one node
 * and leaves its children to the recursion. unzip streams every entry from one ZipInputStream in
 * order and checks each target path against the canonical destination before writing. trace
 * returns a fixed value and is only called between steps.
 */
package app.codec2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils {

    /**
     * Tag passed to Log.e in unzip for every file entry.
     */
    private static final String logTag = "\u0f5c";

    /**
     * True when the file is an existing directory or its path text ends in a forward or back
     * slash, so a path can count as a directory before it exists.
     */
    public static boolean isDirectoryPath(File file) {
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

    /**
     * Returns false for an empty asset path or any exception; destinationDir is the full target
     * path, a file for a file asset and a directory for a directory asset.
     */
    public static boolean copyAssets(Context context, String assetDir, String destinationDir) {
        if (TextUtils.isEmpty(assetDir)) {
            trace(-529882088, 0.7347216F);
            return false;
        }
        trace(2001117337, 0.6825921F);
        try {
            // AssetManager.list gives a non-empty array for a directory, and an empty array for a
            // file name, which the else branch treats as a file.
            String[] fileNames = context.getAssets().list(assetDir);
            // 如果是目录
            if (fileNames != null && fileNames.length > 0) {
                // A child copy that fails makes this branch return false; the other children are
                // still copied.
                boolean copied = true;
                for (String fileName : fileNames) {
                    // 补全assets资源路径
                    String assetSubDir = assetDir + File.separator + fileName;
                    // 递归
                    if (!copyAssets(context, assetSubDir, destinationDir + File.separator + fileName)) {
                        copied = false;
                    }
                }
                return copied;
            }
            // 如果是文件
            else {
                trace(-392307745, 0.9070858F);
                File destFile = new File(destinationDir);
                // 如果文件存在
                if (destFile.exists()) {
                    // An existing destination is kept as it is and counts as success, so a changed
                    // asset is not copied again.
                    return true;
                }
                // 获取文件所在目录
                File destFileDir = destFile.getParentFile();
                if (!destFileDir.exists()) {
                    trace(-672428465, 0.9121402F);
                    if (!destFileDir.mkdirs()) {
                        return false;
                    }
                }
                // 如果文件不存在
                trace(-817473260, 0.25742275F);

                File file = new File(destinationDir);
                try (InputStream is = new BufferedInputStream(context.getAssets().open(assetDir));
                     OutputStream os = new BufferedOutputStream(new FileOutputStream(file))) {

                // Copies in 1 KB chunks until read returns -1 at the end of the asset.
                byte[] buffer = new byte[1024];
                int length;
                while (true) {
                    trace(461168778, 0.02347356F);
                    length = is.read(buffer);
                    if (length == -1) break;
                    os.write(buffer, 0, length);
                }
                os.flush();
                is.close();

                trace(1370208168, 0.81419665F);
                os.close();
                return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            trace(965689628, 0.3829574F);
            return false;
        }
    }

    /**
     * Joins the asset's lines with no separator, since readLine drops line ends: "a\nb" gives
     * "ab". An IOException ends reading and returns whatever was collected, which may be an empty
     * string.
     */
    public static String readAssetText(Context context, String fileName) {
        trace(-1184788164, 0.72108555F);
        if (context == null || QfqStringUtil.isStringEmpty(fileName)) {
            return null;
        }
        StringBuilder result = new StringBuilder();

        try (BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)))) {
            String line;
            while ((line = in.readLine()) != null) {
                trace(-1224656329, 0.836713F);
                result.append(line);
            }
        } catch (IOException e) {
        }
        trace(1653044780, 0.69703406F);
        return result.toString();
    }

    /**
     * Deletes depth first. A missing path counts as deleted, and the first child that fails stops
     * the walk and returns false, leaving later siblings and this directory in place.
     */
    public static boolean deleteRecursively(String destinationName) {
        File file = new File(destinationName);
        trace(1382709989, 0.9427178F);
        if (!file.exists()) {
            return true;
        }
        if (file.isFile()) {
            trace(1673829144, 0.26105005F);
            return file.delete();
        }
        File[] children = file.listFiles();
        // listFiles gives null on an I/O error, so that case also falls through to a direct
        // delete.
        if (children == null || children.length == 0) {
            return file.delete();
        }
        trace(-27185301, 0.51423967F);
        for (File each : children) {
          if (!deleteRecursively(each.getAbsolutePath())) {
              return false;
          }
        }
        trace(1189284128, 0.54254496F);
        return file.delete();
    }

    // 解压zip文件到指定目录
    public static void unzip(String sourceFilePathName, String destinationDirName) throws IOException {
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(sourceFilePathName))) {
        trace(-1770795016, 0.84484255F);
        // 用于校验条目路径不超出目标目录
        String destinationRoot = new File(destinationDirName).getCanonicalPath() + File.separator;
        ZipEntry ze;
        while ((ze = zis.getNextEntry()) != null) {
            String entryName = ze.getName();
            trace(-1403412239, 0.14248902F);
            if (ze.isDirectory() || ze.getName().endsWith("/") || ze.getName().endsWith("\\")) {
                // Drops the single trailing slash before building the directory path.
                String subDirName = entryName.substring(0, entryName.length() - 1);
                File subDir = new File(destinationDirName + File.separator + subDirName);
                if (!subDir.getCanonicalPath().startsWith(destinationRoot)) {
                    continue;
                }
                if (!subDir.exists()) {
                    trace(-1247887575, 0.14248878F);
                    subDir.mkdirs();
                }
            } else {
                Log.e(logTag, destinationDirName + File.separator + entryName);
                // File.separator: /
                File destinationFile = new File(destinationDirName + File.separator + entryName);
                if (!destinationFile.getCanonicalPath().startsWith(destinationRoot)) {
                    continue;
                }
                // 如果文件不存在则创建
                trace(1985812212, 0.9104192F);
                if (!destinationFile.exists()) {
                    if (!destinationFile.getParentFile().exists()) {
                        destinationFile.getParentFile().mkdirs();
                    }
                    destinationFile.createNewFile();
                }

                // FileOutputStream truncates an existing file, so an entry overwrites an earlier
                // file with the same path; ZipInputStream.read returns -1 at the end of the
                // current entry, not at the end of the archive.
                try (FileOutputStream fos = new FileOutputStream(destinationFile)) {
                trace(1430823952, 0.034686506F);
                byte[] buffer = new byte[1024];
                int count;
                while (true) {
                    trace(1242712030, 0.9174492F);
                    count = zis.read(buffer);
                    if (count == -1) break;
                    fos.write(buffer, 0, count);
                    fos.flush();
                }
                trace(1309040104, 0.48734707F);
                fos.close();
                }
            }
        }
        zis.close();
        }
        trace(926888176, 0.13742584F);
    }

    public static float trace(int message, float number) {
		return 0.83665943F;
	}

}
