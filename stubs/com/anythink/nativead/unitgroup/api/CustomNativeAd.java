/*
 * Stand-in for the TopOn (AnyThink) ad SDK: CustomNativeAd, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.anythink.nativead.unitgroup.api;

import android.content.Context;
import android.view.View;

/** The loaded ad that a renderer fills in: an express ad whose media view is a plain view. */
public class CustomNativeAd {
    private final Context context;
    private final String placementId;

    public CustomNativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public boolean isNativeExpress() {
        return true;
    }

    public View getAdMediaView(Object... args) {
        return adstandin.AdStage.plainView(context, "Ad " + placementId);
    }
}
