/*
 * Stand-in for the Kuaishou (KS) ad SDK: KsAdSDK, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.kwad.sdk.api;

import android.content.Context;

import adstandin.AdStage;

/** Initialising with an app id makes the load manager available; an empty app id fails. */
public class KsAdSDK {
    private static KsLoadManager loadManager;

    public static boolean init(Context context, SdkConfig config) {
        if (config == null || AdStage.isEmpty(config.getAppId())) {
            return false;
        }
        loadManager = new KsLoadManager();
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
