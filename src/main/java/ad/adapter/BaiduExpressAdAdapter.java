/*
 * Wraps a Baidu template ad as a Pangle GM custom native ad. The constructor installs Baidu
 * dislike and interaction listeners that forward each event to the matching GM callback, so they
 * are in place before any rendering. The host gets Baidu's prebuilt view from getExpressView, and
 * render sizes that view and asks Baidu to draw it.
 */
package ad.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

import java.util.ArrayList;
import java.util.List;

import app.ads4.DisplayUtils;

/**
 * Baidu ExpressResponse -> Pangle GMCustomNativeAd adapter.
 */
public class BaiduExpressAdAdapter extends GMCustomNativeAd {
    private final ExpressResponse expressResponse;

    /**
     * The dislike callback looks reasons up by their text, and their order in this list gives the
     * index passed to GM.
     */
    private final static List<String> DISLIKE_REASONS = new ArrayList<String>() {{
        add("不感兴趣");
        add("内容质量差");
        add("推荐重复");
        add("低俗色情");
        add("违法违规");
        add("虚假欺诈");
        add("诱导点击");
        add("疑似抄袭");
    }};

    public static List getDislikeReasons() {
        return DISLIKE_REASONS;
    }

    public BaiduExpressAdAdapter(ExpressResponse response) {
        this.expressResponse = response;

        response.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
            @Override
            public void onDislikeWindowShow() {
                callNativeDislikeShow();
            }

            @Override
            public void onDislikeItemClick(String reason) {
                // A reason missing from the list yields index -1 from indexOf, but its text is
                // still forwarded.
                callNativeDislikeSelected(getDislikeReasons().indexOf(reason), reason);
            }

            @Override
            public void onDislikeWindowClose() {
                callNativeDislikeCancel();
            }
        });

        response.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
            @Override
            public void onAdClick() {
                callNativeAdClick();
            }

            @Override
            public void onAdExposed() {
            }

            @Override
            public void onAdRenderSuccess(View view, float width, float height) {
                // Show is reported on Baidu's render success, not on its exposure callback.
                callNativeAdShow();
            }

            @Override
            public void onAdRenderFail(View view, String message, int code) {
                callNativeRenderFail(view, message, code);
            }

            @Override
            public void onAdUnionClick() {
            }
        });
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public View getExpressView() {
        View adView;
        // Falls back to the base class view only when no response was given.
        if (expressResponse != null) {
            adView = expressResponse.getExpressAdView();
            return adView;
        } else {
            return super.getExpressView();
        }
    }
    
    /**
     * 模板广告需要在这里调用 expressResponse.render() 渲染
     */
    @Override
    public void render() {
        super.render();
        try {
            final View adView = expressResponse.getExpressAdView();
            // Width is the screen width less 76 dp, and height is 80 percent of that width. On a
            // 1080 px wide screen where 76 dp is 228 px, width is 852 and height truncates 681.6
            // to 681.
            final int width = DisplayUtils.getScreenWidth(adView.getContext()) - DisplayUtils.dpToPx(adView.getContext(), 76.0F);
            final int height = (int) (width * 0.8);
            adView.setVisibility(View.VISIBLE);
            adView.setLayoutParams(new ViewGroup.LayoutParams(width, height));

            expressResponse.render();
        } catch (Exception e) {
            callNativeRenderFail(null, e.getMessage(), -1);
            return;
        }
        callNativeRenderSuccess(0f, 0f);
    }

    public static float getRatio() {
        return 0.840037f;
    }

}
