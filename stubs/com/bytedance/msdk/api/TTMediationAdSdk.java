/*
 * Stand-in for the ByteDance GroMore mediation SDK (legacy API): TTMediationAdSdk, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.msdk.api;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

import java.util.HashMap;
import java.util.Map;

/** The legacy entry of the same mediation SDK: it shares GMMediationAdSdk's config state. */
public class TTMediationAdSdk {
    private static final Map<TTSettingConfigCallback, GMSettingConfigCallback> REGISTERED = new HashMap<>();

    public static boolean configLoadSuccess() {
        return GMMediationAdSdk.configLoadSuccess();
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        GMSettingConfigCallback registered;
        synchronized (REGISTERED) {
            registered = REGISTERED.computeIfAbsent(callback, c -> c::configLoad);
        }
        GMMediationAdSdk.registerConfigCallback(registered);
    }

    public static void unregisterConfigCallback(TTSettingConfigCallback callback) {
        GMSettingConfigCallback registered;
        synchronized (REGISTERED) {
            registered = REGISTERED.remove(callback);
        }
        if (registered != null) {
            GMMediationAdSdk.unregisterConfigCallback(registered);
        }
    }
}
