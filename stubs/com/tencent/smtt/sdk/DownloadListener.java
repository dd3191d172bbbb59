/* Stand-in for Tencent X5 (com.tencent.smtt): a thin layer over android.webkit. */
package com.tencent.smtt.sdk;

public interface DownloadListener {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
