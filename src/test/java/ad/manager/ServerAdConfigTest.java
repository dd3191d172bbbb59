package ad.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import ad.popwindow.WebViewActivity;
import adapi.WebJsBridge;
import adstandin.AdStage;
import app.adinit.AdSdkManager;
import cn.talrolor.promotion.TestServer;
import cn.talrolor.promotion.start.StartHost;
import vip.qufenqian.crayfish.function.egret.MainEgretGameActivity;

/** The ad config the started program fetches from the server is the one its ads load with. */
@RunWith(RobolectricTestRunner.class)
public class ServerAdConfigTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    private ActivityController<MainEgretGameActivity> mainScreen;
    private ActivityController<WebViewActivity> page;

    /** The main screen leaves, and with it the game it started, as at the end of a process. */
    @After
    public void closeMainScreen() {
        if (page != null) {
            page.pause().stop().destroy();
        }
        if (mainScreen != null) {
            mainScreen.pause().stop().destroy();
        }
    }

    @Test
    public void afterConsentTheRewardVideoOfTheServersSlotPlaysAndRewards() throws Exception {
        // Robolectric keeps static state between test classes: no ad config is known before the start
        AdSdkManager.setAdConfig(AdSdkManager.getInstance(), null);
        mainScreen = StartHost.startAndAgree(RuntimeEnvironment.getApplication());
        Activity main = mainScreen.get();

        List<String> results = new ArrayList<>();
        AdManager.loadRewardedVideo(main, new WebJsBridge().setAdCode("np_reward"),
                (complete, data) -> results.add(String.valueOf(complete)));
        StartHost.settle();
        assertTrue(results.isEmpty());
        ViewGroup content = main.findViewById(android.R.id.content);
        ViewGroup screen = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        ((Button) screen.getChildAt(1)).performClick();
        StartHost.settle();

        assertEquals("[true]", results.toString());
    }

    /**
     * The page behind "联系客服" on the "我的" tab asks its QFQ bridge for a banner in place: the banner
     * of the server's interstitial slot comes up over that page.
     */
    @Test
    public void aPageOfTheStartedProgramShowsTheBannerItAsksItsBridgeFor() throws Exception {
        AdSdkManager.setAdConfig(AdSdkManager.getInstance(), null);
        mainScreen = StartHost.startAndAgree(RuntimeEnvironment.getApplication());
        Activity main = mainScreen.get();
        clickText(main.findViewById(android.R.id.content), "\u6211\u7684");
        StartHost.settle();
        clickText(main.findViewById(android.R.id.content), "\u8054\u7cfb\u5ba2\u670d");
        Intent toPage = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), toPage.getComponent().getClassName());
        page = Robolectric.buildActivity(WebViewActivity.class, toPage).setup();
        Activity shown = page.get();
        android.webkit.WebView web = find(shown.findViewById(android.R.id.content), android.webkit.WebView.class);
        Object qfq = Shadows.shadowOf(web).getJavascriptInterface("QFQ");

        qfq.getClass().getMethod("openInteractionDialog", String.class, int.class, String.class)
                .invoke(qfq, "np_close_newinteraction", 1, "{\"launchActivity\":false}");
        StartHost.settle();

        ViewGroup content = shown.findViewById(android.R.id.content);
        View banner = content.getChildAt(content.getChildCount() - 1);
        assertEquals(AdStage.TAG, banner.getTag());
        assertTrue(((TextView) ((ViewGroup) banner).getChildAt(0)).getText().toString().startsWith("Interstitial "));
    }

    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            View target = view;
            while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            return target.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
