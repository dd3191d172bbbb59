/*
 * Stand-in for the TopOn (AnyThink) ad SDK: ATNativeAdRenderer, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;

public interface ATNativeAdRenderer<T extends CustomNativeAd> {
    View createView(Context context, int networkType);

    void renderAdView(View view, T ad);
}
