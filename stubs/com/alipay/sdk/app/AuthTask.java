/* Stand-in for the Alipay SDK (com.alipay.sdk), a sign-in service that is not rebuilt: there is no Alipay to
 * authorise with, so every request answers not authorised (resultStatus 4000, the SDK's failure code). */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "Alipay is not available");
        return result;
    }
}
