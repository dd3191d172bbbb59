/*
 * Works out which game files must be fetched. run splits the details into plain files and resource
 * bundles. Plain files are checked against the downloader's cache directory, and the first bundle
 * against a digest of the cache's resource folder. One merged list then goes to the callback. The
 * cache walk deletes files that no detail names or whose MD5 differs, and it marks found details
 * with setExists. The later filter reads that flag, so the walk must finish before it.
 */
package app.download;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo.Detail;

import app.codec2.Md5Utils;
import app.helper.FileUtils;

public class ResourceSyncTask implements Runnable {

    /**
     * Called once per run, on the thread that runs the task. success is false only when the cache
     * directory could not be created, and the list then holds only the resource update, if there
     * is one.
     */
    public interface SyncCallback {
        void onSyncComplete(boolean success, List<Detail> updateItems);
    }

    private static final String LOG_TAG = ResourceSyncTask.class.getSimpleName();
    private SyncCallback callback;
    private List<Detail> details;

    public ResourceSyncTask(List<Detail> detailList, SyncCallback callback) {
        this.details = detailList;
        this.callback = callback;
    }

    /**
     * Recurses into subfolders except those whose path ends in resource, since those are checked
     * as a whole elsewhere. Returns the details whose files had a wrong MD5. A missing or empty
     * dir, or one that is not a directory, gives an empty list.
     */
    private List<Detail> collectStaleDetails(Map<String, Detail> detailMap, File dir) {
        List<Detail> staleList = new ArrayList<>();
        if (dir == null || !dir.exists()) {
            return staleList;
        }
        if(!FileUtils.isDirectoryPath(dir)) {
            return staleList;
        }
        File[] subFiles = dir.listFiles();
        if (subFiles == null || subFiles.length == 0) {
            return staleList;
        }

        for (File subFile : subFiles) {
            if(FileUtils.isDirectoryPath(subFile)) {
                if (!subFile.getPath().endsWith("resource")) {
                    List<Detail> subStaleList = collectStaleDetails(detailMap, subFile);
                    if (!subStaleList.isEmpty()) {
                        staleList.addAll(subStaleList);
                    }
                }
            } else {
                // Keys are the cache path plus the detail path, so a path like "/js/a.js" matches.
                // A detail path without a leading separator never matches, and its file is deleted
                // as unlisted.
                Detail detail = detailMap.get(subFile.getAbsolutePath());
                boolean stale = detail == null;
                if (!stale) {
                    String fileMd5 = Md5Utils.md5File(subFile);
                    stale = !TextUtils.equals(fileMd5, detail.getHash());
                }

                if (stale) {
                    if (subFile.delete()) {
                        String message = "文件已删除:" + subFile.getAbsolutePath();
                    } else {
                        String message = "文件删除失败:" + subFile.getAbsolutePath();
                    }
                    if(detail != null) {
                        staleList.add(detail);
                    }
                }
                // Also set for a mismatched file, so that detail must come back through staleList
                // to be downloaded again.
                if (detail != null) {
                    detail.setExists(true);
                }
            }
        }

        return staleList;
    }

    private List<Detail> selectResourceUpdate(List<Detail> resourceItems) {
        if(!resourceItems.isEmpty()) {
            File localDir = new File(ResourceDownloader.getInstance().getCacheDir(), "resource");
            String localHash = DirectoryHasher.hashDirectory(localDir);
            // An empty digest means the resource folder is absent. Only the first resource detail
            // is compared and returned.
            boolean needUpdate = TextUtils.isEmpty(localHash) || !localHash.equals(resourceItems.get(0).getHash());
            if(needUpdate) {
                return Collections.singletonList(resourceItems.get(0)); // 一个资源只需要下载一个文件
            }
        }
        return Collections.emptyList();
    }

    private List<Detail> collectDownloads(List<Detail> normalItems) {
        File cacheDir = ResourceDownloader.getInstance().getCacheDir();
        Map<String, Detail> detailMap = new HashMap<>();
        for (Detail item : normalItems) {
            if(!item.isResource()) {
                detailMap.put(cacheDir.getAbsolutePath() + item.getPath(), item);
            }
        }

        // A new cache is seeded from assets before the walk, so copied files that match their hash
        // need no download. Only a failed mkdirs returns null. getCacheDir has already made the
        // folder, so a new cache is one with nothing in it yet.
        String[] present = cacheDir.list();
        if (present == null || present.length == 0) {
            if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                return null;
            }

            // 拷贝 assets 中的 game 目录到缓存目录，失败时忽略
            FileUtils.copyAssets(EgretConfigure.application.getApplicationContext(), "game", ResourceDownloader.getInstance().getCacheDir().getAbsolutePath());
        }

        // 检查需要删除的文件和需要下载的文件
        List<Detail> downloadList = new ArrayList<>(collectStaleDetails(detailMap, cacheDir));

        // 此处过滤一下，已经存在并且校验通过的文件
        for (Map.Entry<String, Detail> entry : detailMap.entrySet()) {
            // contains keeps a stale detail that is already listed from being added twice.
            Detail detail = entry.getValue();
            if (!detail.isExists()) {
                if(!downloadList.contains(detail)) {
                    downloadList.add(entry.getValue());
                }
            }
        }

        return downloadList;
    }

    @Override
    public void run() {
        List<Detail> regularDetails = new ArrayList<>();
        List<Detail> resourceDetails = new ArrayList<>();

        for (Detail detail : details) {
            if(detail.isResource()) {
                resourceDetails.add(detail);
            } else {
                regularDetails.add(detail);
            }
        }

        List<Detail> downloadList = new ArrayList<>();
        boolean success = true;
        List<Detail> regularDownloads = collectDownloads(regularDetails);
        if(regularDownloads == null) {
            success = false;
            regularDownloads = Collections.emptyList();
        }

        downloadList.addAll(regularDownloads);
        downloadList.addAll(selectResourceUpdate(resourceDetails));

        callback.onSyncComplete(success, downloadList);
    }
}
