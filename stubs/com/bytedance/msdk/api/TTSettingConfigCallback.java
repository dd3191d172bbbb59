/*
 * Stand-in for the ByteDance GroMore mediation SDK (legacy API): TTSettingConfigCallback, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.msdk.api;

import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

/** The legacy name of the same callback. */
public interface TTSettingConfigCallback extends GMSettingConfigCallback {
}
