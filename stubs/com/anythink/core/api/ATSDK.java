/*
 * Stand-in for the TopOn (AnyThink) ad SDK: ATSDK, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.anythink.core.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import adstandin.AdStage;

/** Initialising keeps the app id, key and custom map; TopOn ads load only once an app id is kept. */
public class ATSDK {
    private static String appId;
    private static String appKey;
    private static final Map<String, String> CUSTOM_MAP = new HashMap<>();

    public static void init(Context context, String id, String key) {
        appId = id;
        appKey = key;
    }

    public static void initCustomMap(Map<String, String> customMap) {
        CUSTOM_MAP.clear();
        if (customMap != null) {
            CUSTOM_MAP.putAll(customMap);
        }
    }

    public static void integrationChecking(Context context) {
    }

    /**
     * For the stand-in's ads: why a load of the placement fails (an empty placement id, or no init
     * with an app id yet), or null when it loads.
     */
    public static AdError loadError(String placementId) {
        if (AdStage.isEmpty(placementId)) {
            return new AdError(String.valueOf(AdStage.EMPTY_ID_CODE), AdStage.EMPTY_ID_MESSAGE);
        }
        return AdStage.isEmpty(appId) ? new AdError("-1", "SDK not initialised: no app id") : null;
    }
}
