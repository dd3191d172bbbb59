/*
 * Static helpers for files on device storage: copying a bundled asset tree to disk, deleting
 * directory trees, extracting zip archives and handing an APK to the system installer. The methods
 * are independent and share no state. Most of them print the stack trace and return false instead
 * of throwing, but unzip throws IOException. Extraction resolves every entry through resolveEntry,
 * which rejects names whose canonical path leaves the target directory.
 */
package app.util4;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {
    private static final String TAG = "\u0d95";

    /**
     * Walks the asset tree recursively, treating a path that lists no children as a single file.
     * A directory gives false when any child copy fails; the other children are still copied.
     */
    public static boolean copyAssetsDir(Context context, String assetsDirPath, String targetDirPath) {
        // An empty path would list the asset root, so it is refused up front.
        if (TextUtils.isEmpty(assetsDirPath)) {
            return false;
        }
        InputStream is;
        try {
            String[] fileNames = context.getAssets().list(assetsDirPath);
            // AssetManager.list gives no children for a plain file, which is what sends a file to
            // the copy branch below.
            if (fileNames != null && fileNames.length > 0) {
                File file = new File(targetDirPath);
                if (!file.exists()) {
                    if (!file.mkdirs())
                        return false;
                }
                boolean copied = true;
                for (String fileName : fileNames) {
                    // Copying goes on after a failed child, so as many files as possible are
                    // copied, but the failure is still reported.
                    if (!copyAssetsDir(context, assetsDirPath + File.separator + fileName, targetDirPath + File.separator + fileName)) {
                        copied = false;
                    }
                }
                return copied;
            } else {
                // Overwrites any existing file at targetDirPath. Its parent must already exist,
                // and the directory branch creates it for nested calls.
                File outFile = new File(targetDirPath);
                is = context.getAssets().open(assetsDirPath);
                try {
                    FileOutputStream fos = new FileOutputStream(outFile);
                    try {
                        byte[] buffer = new byte[1024];
                        int byteCount = 0;
                        while ((byteCount = is.read(buffer)) != -1) {//循环从输入流读取字节
                            //将读取的输入流写入到输出流
                            fos.write(buffer, 0, byteCount);
                        }
                        fos.flush();//刷新缓冲区
                    } finally {
                        fos.close();
                    }
                } finally {
                    is.close();
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Returns true once the install activity has started, not when installation finishes. Returns
     * false for a missing, empty or non-regular file, or when starting the activity fails.
     */
    public static boolean installApkFromPath(Context context, String apkPath) {
        try {
            File file = new File(apkPath);
            if (file.length() > 0 && file.exists() && file.isFile()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.parse("file://" + apkPath);
                }
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                // NEW_TASK lets this start from a non-Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Works like installApkFromPath but takes a URI from the caller, so the caller has to make
     * sure the installer can read it.
     */
    public static boolean installApk(Context context, Uri uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Deletes depth-first, because File.delete fails on a non-empty directory. A missing path
     * counts as success. It stops at the first child that cannot be deleted and leaves the rest in
     * place.
     */
    public static boolean deleteRecursively(String targetPath) {
        File file = new File(targetPath);
        if (!file.exists())
            return true;
        if (file.isFile()) {
            return file.delete();
        }

        File[] files = file.listFiles();
        // listFiles gives null when the directory cannot be listed; in that case a plain delete is
        // tried.
        if (files == null || files.length == 0) {
            return file.delete();
        }

        for (File innerFile : files) {
            if (!deleteRecursively(innerFile.getAbsolutePath())) {
                return false;
            }
        }
        return file.delete();
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            // getPackageInfo throws NameNotFoundException for an unknown package, which is how
            // false is reached.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isDirectoryEntry(File file) {
        // A path ending in either separator counts as a directory even when nothing exists on
        // disk.
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

    /**
     * Streams the entries one at a time from the archive. Directory entries are created, and file
     * entries overwrite existing files. On a read error, or on an entry that resolves outside
     * extractLocatePath, it throws and leaves the earlier entries extracted.
     */
    public static void unzip(String zipFilePath, String extractLocatePath) throws IOException {
        ZipInputStream zipInputStream = null;
        zipInputStream = new ZipInputStream(new FileInputStream(zipFilePath));
        try {
        ZipEntry zipEntry = null;
        while ((zipEntry = zipInputStream.getNextEntry()) != null) {
            String fileName = zipEntry.getName();
            String entryMessage = "解压文件名：" + fileName;
            // A name with a trailing slash or backslash counts as a directory even when the zip
            // flag says otherwise. The last character is cut before resolving, so "res/" becomes
            // "res".
            if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")){
                String temp = fileName.substring(0, fileName.length() - 1);
                File file = resolveEntry(extractLocatePath, temp);
                if (!file.exists()) {
                    file.mkdirs();
                }
            } else {
                Log.e(TAG, extractLocatePath + File.separator + fileName);
                File file = resolveEntry(extractLocatePath, fileName);
                // Parents are created here because an archive may list a file before its directory
                // entry, or without one.
                if (!file.exists()) {
                    File parent = file.getParentFile();
                    if (!parent.exists()) {
                        parent.mkdirs();
                    }
                    file.createNewFile();
                }
                FileOutputStream fileOutputStream = null;
                fileOutputStream = new FileOutputStream(file);
                try {
                int readLen = 0;
                byte[] buffer = new byte[1024];
                // read returns -1 at the end of the current entry, not at the end of the archive,
                // so this loop copies exactly one entry.
                while ((readLen = zipInputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, readLen);
                    fileOutputStream.flush();
                }
                } finally {
                    fileOutputStream.close();
                }
            }

        }
        } finally {
            zipInputStream.close();
        }
    }

    /**
     * Canonicalising both paths resolves ".." and symlinks before they are compared. For example,
     * with base /data/x the entry "../y" resolves to /data/y, which lacks the prefix /data/x/ and
     * is rejected. The prefix ends in a separator so that a sibling such as /data/xy does not
     * pass.
     */
    private static File resolveEntry(String extractLocatePath, String entryName) throws IOException {
        String basePath = new File(extractLocatePath + File.separator).getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        File target = new File(extractLocatePath + File.separator + entryName);
        String targetPath = target.getCanonicalPath();
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            throw new IOException("Entry is outside of the target dir: " + entryName);
        }
        return target;
    }
}
