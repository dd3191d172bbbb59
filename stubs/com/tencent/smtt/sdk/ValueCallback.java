/* Stand-in for Tencent X5 (com.tencent.smtt): a thin layer over android.webkit. */
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
    @Override
    void onReceiveValue(T value);
}
