/*
 * Wraps an AnyThink NativeAd as a GroMore custom native ad. The constructor creates the
 * ATNativeAdView container and forwards AnyThink's impression, click, video start and video end
 * events to the matching GMCustomNativeAd call methods. render() sizes the container from the
 * screen width, renders and prepares the ad into it, then reports a render result. getExpressView
 * returns that same container. onDestroy releases the container, so render and getExpressView rely
 * on onDestroy not having run yet.
 */
package ads.adapter2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

import app.ads4.DisplayUtils;

public class AnythinkNativeAd extends GMCustomNativeAd {

    private ATNativeAdView adView;
    private NativeAd nativeAd;
    /**
     * Set once at construction and read only by isReadyStatus; nothing in this class changes it.
     */
    private boolean ready;

    public AnythinkNativeAd(NativeAd ad, Context context, boolean ready) {
        this.nativeAd = ad;
        this.ready = ready;

        // The container is built eagerly, so getExpressView returns a non-null view even before
        // render runs.
        adView = new ATNativeAdView(context);
        // Only impression, click and video start/end are forwarded; deeplink and video progress
        // callbacks do nothing.
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                callNativeAdShow();
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                callNativeAdClick();
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
                callNativeVideoStart();
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
                callNativeVideoCompleted();
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
            }
        });
    }


    @Override
    public View getExpressView() {
        return adView;
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return ready ? GMAdConstant.AdIsReadyStatus.AD_IS_READY : GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check lets onDestroy run more than once; after it, adView is null and render
        // would fail at getContext.
        if (adView != null) {
            adView.destory();
            adView = null;
        }
    }

    @Override
    public void render() {
        // Width is the screen width minus 76 dp and height is 80% of it, truncated. For example, a
        // 1080 px screen at 3x density gives 1080 - 228 = 852 and 852 * 0.8 = 681.6, so the height
        // is 681.
        int width = DisplayUtils.getScreenWidth(adView.getContext()) - DisplayUtils.dpToPx(adView.getContext(), 76);
        int height = (int) (width * 0.8);

        try {
            // The ad is rendered into the container before its layout params are set and before
            // prepare binds it to the same view.
            nativeAd.renderAdContainer(adView, null);
            adView.setVisibility(View.VISIBLE);
            adView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            nativeAd.prepare(adView, (ATNativePrepareInfo) null);
        } catch (Exception e) {
            callNativeRenderFail(null, e.getMessage(), -1);
            return;
        }

        callNativeRenderSuccess(0.0F, 0.0F);
    }
}
