package ad.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ad.manager.AdManager;
import adapi.FeedListener;
import adapi.WebJsBridge;
import ads.BannerAd;
import app.adinit.AdSdkManager;
import cn.talrolor.promotion.start.StartHost;
import app.privacy.ui.SplashManager;
import callback.SdkCallback;
import vch.qqf.common.loader.QfqAdLoader;

/** The TopOn (top_un) ads that AdManager's callers ask for, each through the TopOn stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TopOnAdsTest {

    private static Activity startSdkWithTopOnSlots() {
        return StartHost.startAdSdk("{\"adTurn\":1,"
                + "\"platform\":[{\"channel\":\"backup\",\"id\":\"topon-app\",\"appKey\":\"topon-key\"}],"
                + "\"position\":[{\"code\":\"task_reward\",\"top_unEnable\":1,\"top_un\":\"to_reward_1\"},"
                + "{\"code\":\"start_splash\",\"top_unEnable\":1,\"top_un\":\"to_splash_1\"},"
                + "{\"code\":\"splash\",\"top_unEnable\":1,\"top_un\":\"to_splash_2\"},"
                + "{\"code\":\"task_fullscreen\",\"top_unEnable\":1,\"top_un\":\"to_full_1\"},"
                + "{\"code\":\"home_feed\",\"top_unEnable\":1,\"top_un\":\"to_feed_1\"},"
                + "{\"code\":\"task_interstitial\",\"top_unEnable\":1,\"top_un\":\"to_inter_1\"}]}");
    }

    /** Neither the ad config nor the TopOn ads cached here are left to the test classes that follow. */
    @After
    public void forgetTheAdConfigAndCache() throws Exception {
        AdSdkManager.setAdConfig(AdSdkManager.getInstance(), null);
        Field cache = AdCacheTrigger.class.getDeclaredField("CACHE");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).keySet().removeIf(key -> key.toString().startsWith("top_un_"));
    }

    @Test
    public void aClosedRewardVideoGrantsTheRewardToTheCaller() {
        Activity activity = startSdkWithTopOnSlots();
        List<String> results = new ArrayList<>();

        AdManager.loadRewardedVideo(activity, new WebJsBridge().setAdCode("task_reward"),
                (complete, data) -> results.add(String.valueOf(complete)));
        ShadowLooper.idleMainLooper();
        assertTrue(results.isEmpty());
        closeTheAdScreen(activity);

        assertEquals("[true]", results.toString());
    }

    @Test
    public void aClosedFullScreenVideoAnswersTheCaller() {
        Activity activity = startSdkWithTopOnSlots();
        List<String> results = new ArrayList<>();

        AdManager.loadFullScreenVideo(activity, new WebJsBridge().setAdCode("task_fullscreen"),
                (complete, data) -> results.add(String.valueOf(complete)));
        ShadowLooper.idleMainLooper();
        assertTrue(results.isEmpty());
        closeTheAdScreen(activity);

        assertEquals("[true]", results.toString());
    }

    @Test
    public void anInterstitialShowsAndTellsItsListenerWhenDismissed() {
        Activity activity = startSdkWithTopOnSlots();
        List<String> events = new ArrayList<>();

        AdManager.loadInteractionAd(activity, 3, "task_interstitial", false, new BannerAd.BannerListener() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdClicked() {
                events.add("click");
            }

            @Override
            public void onError(int code, String msg) {
                events.add("error " + msg);
            }

            @Override
            public void onDismiss() {
                events.add("dismiss");
            }
        });
        ShadowLooper.idleMainLooper();
        closeTheAdScreen(activity);

        assertEquals("[show, dismiss]", events.toString());
    }

    @Test
    public void aSplashShowsInItsContainerAndClosesWhenItEnds() {
        Activity activity = startSdkWithTopOnSlots();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<String> events = new ArrayList<>();

        AdManager.loadSplash(activity, container, "start_splash", new QfqAdLoader.QfqSplashGoCallback() {
            @Override
            public void onClose() {
                events.add("close");
            }

            @Override
            public void onClick() {
                events.add("click");
            }

            @Override
            public void onError() {
                events.add("error");
            }
        });
        ShadowLooper.idleMainLooper();
        assertEquals(1, container.getChildCount());
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);

        assertEquals("[close]", events.toString());
    }

    /** The start's splash (SplashManager, code "splash") tells its screen of the TopOn show, then of the end. */
    @Test
    public void theStartsSplashHearsTheTopOnShowThenItsEnd() {
        Activity activity = startSdkWithTopOnSlots();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<String> events = new ArrayList<>();
        SplashManager.getInstance().addListener(new SdkCallback() {
            @Override
            public void onShow(String code, String errorCode, String message) {
                events.add("show " + code);
            }

            @Override
            public void onFinish(int code) {
                events.add("finish " + code);
            }
        });

        SplashManager.getInstance().showOtherSplash(activity, container, "splash", false);
        ShadowLooper.idleMainLooper();
        assertEquals("[show splash]", events.toString());
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);

        assertEquals("[show splash, finish 1]", events.toString());
    }

    /** The other facade's splash (app.ads.splash.SplashManager, code "splash") hears the TopOn show, then the end. */
    @Test
    public void theOtherFacadesSplashHearsTheTopOnShowThenItsEnd() {
        Activity activity = startSdkWithTopOnSlots();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<String> events = new ArrayList<>();
        app.ads.splash.SplashManager.getInstance().addListener(new app.permission.TipController() {
            @Override
            public void report(String code, String channel, String platform) {
                events.add("show " + code);
            }

            @Override
            public void setState(int state) {
                events.add("finish " + state);
            }
        });

        app.ads.splash.SplashManager.getInstance().showOtherSplash(activity, container, "splash", false);
        ShadowLooper.idleMainLooper();
        assertEquals("[show splash]", events.toString());
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);

        assertEquals("[show splash, finish 1]", events.toString());
    }

    @Test
    public void aFeedAdShowsInItsContainer() {
        Activity activity = startSdkWithTopOnSlots();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<String> events = new ArrayList<>();

        AdManager.loadFeedInGroup(activity, container, "home_feed", new FeedListener() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onError(int code, String msg) {
                events.add("error " + msg);
            }
        });
        ShadowLooper.idleMainLooper();

        assertEquals("[show]", events.toString());
        assertEquals(1, ((ViewGroup) container.findViewById(ad.R.id.native_ad_content_image_area)).getChildCount());
    }

    private static void closeTheAdScreen(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup screen = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        ((Button) screen.getChildAt(1)).performClick();
        ShadowLooper.idleMainLooper();
    }
}
