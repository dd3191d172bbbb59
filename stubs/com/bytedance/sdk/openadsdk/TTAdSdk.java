/*
 * Stand-in for the Pangle (ByteDance CSJ) ad SDK: TTAdSdk, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import adstandin.AdStage;

/** Initialising succeeds (an empty app id fails); the ad manager is there once init was called. */
public class TTAdSdk {
    private static TTAdManager manager;

    public static void init(Context context, TTAdConfig config, final InitCallback callback) {
        if (config == null || AdStage.isEmpty(config.getAppId())) {
            if (callback != null) {
                AdStage.post(() -> callback.fail(AdStage.EMPTY_ID_CODE, "app id is empty"));
            }
            return;
        }
        manager = new TTAdManager();
        if (callback != null) {
            AdStage.post(callback::success);
        }
    }

    public static TTAdManager getAdManager() {
        return manager;
    }

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }
}
