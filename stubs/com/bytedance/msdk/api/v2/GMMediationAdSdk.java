/*
 * Stand-in for the ByteDance GroMore mediation SDK: GMMediationAdSdk, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Initialising loads the (empty) mediation config at once and tells the waiting callbacks. */
public class GMMediationAdSdk {
    private static final List<GMSettingConfigCallback> CALLBACKS = new ArrayList<>();
    private static boolean configLoaded;
    private static GMAdConfig config;

    public static void initialize(Context context, GMAdConfig adConfig) {
        config = adConfig;
        adstandin.AdStage.post(() -> {
            configLoaded = true;
            List<GMSettingConfigCallback> waiting;
            synchronized (CALLBACKS) {
                waiting = new ArrayList<>(CALLBACKS);
            }
            for (GMSettingConfigCallback callback : waiting) {
                callback.configLoad();
            }
        });
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        synchronized (CALLBACKS) {
            if (!CALLBACKS.contains(callback)) {
                CALLBACKS.add(callback);
            }
        }
        if (configLoaded) {
            adstandin.AdStage.post(() -> {
                boolean still;
                synchronized (CALLBACKS) {
                    still = CALLBACKS.contains(callback);
                }
                if (still) {
                    callback.configLoad();
                }
            });
        }
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        synchronized (CALLBACKS) {
            CALLBACKS.remove(callback);
        }
    }

    public static String getSdkVersion() {
        return "stand-in";
    }

    public static void initUnityForBanner(Activity activity) {
    }
}
