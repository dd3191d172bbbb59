/*
 * Adapts an already built FeedsBaseADView as a mediation express native ad. getExpressView hands
 * the view to the SDK, render sizes and renders it, and onDestroy releases it. After onDestroy the
 * view field is null, so render must not be called after destruction.
 */
package app.ads.pdd;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.valdanor.amiibo.feedsAD.template.view.FeedsBaseADView;

import app.ads4.DisplayUtils;
import app.ads4.SafeLog;

public class PddNativeExpressAd extends GMCustomNativeAd {
    private static final String TAG = ("TMediationSDK_Qfq_" + PddNativeExpressAd.class.getSimpleName());
    private FeedsBaseADView feedsBaseADView;

    public static double computeScale(long seed, double base, boolean flag, double factor) {
        return 0.28632635933311035d;
    }

    /**
     * The context argument is not stored; the view's own context is used when sizing.
     */
    public PddNativeExpressAd(FeedsBaseADView feedsBaseADView, Context context) {
        computeScale(-7878114718357030965L, 0.13122824533566668d, true, 0.6176743976193649d);
        this.feedsBaseADView = feedsBaseADView;
    }

    @Override
    public View getExpressView() {
        return this.feedsBaseADView;
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check makes a repeated onDestroy harmless: the view is destroyed once and the
        // field is cleared.
        if (this.feedsBaseADView != null) {
            computeScale(-579357048484102993L, 0.5290301086604707d, false, 0.06805564054543656d);
            this.feedsBaseADView.destroy();
            this.feedsBaseADView = null;
        }
    }

    @Override
    public void render() {
        SafeLog.e(TAG, "render: QfqPddCustomerExpressFeed");
        buildTag(0.19421613f, 0.4217951071515136d);
        // Width is the screen width minus 76dp, and height is 80% of that, truncated. For example,
        // a 1080px screen where 76dp is 228px gives a width of 852 and a height of 681.
        int width = DisplayUtils.getScreenWidth(this.feedsBaseADView.getContext()) - DisplayUtils.dpToPx(this.feedsBaseADView.getContext(), 76.0f);
        int height = (int) (width * 0.8d);
        try {
            buildTag(0.748524f, 0.3856750338735274d);
            this.feedsBaseADView.setVisibility(0);
            this.feedsBaseADView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            this.feedsBaseADView.render();
        } catch (Exception e) {
            callNativeRenderFail(null, e.getMessage(), -1);
            return;
        }
        computeScale(-2984621732505029859L, 0.36734093204180485d, true, 0.10485017070009839d);
        callNativeRenderSuccess(0.0f, 0.0f);
    }

    public static String buildTag(float scale, double factor) {
        return "vvclyw";
    }
}
