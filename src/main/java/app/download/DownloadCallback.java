package app.download;

import pub.core.egret.storage.GameInfo;

/**
 * 下载回调
 */
public interface DownloadCallback {

    /**
     * 下载结果回调
     *
     * @param detail 下载明细(url/hash/路径等信息)
     * @param result {@link DownloadTask#STATE_SUCCESS}: 下载成功.
     *               {@link DownloadTask#STATE_INVALID_FILE}: 下载的文件无效.
     *               {@link DownloadTask#STATE_HASH_MISMATCH}: 下载文件hash值校验失败.
     *               {@link DownloadTask#STATE_DIR_FAILED}: 磁盘路径创建失败.
     *               {@link DownloadTask#STATE_IO_ERROR}: http下载异常回调.
     */
    void onResult(GameInfo.Detail detail, int result);

    /**
     * 下载进度回调
     *
     * @param detail     下载明细(url/hash/路径等信息)
     * @param byteOffset 下载进度偏移量(不是百分比)
     */
    void onProgress(GameInfo.Detail detail, long byteOffset);
}
