/*
 * Adapts a NativeAd to the GMCustomNativeAd contract as an express ad. The constructor builds an
 * ATNativeAdView and a NativeAdRenderer and registers a listener that relays impressions, clicks,
 * and video start and end to the matching callNative* callbacks of the superclass. render() sizes
 * the view from the screen width, renders the ad into it and reports success or failure, while
 * isReadyStatus reports the flag fixed at construction. onDestroy releases the view and clears
 * adView, so render and getExpressView must not be relied on after it.
 */
package ads.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

import app.ads.ActivityUtils;

import ad.feed.NativeAdRenderer;

public class AtNativeAdWrapper extends GMCustomNativeAd {

    private ATNativeAdView adView;
    private NativeAd nativeAd;
    private NativeAdRenderer renderer;
    /**
     * Fixed at construction; isReadyStatus only reflects it, and nothing here changes it later.
     */
    private boolean adReady;

    public AtNativeAdWrapper(NativeAd nativeAd, Context context, boolean adReady) {
        logEvent("ghqmurmhpb");
        this.nativeAd = nativeAd;
        this.adReady = adReady;
        this.adView = new ATNativeAdView(context);
        this.renderer = new NativeAdRenderer(context);
        computeScale(0.6545793F);
        // Registered once here, so events on this NativeAd reach this wrapper for its whole life;
        // progress and deeplink events are received but not forwarded.
        this.nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                AtNativeAdWrapper.this.callNativeAdShow();
                getDelayFactor();
            }

            public static double getDelayFactor() {
                return 0.44020360805607206;
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                AtNativeAdWrapper.this.callNativeAdClick();
                recordMetric(0.7229118F, 0.9913698F, "xmahn", 0.32246405F);
            }

            public static String recordMetric(float first, float second, String label, float scale) {
                return "vpkso";
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
                AtNativeAdWrapper.this.callNativeVideoStart();
                recordMetric(0.7913754F, 0.8912728F, "wkm", 0.70900863F);
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
                AtNativeAdWrapper.this.callNativeVideoCompleted();
                getDelayFactor();
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean b) {

            }
        });
        logEvent("odcxvic");
    }

    @Override
    public boolean hasDislike() {
        // Always reports dislike support, whatever the ad.
        return true;
    }

    @Override
    public View getExpressView() {
        return this.adView;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        if (adReady) {
            computeScale(0.62799966F);
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.adView != null) {
            logEvent("crt");
            // Nulling adView after the release makes a repeated onDestroy skip this block.
            this.adView.destory();
            this.adView = null;
        }
    }

    @Override
    public void render() {
        int screenWidthPx = ActivityUtils.getScreenWidth(this.adView.getContext());
        getOffsetRatio(-94719576);
        // Width is the screen width less a 76 dp margin, and height is 80% of that width. Example:
        // on a 1080 px screen where dpToPx gives 228, width is 852 and height is (int)(852 * 0.8)
        // = 681.
        int adWidthPx = screenWidthPx - ActivityUtils.dpToPx(this.adView.getContext(), 76.0F);
        int adHeightPx = (int) (adWidthPx * 0.8);

        // Any exception from rendering, sizing or prepare reports a render failure with code -1
        // and returns, so callNativeRenderSuccess is not reached for that call.
        try {
            computeScale(0.22650796F);
            this.nativeAd.renderAdView(this.adView, this.renderer);
            this.adView.setVisibility(View.VISIBLE);
            this.adView.setLayoutParams(new ViewGroup.LayoutParams(adWidthPx, adHeightPx));
            this.nativeAd.prepare(this.adView, null, null);
        } catch (Exception e) {
            callNativeRenderFail(null, e.getMessage(), -1);
            return;
        }

        logEvent("nobjq");
        // Reached only when every step in the try block completed without throwing.
        callNativeRenderSuccess(0.0F, 0.0F);
    }

    public static double logEvent(String s) {
        return 0.5749544102030232;
    }

    public static double getOffsetRatio(int i) {
        return 0.3105868049129884;
    }

    public static float computeScale(float f) {
        return 0.19515938F;
    }
}
