package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kwad.sdk.api.proxy.app.KsRewardVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ads.RewardHintHelper;
import app.ads.widget.AdWebView;
import app.ads.widget.LoadingViewFactory;
import app.config2.AdLoader;
import app.ads.widget.NetworkErrorView;

/** Jobs of the ads-app area: the reward hint over reward videos, and the ad widgets. */
@RunWith(RobolectricTestRunner.class)
public class AdsAppTest {

    private static final String HINT = "不要提前关闭，完整看完视频才能获得奖励哦";

    @Test
    public void rewardHintShowsOverTheRewardVideoScreenAndGoesWithIt() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RewardHintHelper hint = new RewardHintHelper();
        hint.attach(host);

        ActivityController<KsRewardVideoActivity> video = Robolectric.buildActivity(KsRewardVideoActivity.class).create();
        TextView hintView = findText(video.get().getWindow().getDecorView(), HINT);
        assertNotNull(hintView);
        assertEquals(View.INVISIBLE, hintView.getVisibility());

        hint.showHint();
        assertEquals(View.VISIBLE, hintView.getVisibility());

        video.destroy();
        assertNull(findText(video.get().getWindow().getDecorView(), HINT));
    }

    @Test
    public void rewardHintLeavesOtherScreensAlone() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new RewardHintHelper().attach(host);
        Activity other = Robolectric.buildActivity(Activity.class).create().get();
        assertNull(findText(other.getWindow().getDecorView(), HINT));
    }

    @Test
    public void adWebViewShowsItsErrorPanelForAFailedPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdWebView web = new AdWebView(activity, null);
        web.errorPanel = new NetworkErrorView(activity, null);
        web.errorPanel.setVisibility(View.GONE);
        web.loadPage("https://example.invalid/page");

        web.showLoadError(activity, -2, "https://example.invalid/page");
        assertEquals(View.GONE, web.errorPanel.getVisibility());
        web.showLoadError(activity, -8, "https://example.invalid/other.png");
        assertEquals(View.GONE, web.errorPanel.getVisibility());

        web.showLoadError(activity, -8, "https://example.invalid/page");
        assertEquals(View.VISIBLE, web.errorPanel.getVisibility());
        assertEquals("数据加载失败了~", web.errorPanel.errorText.getText().toString());

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        web.showLoadError(activity, -2, "https://example.invalid/page");
        assertEquals("您的手机网络不太顺畅哦~", web.errorPanel.errorText.getText().toString());
    }

    @Test
    public void loadingViewShowsWhileLoadingAndGoesWhenLoaded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingViewFactory factory = new LoadingViewFactory();
        AdLoader.AdEventListener page = new AdLoader.AdEventListener(activity, null);

        View loading = factory.getView(page, null, 1);
        assertNotNull(findText(loading, "加载中"));
        assertEquals(View.VISIBLE, loading.getVisibility());

        assertSame(loading, factory.getView(page, loading, 2));
        assertEquals(View.GONE, loading.getVisibility());
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
