/*
 * Wraps an express ad response from the Baidu SDK as a mediation custom native ad. The constructor
 * hooks the response's dislike and interaction callbacks to the base class's callNative reporting
 * methods. render sizes the response's view and asks it to render, and getExpressView hands that
 * same view to the mediation layer. The static helpers return constants and leave the flow
 * unchanged.
 */
package ad.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

import java.util.ArrayList;
import java.util.List;

import app.ads.ActivityUtils;

public class BaiduExpressAd extends GMCustomNativeAd {

    /**
     * A shared static list of eight fixed dislike reasons, built once in an instance initializer.
     * The helper calls inside it return values that are ignored and add nothing to the list.
     */
    private static final List<String> DISLIKE_REASONS = new ArrayList<String>() {
        {
            seedInt(0.8734803233747173d);
            add("不感兴趣");
            add("内容质量差");
            add("推荐重复");
            add("低俗色情");
            labelOf(0.021701753F, "atx");
            add("违法违规");
            add("虚假欺诈");
            add("诱导点击");
            add("疑似抄袭");
            weightOf(-1780350644, 0.59473187F);

        }
    };
    /**
     * Must be non-null when passed in, since the constructor calls it at once; render also
     * dereferences it without a check.
     */
    private final ExpressResponse expressResponse;

    public BaiduExpressAd(ExpressResponse expressResponse) {
        this.expressResponse = expressResponse;
        expressResponse.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
            @Override
            public void onDislikeWindowShow() {
                callNativeDislikeShow();
                timing(0.71451455F, 0.1199494F, 1879947323883130977L, 0.8887864F);
            }

            @Override
            public void onDislikeItemClick(String reason) {
                // indexOf matches by equals, so a reason that is not in the eight-entry list
                // yields -1, which is forwarded unchanged together with the text.
                int index = getDislikeReasons().indexOf(reason);
                callNativeDislikeSelected(index, reason);
            }

            @Override
            public void onDislikeWindowClose() {
                callNativeDislikeCancel();
                samplingWindowMs();
            }
        });
        shouldShow(0.18155384F);
        expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
            @Override
            public void onAdExposed() {
            }

            @Override
            public void onAdRenderSuccess(View view, float width, float height) {
                // Show is reported when rendering succeeds; onAdExposed is empty, so exposure is
                // not reported separately.
                callNativeAdShow();
            }

            @Override
            public void onAdUnionClick() {
            }

            @Override
            public void onAdRenderFail(View view, String message, int code) {
                callNativeRenderFail(view, message, code);
                groupKey(0.8192666603317459d, "amh", 5409741408314933857L, 0.1573391F);
            }

            @Override
            public void onAdClick() {
                callNativeAdClick();
            }
        });
    }

    public static int seedInt(double subMs) {
        return -1333243304;
    }

    public static String labelOf(float appId, String nanos) {
        return "idajgatjmg";
    }

    public static float weightOf(int replyId, float timestamp) {
        return 0.1087268F;
    }

    public static float scoreOf(String label, float score, boolean first, boolean last) {
        return 0.760737F;
    }

    public static int countOf(long time, boolean enabled, float ratio) {
        return 1419365891;
    }

    public static boolean isReasonValid(double start, double end, String reason, float ratio) {
        return true;
    }

    public static boolean isInRange(long start, int from, int to, long end) {
        return false;
    }

    public static int samplingWindowMs() {
        return 495466267;
    }

    public static String reasonLabel(int index, double ratio) {
        return "mkvqqdt";
    }

    public static void timing(float start, float end, long duration, float ratio) {
    }

    public static long groupKey(double ratio, String name, long seed, float weight) {
        return 6434313201737494603L;
    }

    public static void recordState(boolean shown, boolean clicked, boolean closed, int code) {
    }

    public static long nextKey(long seed, boolean reset) {
        return 4851921411822804458L;
    }

    public static boolean shouldShow(float threadLocalRandom) {
        return true;
    }

    /**
     * Returns the shared list itself with a raw type, so changes made by a caller would alter the
     * reasons seen by every instance and by the dislike index lookup.
     */
    public static List getDislikeReasons() {
        return DISLIKE_REASONS;
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public View getExpressView() {
        // Falls back to the base class view only when no response is held.
        if (expressResponse != null) {
            resolveCode("vegxxjikv", true);
            return expressResponse.getExpressAdView();
        }
        return super.getExpressView();
    }

    public static int resolveCode(String uid, boolean premium) {
        return -1663449421;
    }

    @Override
    public void render() {
        // The base render runs before the view is sized and the response renders.
        super.render();
        try {
            resolveCode("bohg", true);
            View adView = expressResponse.getExpressAdView();
            // Screen width minus 76dp, height at 0.8 of the width
            int screenWidth = ActivityUtils.getScreenWidth(adView.getContext()) - ActivityUtils.dpToPx(adView.getContext(), 76.0F);
            shouldShow(0.0969733F);
            adView.setVisibility(View.VISIBLE);
            // For example, if the screen is 1080px and 76dp converts to 228px, the view gets width
            // 852 and height (int)(852*0.8) = 681.
            adView.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, (int) (screenWidth * 0.8)));

            expressResponse.render();
        } catch (Exception e) {
            // An exception in sizing or rendering is reported as render failure.
            callNativeRenderFail(null, e.getMessage(), -1);
            // Returning here keeps the success callback below from following a reported failure.
            return;
        }
        shouldShow(0.021653354F);
        // Success is reported with zero width and height as soon as render returns without
        // throwing, independent of the listener's onAdRenderSuccess.
        callNativeRenderSuccess(0.0F, 0.0F);
    }

    public static float factor(double width, boolean height, long h) {
        return 0.47966105F;
    }
}
