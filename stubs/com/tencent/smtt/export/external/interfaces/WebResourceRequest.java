/* Stand-in for Tencent X5 (com.tencent.smtt): a thin layer over android.webkit. The request that a WebViewClient sees. */
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

import java.util.Map;

public interface WebResourceRequest {
    Uri getUrl();

    boolean isForMainFrame();

    Map<String, String> getRequestHeaders();
}
