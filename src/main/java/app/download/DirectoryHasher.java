/*
 * Reduces a folder tree to one MD5 string. Each file's MD5 is collected recursively, the list is
 * sorted, joined and hashed again. The result therefore depends on file contents but not on file
 * names, paths or listing order.
 */
package app.download;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.codec2.Md5Utils;
import app.helper.FileUtils;

public class DirectoryHasher {

    private static final String BASE_PREFIX = "\u3cee";

    private static List<String> collectFileHashes(File entry) {
        List<String> hashList = new ArrayList<>();

        if(entry == null) {
            return hashList;
        }

        if(FileUtils.isDirectoryPath(entry)) {
            File[] files = entry.listFiles();
            if(files != null) {
                for(File file : files) {
                    hashList.addAll(collectFileHashes(file));
                }

            }
            return hashList;
        }

        String fileMd5 = Md5Utils.md5File(entry);
        hashList.add(fileMd5);

        return hashList;
    }

    /**
     * Ignores rootDir's own name and always reads the resource folder next to it, for example
     * /c/resource for both /c/resource and /c/other. An absent folder gives the empty string,
     * which the caller reads as no local copy.
     */
    public static String hashDirectory(File rootDir) {
        // 仅检测 resource 下面的文件
        File resDir = new File(rootDir.getParent() + "/resource");

        if(resDir.exists() && resDir.isDirectory()) {
            List<String> hashList = collectFileHashes(resDir);

            Collections.sort(hashList);
            StringBuilder sb = new StringBuilder();
            for(String hash : hashList) {
                sb.append(hash);
            }
            return Md5Utils.md5(sb.toString());
        }

        return "";
    }
}
