/* Stand-in for the Alipay SDK's account authorisation (OpenAuthTask), a
 * sign-in service that is not rebuilt: there is no Alipay to authorise with, so every launch answers
 * not authorised (result code 4000, the SDK's failure code) on the main thread. */
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public OpenAuthTask(Activity activity) {
    }

    public void execute(String scheme, BizType type, Map<String, String> params, Callback callback, boolean showLoading) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(4000, "Alipay is not available", new Bundle()));
    }
}
