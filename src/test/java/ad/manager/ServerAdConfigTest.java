package ad.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ad.bridge.JsBridge;
import ad.bridge.JsBridge2;
import ad.popwindow.PageAdActivity;
import ad.popwindow.WebViewActivity;
import adapi.WebJsBridge;
import adstandin.AdStage;
import cn.talrolor.promotion.TestServer;
import com.adsdk.core.AppResources;
import com.renbezo.sdk.core.activity.PopWindowActivity;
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
        System.clearProperty("server.adPlatforms");
        if (page != null) {
            page.pause().stop().destroy();
        }
        if (mainScreen != null) {
            mainScreen.pause().stop().destroy();
        }
    }

    @Test
    public void afterConsentTheRewardVideoOfTheServersSlotPlaysAndRewards() throws Exception {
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

    @Test
    public void aClosedFullScreenVideoOfTheServersSlotAnswersTheCaller() throws Exception {
        mainScreen = StartHost.startAndAgree(RuntimeEnvironment.getApplication());
        Activity main = mainScreen.get();

        List<String> results = new ArrayList<>();
        AdManager.loadFullScreenVideoByCode(main, "np_fullscreen", (complete, data) -> results.add(String.valueOf(complete)));
        StartHost.settle();
        assertTrue(results.isEmpty());
        ViewGroup content = main.findViewById(android.R.id.content);
        ViewGroup screen = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        assertEquals(AdStage.TAG, screen.getTag());
        ((Button) screen.getChildAt(1)).performClick();
        StartHost.settle();

        assertEquals("[true]", results.toString());
        // the next video, loaded after the close, leaves with the process
        app.ads.AdManager.getInstance().pollFullScreenVideoAd(app.ads.AdConfigLookup.selectUnitedAd("np_fullscreen", 5));
    }

    /** With the setting server.adPlatforms=csj_un,csj the start's splash ad and a reward video come through GroMore. */
    @Test
    public void theAdPlatformsSettingSendsTheStartsSplashAndAVideoThroughGroMore() throws Exception {
        startWithTheAdsOf("csj_un");
    }

    /** With the setting server.adPlatforms=top_un,csj they come through TopOn, initialised with the server's app id for it. */
    @Test
    public void theAdPlatformsSettingSendsTheStartsSplashAndAVideoThroughTopOn() throws Exception {
        startWithTheAdsOf("top_un");
        String topOnAppId = org.robolectric.util.ReflectionHelpers.getStaticField(com.anythink.core.api.ATSDK.class, "appId");
        assertNotNull(topOnAppId);
        assertEquals(app.ads.AdConfigLookup.getPlatformId("backup"), topOnAppId);
    }

    /**
     * Starts the program with the setting server.adPlatforms naming the mediation (and Pangle): the
     * splash ad and a reward video show the slots of that mediation, and the video rewards.
     */
    private void startWithTheAdsOf(String mediation) throws Exception {
        System.setProperty("server.adPlatforms", mediation + ",csj");
        Activity[] splash = new Activity[1];
        mainScreen = StartHost.startAndAgree(RuntimeEnvironment.getApplication(), splash);
        Activity main = mainScreen.get();
        View splashAd = ((ViewGroup) splash[0].findViewById(cn.talrolor.promotion.R.id.splash_container)).findViewWithTag(AdStage.TAG);
        assertEquals("Splash " + slot(mediation, "splash"), ((TextView) ((ViewGroup) splashAd).getChildAt(0)).getText().toString());

        List<String> results = new ArrayList<>();
        AdManager.loadRewardedVideo(main, new WebJsBridge().setAdCode("np_reward"),
                (complete, data) -> results.add(String.valueOf(complete)));
        StartHost.settle();
        ViewGroup content = main.findViewById(android.R.id.content);
        ViewGroup screen = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        assertEquals("Reward video " + slot(mediation, "np_reward"), ((TextView) screen.getChildAt(0)).getText().toString());
        ((Button) screen.getChildAt(1)).performClick();
        StartHost.settle();
        assertEquals("[true]", results.toString());
    }

    /** The id of the slot of that mediation for the ad code, in the ad config the program loaded. */
    private static String slot(String mediation, String code) {
        for (ad.config.model.AdConfigResponse.PositionBean position : app.adinit.AdSdkManager.getInstance().getAdConfig().getPosition()) {
            if (position.getCode().equals(code)) {
                return mediation.equals("csj_un") ? position.getCsj_un() : position.getTop_un();
            }
        }
        return null;
    }

    /** Starts the program and opens the page behind "联系客服" on the "我的" tab; returns its web view. */
    private android.webkit.WebView openTheFeedbackPage() throws Exception {
        mainScreen = StartHost.startAndAgree(RuntimeEnvironment.getApplication());
        Activity main = mainScreen.get();
        clickText(main.findViewById(android.R.id.content), "\u6211\u7684");
        StartHost.settle();
        clickText(main.findViewById(android.R.id.content), "\u8054\u7cfb\u5ba2\u670d");
        Intent toPage = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), toPage.getComponent().getClassName());
        page = Robolectric.buildActivity(WebViewActivity.class, toPage).setup();
        return find(page.get().findViewById(android.R.id.content), android.webkit.WebView.class);
    }

    /** The page asks its QFQ bridge for a banner in place: the banner of the server's slot comes up over the page. */
    @Test
    public void aPageOfTheStartedProgramShowsTheBannerItAsksItsBridgeFor() throws Exception {
        JsBridge2 qfq = (JsBridge2) Shadows.shadowOf(openTheFeedbackPage()).getJavascriptInterface("QFQ");

        qfq.openInteractionDialog("np_close_newinteraction", 1, "{\"launchActivity\":false}");
        StartHost.settle();

        ViewGroup content = page.get().findViewById(android.R.id.content);
        View banner = content.getChildAt(content.getChildCount() - 1);
        assertEquals(AdStage.TAG, banner.getTag());
        assertTrue(((TextView) ((ViewGroup) banner).getChildAt(0)).getText().toString().startsWith("Interstitial "));
    }

    /** The page opens its red-packet page ad: the feed ad of the server's slot shows, and close unlocks after the countdown. */
    @Test
    public void aPageOpensItsPageAdWithTheFeedAdOfTheServersSlot() throws Exception {
        JsBridge qfq2019 = (JsBridge) Shadows.shadowOf(openTheFeedbackPage()).getJavascriptInterface("QFQ2019");

        qfq2019.openPageAd("{\"code\":\"np_feed\"}");
        Intent toAd = Shadows.shadowOf(page.get()).getNextStartedActivity();
        assertEquals(PageAdActivity.class.getName(), toAd.getComponent().getClassName());
        PageAdActivity adPage = Robolectric.buildActivity(PageAdActivity.class, toAd).setup().get();
        StartHost.settle();

        assertNotNull(adPage.findViewById(AppResources.id.adIvLayout).findViewWithTag(AdStage.TAG));
        View close = adPage.findViewById(AppResources.id.closeBtnRl);
        assertFalse(close.isEnabled());
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        close.performClick();
        assertTrue(adPage.isFinishing());
    }

    /** The page opens a pop window under its own address: the choice tapped there reaches the page. */
    @Test
    public void aPageHearsTheChoiceTappedInThePopWindowItOpened() throws Exception {
        android.webkit.WebView web = openTheFeedbackPage();
        String url = page.get().getIntent().getStringExtra("ext_webView_from_url");
        JsBridge2 qfq = (JsBridge2) Shadows.shadowOf(web).getJavascriptInterface("QFQ");

        qfq.openDialogWithType(0, url, "{\"title\":\"Reward\",\"adCode\":\"np_feed\",\"closeButton\":{\"time\":3},"
                + "\"topButtonInfo\":{\"text\":\"Double\",\"data\":\"double\"}}");
        Intent toPopup = Shadows.shadowOf(page.get()).getNextStartedActivity();
        PopWindowActivity popup = Robolectric.buildActivity(PopWindowActivity.class, toPopup).setup().get();
        popup.findViewById(com.renbezo.sdk.R.id.qfq_popwindow_top_rl).performClick();
        StartHost.settle();

        assertEquals("javascript:QFQ.onDialogButtonClick('double','" + url + "')", Shadows.shadowOf(web).getLastLoadedUrl());
        // the pop window leaves, and its listeners with it
        popup.closeAd();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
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
