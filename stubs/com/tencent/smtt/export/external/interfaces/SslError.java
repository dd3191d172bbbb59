/* Stand-in for Tencent X5 (com.tencent.smtt): a thin layer over android.webkit. A certificate error. */
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
