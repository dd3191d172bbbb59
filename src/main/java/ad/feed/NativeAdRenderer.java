/*
 * Gives the TopOn native-ad layer a single inflated item layout and fills it. createView inflates
 * the layout once and hands back the same view on every call. renderAdView then puts the ad's
 * media view into the layout's image area, but only for express ads.
 */
package ad.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import ad.R;

public class NativeAdRenderer implements ATNativeAdRenderer<CustomNativeAd> {
    public Context context;
    public View view;

    public NativeAdRenderer(Context context) {
        this.context = context;
    }

    @Override
    public View createView(Context context, int networkType) {
        // The layout is inflated once per renderer and cached in the view field, so later calls
        // return the same instance and ignore networkType and the passed context.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.qfq_topon_express_ad_item, null);
        }
        return view;
    }

    @Override
    public void renderAdView(View view, CustomNativeAd ad) {
        // render the ad data on the specified layout
        FrameLayout mediaView = view.findViewById(R.id.native_ad_content_image_area);
        // mediaView.getWidth() is 0 until the frame has been laid out, so the requested width
        // depends on when rendering happens.
        View adView = ad.getAdMediaView(mediaView, mediaView.getWidth());
        if (ad.isNativeExpress()) {
            mediaView.removeAllViews();
            // An Android view can have only one parent, so the media view is detached from any
            // earlier parent first; otherwise addView would throw IllegalStateException.
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            mediaView.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }
}
