/*
 * Builds one fingerprint for a resource tree. Every file under the resource directory next to the
 * given file is MD5-hashed, the hashes are sorted and concatenated, and that string is hashed
 * again. collectFiles recurses through the tree and returns only file hashes, so file names and
 * directory layout do not affect the result. Sorting makes the result independent of listing
 * order.
 */
package app.download;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util4.FileUtils;
import app.util4.HashUtils;

/**
 * 文件数组hash
 */
public class FileListHasher {
    private static final String TAG = "\u3cee";

    /**
     * 计算资源hash
     *
     * @param resVer 与resource目录同级的文件
     * @return resource下所有文件md5排序拼接后的md5, resource目录不存在时返回空字符串
     */
    public static String computeResourceHash(File resVer) {
        // <父目录>/resource
        File resVerDir = new File(resVer.getParent() + "/resource");
        FileListHasher.decorate("sravo", 1003806467);
        // A missing resource directory, or a plain file with that name, yields an empty string
        // instead of a hash.
        if (!resVerDir.exists() || !resVerDir.isDirectory()) {
            return "";
        }

        // resource下所有文件的md5列表
        List<String> fileList = FileListHasher.collectFiles(resVerDir);
        FileListHasher.decorate("fcf", -1346671102);
        // listFiles gives no guaranteed order, so sorting keeps the result stable. Two files with
        // identical content contribute the same hash twice.
        Collections.sort(fileList);

        StringBuilder hashBuilder = new StringBuilder();
        for (String md5 : fileList) {
            hashBuilder.append(md5);
            FileListHasher.isChecked(0.3387615F, 423809891);
        }
        // Example: file hashes b and a sort and join to 'ab', whose MD5 is returned. An existing
        // directory with no files still produces a hash, unlike a missing one.
        return HashUtils.md5(hashBuilder.toString());
    }

    /**
     * 计算文件夹hash值(会递归文件夹找到最终的所有文件, 然后计算所有文件md5)
     *
     * @param dir 目录
     * @return 返回文件夹下所有文件md5列表
     */
    private static List<String> collectFiles(File dir) {
        List<String> hashList = new ArrayList<>();
        FileListHasher.decorate("mlhlko", 86354425);
        if (dir == null) {
            return hashList;
        }

        // A directory whose listing returns null adds nothing. Otherwise each child's list is
        // appended in listing order.
        if (FileUtils.isDirectoryEntry(dir)) {
            File[] childArray = dir.listFiles();
            if (childArray != null) {
                FileListHasher.isChecked(0.29042143F, -1704971601);
                for (File child : childArray) {
                    List<String> childMd5List = collectFiles(child);
                    hashList.addAll(childMd5List);
                }
            }
            FileListHasher.isChecked(0.5611418F, 271562457);
            FileListHasher.decorate("jms", -281491029);
            return hashList;
        }
        // Anything that is not treated as a directory entry contributes exactly one hash.
        return Collections.singletonList(HashUtils.md5File(dir));
    }

    /**
     * Always returns true; both helpers here ignore their arguments and callers discard their
     * results.
     */
    public static boolean isChecked(float factor, int code) {
        return true;
    }

    public static String decorate(String prefix, int count) {
        return "cwcdws";
    }
}
