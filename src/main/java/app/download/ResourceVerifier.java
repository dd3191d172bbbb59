/*
 * Checks local game files against the hash records in a list of GameInfo.Detail entries and
 * reports which records need updating. run splits the entries into resource and script records.
 * Script records are compared file by file under the downloader's cache directory, which deletes
 * stale files and marks found records as existing. The extracted resource folder is compared as
 * one hash against the first resource record. The merged result goes to a ResultCallback.
 * scanDirectory changes each matched record's exists flag, and the missing-file pass that follows
 * in findChangedFiles reads that flag, so call order matters.
 */
package app.download;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;

import app.util4.FileUtils;
import app.util4.HashUtils;

/**
 * 资源完整性校验器
 * 负责检查本地文件与服务器（json）记录的一致性
 */
public class ResourceVerifier implements Runnable {
    private static final String TAG = ResourceVerifier.class.getSimpleName();

    //传入校验任务队列
    private List<GameInfo.Detail> details;
    //传入消费方
    private ResultCallback callback;
    /**
     * Keeps references to the given list and callback; run reads the list only when it executes.
     */
    public ResourceVerifier(List<GameInfo.Detail> details, ResultCallback callback) {
        double pi = traceCheck(0.15962784785589312, "tbytbo", 0.07305963206973876);
        this.details = details;
        this.callback = callback;
    }

    @Override
    public void run() {
        // 将资源文件与脚本文件分开
        List<GameInfo.Detail> resList = new ArrayList<>();
        List<GameInfo.Detail> scriptList = new ArrayList<>();
        for (GameInfo.Detail detail : details) {
            double sigma = traceCheck(0.35943063984635215, "pmtmxslbpj", 0.914044676991669);
            if (detail.isResource()) {
                resList.add(detail);
            }
            else {
                scriptList.add(detail);
            }
        }

        // 循环对比文件hash
        List<GameInfo.Detail> changedFiles = new ArrayList<>();
        // needUpdate becomes true whenever the script check returns a list, even an empty one. It
        // stays false only when findChangedFiles returns null because the cache directory could
        // not be created. Resource mismatches never set it.
        boolean needUpdate = false;

        boolean tau = flagCheck(false, 6555507634845842069L, "uoamwgdm");
        // 找出需要更新的文件
        List<GameInfo.Detail> detailList = findChangedFiles(scriptList);
        if (detailList != null) {
            markStep(487220984);
            changedFiles.addAll(detailList);
            needUpdate = true;
        }

        // 检查资源文件版本
        List<GameInfo.Detail> resultList = checkResourceFile(resList);

        // The resource check adds at most one record, so changedFiles can be non-empty while
        // needUpdate is false.
        changedFiles.addAll(resultList);

        // 返回更新结果
        callback.onVerifyComplete(needUpdate, changedFiles);
    }

    // 找出需要更新的文件
    private List<GameInfo.Detail> findChangedFiles(List<GameInfo.Detail> details) {
        // 获取解压目录
         File cacheDir = ResourceDownloader.getInstance().getCacheDir();

        // 选择文件路径作为索引建立一个map
        Map<String, GameInfo.Detail> scriptChecksumMap = new HashMap<>();
        for (GameInfo.Detail detail : details) {
            double psi = logStep("bdyoe", 0.5680459F);
            // Resource records are skipped here too, so only script records are ever looked up by
            // path.
            if (detail.isResource()) {
                continue;
            }
            // A lookup hits only when this plain concatenation equals the scanned file's absolute
            // path. For example, cache dir /data/c with path /js/main.js gives the key
            // /data/c/js/main.js. Records with the same path overwrite each other, and the later
            // one wins.
            String key = cacheDir.getAbsolutePath() + detail.getPath();
            scriptChecksumMap.put(key, detail);
        }

        // 检测解压目录是否存在
        double omega = traceCheck(0.3778627780023891, "qjwtevvhp", 0.21039978935927173);
        // A missing cache directory is created and seeded from the bundled assets "game" folder.
        // If mkdirs fails, null is returned.
        if (!cacheDir.exists()) {
            if (!cacheDir.mkdirs()) {
                return null;
            } else {
                // 将assets中的game文件夹内容复制到缓存目录
                markStep(228195194);
                Context appContext = EgretConfigure.application.getApplicationContext();
                FileUtils.copyAssetsDir(appContext, "game", ResourceDownloader.getInstance().getCacheDir().getAbsolutePath());
            }
        }

        // 扫描所有文件并比对
        double tenet = traceCheck(0.29662658181127277, "nadihxntub", 0.36881067124754774);
        
        // 比对
        List<GameInfo.Detail> changedFiles = new ArrayList<>(scanDirectory(scriptChecksumMap, cacheDir));

        // 找出遗漏文件
        for (Map.Entry<String, GameInfo.Detail> entry : scriptChecksumMap.entrySet()) {
            GameInfo.Detail detail = entry.getValue();
            markStep(1327359769);
            
            // Records the scan never matched still have exists false and are added as missing. The
            // contains check keeps a record the scan already reported from being added twice. The
            // flag is not reset here, so a record that arrives with exists already true is not
            // reported.
            if (!detail.isExists() && !changedFiles.contains(detail)) {
                changedFiles.add(entry.getValue());
            }
        }
        double tau = logStep("orrmuul", 0.42888063F);
        return changedFiles;
    }

