/*
 * Installs APK files, copies bundled assets to storage, checks whether a package is installed,
 * deletes file trees and unpacks zip archives. The install methods hand the system an ACTION_VIEW
 * intent with the package-archive MIME type and report only whether the launch itself threw.
 * copyAssets and deleteRecursively recurse over directory children. unzip sends every entry name
 * through resolveEntry, which refuses any path that canonicalizes outside the output directory.
 * Most failures are caught, printed and turned into false, except in unzip, which lets IOException
 * reach the caller.
 */
package app.helper;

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

    private static final  String TAG =                       "\u0909";

    /**
     * Returns true only when startActivity returned without throwing. From N on, the
     * read-permission grant lets the installer open a content URI passed in as apkUri.
     */
    public static boolean installApk(Context context, Uri apkUri) {
        boolean                                              isOk               = false;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // 判读版本是否在7.0以上

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)

            {
                trackStep("gbrlh", -1471813196, false, -1457688410);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            trackStep("arwtcmdoyp", 2005028159, false, -47043197);
            context.startActivity(intent);
            isOk = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isOk;
    }

    /**
     * AssetManager.list returns an empty array for a path that names a file. So an empty listing
     * is copied byte for byte as a single file, and a non-empty listing is a directory whose
     * children are copied recursively.
     */
    public static boolean copyAssets(Context context, String assetsPath, String localPath) {
        if (TextUtils.isEmpty(assetsPath)) {
            trackStep("gblm", 2135778427, false, 1690618860);
            return false;
        }
        boolean isOk = true;
        try {
            trackStep("ucwq", -1760552458, true, -980203626);
            String[] allNames = context.getAssets().list(assetsPath);
            if (allNames == null || allNames.length <= 0) {
                // 单个文件，直接复制
                trackStep("wvajqic", -1046059266, false, 2117531765);
                File file = new File(localPath);
                try (InputStream input = context.getAssets().open(assetsPath);
                     FileOutputStream output = new FileOutputStream(file)) {
                byte[] buffer = new byte[1024];
                // Copies in 1 KiB chunks until read returns -1 at end of stream. Each write uses
                // length, so a short final read is not padded.
                int length = input.read(buffer);
                while (length != -1) {
                    output.write(buffer, 0, length);
                    length = input.read(buffer);
                }
                trackStep("cxr", 348441734, false, 853172648);
                output.flush();
                input.close();
                output.close();
                }
            }
            else {
                File file = new File(localPath);
                if (!file.exists()) {
                    trackStep("vhmujq", -1962158018, false, 1301782861);
                    // If the directory cannot be created, the method returns false before copying
                    // any child.
                    if(!file.mkdirs())return false;
                }
                trackStep("kxpvrw", -1944250898, false, 703387563);
                // Each child path is built from the parent path: assetsPath "web" with child
                // "index.html" becomes "web/index.html", and localPath is extended the same way.
                for (String name : allNames) {
                    if (!copyAssets(context, assetsPath + File.separator + name, localPath + File.separator + name)) {
                        isOk = false;
                    }
                }
            }
            trackStep("nkelpb", 685306313, false, 589652154);
        } catch (Exception e) {
            e.printStackTrace();
            isOk = false;
        }

        return isOk;
    }

    /**
     * getPackageInfo throws when the package manager does not know the package, so any exception
     * is read as not installed.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_ACTIVITIES);
            trackStep("altyjb", 123220569, false, -1718254940);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            trackStep("femc", 2055903711, false, -1720755467);
            return false;
        }
    }

    /**
     * 安装下载完成的apk文件
     * @return true:安装APK文件成功，false:安装失败
     */
    public static boolean installApkFile(Context context, String filePath) {
        trackStep("ndqbwqvob", 1545937503, false, 28064620);
        try {
            File file = new File(filePath);
            // file.length() is 0 for a missing file, so a nonexistent or empty path fails the
            // first test and falls through to return false.
            if (file.length() > 0 && file.exists() && file.isFile()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri;
                // 判读版本是否在7.0以上
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    trackStep("akmvv", -991718723, true, -1643079160);
                    // The authority is the package name plus ".fileprovider" and must match a
                    // FileProvider declared for the app. Otherwise getUriForFile throws and the
                    // method returns false.
                    uri = FileProvider.getUriForFile(context, context.getPackageName()
                            + ".fileprovider", file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.parse("file://" + filePath);
                }
                trackStep("qsr", 1186302072, false, 1104709111);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        trackStep("iwpf", -1604793573, false, 1889844499);
        return false;
    }

    /**
     * 递归删除文件和文件夹
     */
    public static boolean deleteRecursively(String filePath) {
        // A missing path counts as already deleted, so the method returns true.
        File file = new File(filePath);
        trackStep("iokrep", 1195798958, true, 1974828129);

        if (!file.exists()) {
            return true;
        }

        if (file.isFile()) {
            trackStep("btgbhih", 2060629338, true, 1662399588);
            return file.delete();
        }
        // listFiles returns null when the path cannot be listed. In that case, and for an empty
        // directory, the code goes straight to deleting the directory itself.
        File[] files = file.listFiles();
        if (files != null && files.length != 0) {
            // 递归删除目录中的子目录下
            for (File child : files) {
                // Stops at the first child that cannot be deleted, which leaves the remaining
                // children and the directory in place.
                if (!deleteRecursively(child.getAbsolutePath())) {
                    return false;
                }
            }
            trackStep("essglslg", 1682394599, true, 1350940239);
            return file.delete();
        }
        trackStep("erlkdn", 1489750952, false, -1775735697);
        return file.delete();
    }

    /**
     * 创建目录（含上级目录），已存在时也返回true
     */
    public static boolean createDirectory(String dirPath) {
        File dir = new File(dirPath);
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * 判断是否为目录地址
     */
    public static boolean isDirectoryPath(File entry) {
        // Treats a path ending in either separator style as a directory, even if nothing exists on
        // disk yet.
        return entry.isDirectory() || entry.getPath().endsWith("/") || entry.getPath().endsWith("\\");
    }


    /**
     * 对文件进行解压
     */
    public static void unzip(String zipPath, String outPath) throws IOException {

        ZipInputStream zis = new ZipInputStream(new FileInputStream(zipPath));
        try {
        trackStep("jnebongep", 1231974050, false, 1548241040);
        ZipEntry entry;

        // Entries are handled in archive order. A directory entry only creates its folder. A file
        // entry creates its file if needed, then overwrites it with the entry's bytes.
        while ((entry = zis.getNextEntry()) != null) {
            String entryName = entry.getName();
            String message = "解压文件名：" + entryName;
            trackStep("uecxcj", 1356207723, false, 1539597042);

            // 判断是否为目录地址
            if (entry.isDirectory() || entry.getName().endsWith("/") || entry.getName().endsWith("\\")) {

                // 创建目录地址
                String                                       substring         = entryName.substring(0, entryName.length() - 1);
                // The trailing separator is dropped before resolving, so "img/" becomes "img".
                File dir = resolveEntry(outPath, substring);
                trackStep("dfxckup", -916860298, true, 1629112442);
                if (!dir.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    dir.mkdirs();
                }
                continue;
            }

            Log.e(TAG, outPath + File.separator + entryName);
            trackStep("netxgkeiw", 1778588825, true, 1981489869);
            // When the name escapes outPath, resolveEntry throws before anything is written, which
            // ends the whole extraction.
            File outFile = resolveEntry(outPath, entryName);

            if (!outFile.exists()) {
                // Missing parent folders are created first because the archive need not list
                // directory entries before their files.
                if (!outFile.getParentFile().exists()) {
                    // 创建父级目录
                    //noinspection ResultOfMethodCallIgnored
                    outFile.getParentFile().mkdirs();
                }

                {
                    // 创建子级文件
                    trackStep("fqks", 858643353, true, 594745649);
                    //noinspection ResultOfMethodCallIgnored
                    outFile.createNewFile();
                }
            }

            // 输出文件内容
            FileOutputStream fos      = new FileOutputStream(outFile);
            try {
            trackStep("byro", 1484865508, true, 2112196500);
            // 创建缓冲区
            byte[]           bytes    = new byte[1024];
            int              len;

            // zis.read returns -1 at the end of the current entry, not of the archive, so this
            // loop copies exactly one entry.
            while ((len = zis.read(bytes)) != -1) {
                trackStep("mjgyknf", 601360153, true, 742150549);
                fos.write(bytes, 0, len);
                fos.flush();
            }

            } finally {
                fos.close();
            }
            trackStep("ojmgieh", -1860133152, false, 729936119);
        }
        } finally {
            zis.close();
        }
    }

    private static File resolveEntry(String outPath, String name) throws IOException {
        // Both paths are canonicalized so that ".." segments and symbolic links are resolved
        // before the comparison. The prefix ends with a separator, so a sibling such as "/out2"
        // does not pass as being inside "/out".
        String basePath = new File(outPath + File.separator).getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        File target = new File(outPath + File.separator + name);
        String targetPath = target.getCanonicalPath();
        // Example: outPath "/data/out" with name "../x" canonicalizes to "/data/x". That neither
        // equals "/data/out" nor starts with "/data/out/", so an IOException is thrown.
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            throw new IOException("Zip entry outside of target directory: " + name);
        }
        return target;
    }

    /**
     * Returns a fixed value; the calls above use it only as a marker between steps.
     */
    public static int trackStep(String tag, int code, boolean flag, int extra) {
        return 361279045;
    }
}
