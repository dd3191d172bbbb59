/*
 * Stand-in for the Pangle (ByteDance CSJ) ad SDK: TTCustomController, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.sdk.openadsdk;

/** What the app lets the SDK read; the app overrides the answers. */
public abstract class TTCustomController {
    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUseWifiState() {
        return true;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }
}
