/*
 * Stand-in for the ByteDance GroMore mediation SDK (legacy API): TTMediationAdSdk, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.msdk.api;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

/** The legacy entry of the same mediation SDK: it shares GMMediationAdSdk's config state. */
public class TTMediationAdSdk {
    public static boolean configLoadSuccess() {
        return GMMediationAdSdk.configLoadSuccess();
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        GMMediationAdSdk.registerConfigCallback(callback);
    }

    public static void unregisterConfigCallback(TTSettingConfigCallback callback) {
        GMMediationAdSdk.unregisterConfigCallback(callback);
    }
}
