/*
 * Renders a native ad through the ATNativeAdRenderer interface. createView inflates one layout and
 * caches it in the public view field. renderAdView then finds the media frame inside that layout
 * and adds the ad's media view there, but only for express ads.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import app.R;

public class QfqNativeAdRenderer implements ATNativeAdRenderer<CustomNativeAd> {
    public Context context;
    public View view;

    public QfqNativeAdRenderer(Context context) {
        this.context = context;
    }

    @Override
    public View createView(Context context, int networkType) {
        // Inflated only on the first call, so every later call returns the same view whatever
        // context or networkType is passed.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.qfq_topon_express_ad_item, null);
        }
        return view;
    }

    @Override
    public void renderAdView(View view, CustomNativeAd nativeAd) {
        final FrameLayout am_middle_custom_ad_content = (FrameLayout) view.findViewById(R.id.native_ad_content_image_area);
        // The width passed is the frame's current width, which is 0 until the frame has been laid
        // out.
        View mediaView = nativeAd.getAdMediaView(am_middle_custom_ad_content, am_middle_custom_ad_content.getWidth());
        if (nativeAd.isNativeExpress()){
            am_middle_custom_ad_content.addView(mediaView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }
}