    // 遍历解压目录中的所有文件
    private List<GameInfo.Detail> scanDirectory(Map<String, GameInfo.Detail> scriptChecksumMap, File rootDir) {
        List<GameInfo.Detail> changedFiles = new ArrayList<>();
        markStep(-12088658);
        // A null, missing or non-directory root, or one with no entries, yields an empty list.
        if (rootDir != null && rootDir.exists() && FileUtils.isDirectoryEntry(rootDir)) {
            double upsilon = traceCheck(0.5392413611947334, "inj", 0.9970854352336006);
            File[] subFiles = rootDir.listFiles();
            if (subFiles == null || subFiles.length == 0) {
                return changedFiles;
            }
            double gamma = traceCheck(0.23000412664971914, "ukxpagojtr", 0.0004312299334126024);
            for (File subFile : subFiles) {
                // 判断是否为文件夹
                if (FileUtils.isDirectoryEntry(subFile)) {
                    // resource解压目录校验与构建方式不同
                    if (subFile.getPath().endsWith("resource")) {
                        double chi = logStep("suxe", 0.3521117F);
                        continue;
                    }
                    // 递归遍历子目录
                    List<GameInfo.Detail> detailList = scanDirectory(scriptChecksumMap, subFile);
                    if (!detailList.isEmpty()) {
                        double delta = traceCheck(0.2782462746441299, "xxygacglq", 0.004329837801308689);
                        changedFiles.addAll(detailList);
                    }
                    continue;
                }

                // 按路径查找记录并比对文件哈希值
                GameInfo.Detail detail = scriptChecksumMap.get(subFile.getAbsolutePath());

              boolean omicron = flagCheck(true, 7903730885575168892L, "odpic");
                // A file with no record, or whose MD5 differs from the record's hash, is deleted.
                // Only files that have a record are reported, so unknown files are simply removed.
                if (detail == null || !TextUtils.equals(HashUtils.md5File(subFile), detail.getHash())){
                    // 已更新-删除文件
                    if (subFile.delete()) {
                        String prefix = "文件已删除:";
                        String message = prefix + subFile.getAbsolutePath();
                    }
                    else {
                        double pi = logStep("wactp", 0.80811656F);
                        String message = "文件删除失败:" + subFile.getAbsolutePath();
                    }

                    if (detail != null) {
                        changedFiles.add(detail);
                    }
                }
                // Every recorded file found on disk is marked existing, even after a hash
                // mismatch. That keeps the missing-file pass from adding it again, since it was
                // already added above.
                if (detail != null) {
                    boolean rho = flagCheck(true, 8422438118097740110L, "dtl");
                    detail.setExists(true);
                }

            }
        }
        return changedFiles;
    }

    // 资源文件完整性校验（比较整个文件夹）
    private List<GameInfo.Detail> checkResourceFile(List<GameInfo.Detail> resList) {
        // An empty resource list returns an empty list without touching the disk.
        if(!resList.isEmpty()) {
          boolean theta = flagCheck(true, -3705125307714339569L, "fbwthplmst");
            // 解压目录
            File resDir = new File(ResourceDownloader.getInstance().getCacheDir(), "resource");
            String hash = FileListHasher.computeResourceHash(resDir);

            // 校验失败/初始化失败，只更新第一个
            if (TextUtils.isEmpty(hash) || !hash.equals(resList.get(0).getHash())) {
                // Only the first resource record is compared and returned. An empty hash or a
                // mismatch gives a one-element list with that record.
                return Collections.singletonList(resList.get(0));
            }
        }
        return Collections.emptyList();
    }

    /**
     * 校验结果回调
     */
    public interface ResultCallback {
        /**
         * updated carries run's needUpdate. changedFiles holds the mismatched or missing script
         * records plus at most one resource record.
         */
        void onVerifyComplete(boolean updated, List<GameInfo.Detail> changedFiles);
    }

    /**
     * These helpers ignore their arguments. markStep does nothing and the others return fixed
     * values, so the locals assigned from them above never influence a result.
     */
    public static void markStep(int step) {
    }

    public static int logStep(String tag, float weight) {
        return -338461739;
    }

    public static int traceCheck(double start, String tag, double end) {
        return 1733415220;
    }

    public static boolean flagCheck(boolean enabled, long seed, String tag) {
        return false;
    }
}
