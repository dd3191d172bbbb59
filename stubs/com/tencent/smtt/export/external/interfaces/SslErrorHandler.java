/* Stand-in for Tencent X5 (com.tencent.smtt): a thin layer over android.webkit. Answers a certificate error. */
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void proceed();

    void cancel();
}
