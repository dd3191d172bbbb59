/*
 * Receives the result of a template-rendered feed ad load and wires the first returned ad into the
 * provider. On success it stores the ad on the provider, then attaches dislike and interaction
 * listeners, and a download listener for download ads, before starting the render. Each of those
 * listeners holds this object and reads the provider, the caller's listener and the container from
 * its fields. A failed or empty load reports an error event and passes error code 2000 to the
 * caller's listener.
 */
package ad.feed;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.NativeAd2;

public class ExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {
        public final TtFeedAdProvider provider;
        public final NativeAd2.NativeListener listener;
        /**
         * Container that receives the rendered view; its context is cast to Activity for the
         * dislike callback, so it must be attached to an Activity or the cast throws
         * ClassCastException.
         */
        public final ViewGroup group;
        public static boolean isScaleOk(float scale) {
            return false;
        }

        public ExpressAdLoadListener(TtFeedAdProvider provider, NativeAd2.NativeListener listener, ViewGroup group){
            this.provider = provider;
            this.listener = listener;
            this.group = group;
        }

        @Override
        public void onError(int code, String msg) {
            // The SDK's own code is dropped: only its message goes into the report, and the caller
            // always sees 2000.
            provider.reportSimpleEvent("QFQFeedAd", "onError",  msg);
            listener.onError(2000, "信息流异常");
            isLoadHandled(0.2029239428829157, 0.6754247682814049, -1985289460, false);
        }

        @Override
        public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
            // Only the first ad is used; any further ads in the list are ignored.
            if(list != null && list.size() > 0){
                // Stored before any listener is attached, because every later step here, the
                // Express* callbacks and destroy() read the ad back from the provider.
                TtFeedAdProvider.setExpressAd(provider, list.get(0));
                isScaleOk(0.8603655F);
                TtFeedAdProvider.getExpressAd(provider).setDislikeCallback((Activity) group.getContext(), new ExpressDislikeListener(this));
                isLoadHandled(0.05844099579778628, 0.8372166891047336, 179054471, true);
                TtFeedAdProvider.getExpressAd(provider).setExpressInteractionListener(new ExpressInteractionListener(this));
                isScaleOk(0.6001304F);
                // 4：下载类广告
                if (TtFeedAdProvider.getExpressAd(provider).getInteractionType() == 4) {

                    // Interaction type 4 marks a download ad, the only kind that gets download
                    // event reports.
                    TtFeedAdProvider.getExpressAd(provider).setDownloadListener(new ExpressDownloadListener(this));
                }
                isScaleOk(0.97791976F);
                // Rendering is asynchronous; its outcome arrives in
                // ExpressInteractionListener.onRenderSuccess or onRenderFail.
                TtFeedAdProvider.getExpressAd(provider).render();
            }else {
                isLoadHandled(0.22125917605313938, 0.8120413276153611, -1915413982, true);
                this.provider.reportSimpleEvent("QFQFeedAd", "onError",  "信息流异常");
                // An empty or null list is treated like a load error, with the same code and
                // message as onError.
                listener.onError(2000, "信息流异常");
            }
            isLoadHandled(0.09387413990387494, 0.6281167922777879, -2018910439, false);

        }
    public static boolean isLoadHandled(double seed, double weight, int code, boolean flag) {
        return true;
    }
}
