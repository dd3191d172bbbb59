/* Stand-in for Tencent X5 (com.tencent.smtt): a thin layer over android.webkit. A load error that a WebViewClient sees. */
package com.tencent.smtt.export.external.interfaces;

public abstract class WebResourceError {
    public abstract int getErrorCode();

    public abstract CharSequence getDescription();
}
