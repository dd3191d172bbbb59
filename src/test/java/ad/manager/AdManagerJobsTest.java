package ad.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ad.config.model.bean.SimpleDialogConfig;
import ad.qfq.VideoCallback;
import adapi.FeedListener;
import adapi.WebJsBridge;
import ads.BannerAd;
import ads.FullscreenAd;
import adstandin.AdStage;
import app.adinit.AdSdkManager;
import cn.talrolor.promotion.start.StartHost;
import app.util3.AdCacheUtil;
import com.renbezo.sdk.core.activity.PopWindowActivity;
import app.client.core.sdk.ads.bean.AccountAdInfo;
import vch.qqf.common.loader.QfqAdLoader;
import xpf3.ijdopmjgmv0.nhqj5.lgujlsau3.hymyeo8.videodialog.AdLaunchActivity;
import xpf3.ijdopmjgmv0.nhqj5.lgujlsau3.hymyeo8.videodialog.PullVideoDialog2Activity;
import xpf3.ijdopmjgmv0.nhqj5.lgujlsau3.hymyeo8.videodialog.PullVideoDialogActivity;

/** The ads that pages and tasks ask AdManager for, each through the ad SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerJobsTest {

    private static Activity startSdkWithAdSlots() {
        return StartHost.startAdSdk("{\"adTurn\":1,"
                + "\"platform\":[{\"channel\":\"csj_un\",\"id\":\"gm-app\"},{\"channel\":\"csj\",\"id\":\"pangle-app\"}],"
                + "\"csj_unEnable\":{\"splashBottomCode\":\"pangle_splash_1\"},"
                + "\"position\":[{\"code\":\"task_reward\",\"csj_unEnable\":1,\"csj_un\":\"gm_reward_1\"},"
                + "{\"code\":\"start_splash\",\"csj_unEnable\":1,\"csj_un\":\"gm_splash_1\"},"
                + "{\"code\":\"task_fullscreen\",\"csj_unEnable\":1,\"csj_un\":\"gm_full_1\"},"
                + "{\"code\":\"home_feed\",\"csj_unEnable\":1,\"csj_un\":\"gm_feed_1\"},"
                + "{\"code\":\"task_native\",\"csj_unEnable\":1,\"csj_un\":\"gm_native_1\"},"
                + "{\"code\":\"task_interstitial\",\"csj_unEnable\":1,\"csj_un\":\"gm_inter_1\"},"
                + "{\"code\":\"home_banner\",\"csj_unEnable\":1,\"csj_un\":\"gm_banner_1\"},"
                + "{\"code\":\"checkin_reward\",\"csj_unEnable\":1,\"csj_un\":\"gm_reward_2\"},"
                + "{\"code\":\"close_interstitial_full\",\"csj_unEnable\":1,\"csj_un\":\"gm_inter_full_1\"}]}");
    }

    /** The ad config set here is not left to the test classes that follow. */
    @After
    public void forgetTheAdConfig() {
        AdSdkManager.setAdConfig(AdSdkManager.getInstance(), null);
    }

    @Test
    public void aClosedRewardVideoGrantsTheRewardToTheCaller() {
        Activity activity = startSdkWithAdSlots();
        List<String> results = new ArrayList<>();

        AdManager.loadRewardedVideo(activity, new WebJsBridge().setAdCode("task_reward"),
                (complete, data) -> results.add(complete + ":" + data));
        ShadowLooper.idleMainLooper();
        assertTrue(results.isEmpty());

        closeTheAdScreen(activity);

        assertEquals(1, results.size());
        assertTrue(results.get(0).startsWith("true"));
    }

    @Test
    public void aSlotCodeTheConfigDoesNotHoldAnswersNoRewardAtOnce() {
        Activity activity = startSdkWithAdSlots();
        List<String> results = new ArrayList<>();

        AdManager.loadRewardedVideo(activity, new WebJsBridge().setAdCode("no_such_slot"),
                (complete, data) -> results.add(complete + ":" + data));

        assertEquals("false:null", results.get(0));
    }

    @Test
    public void aSplashShowsInItsContainerAndClosesWhenItEnds() {
        Activity activity = startSdkWithAdSlots();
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

    @Test
    public void aClosedFullScreenVideoAnswersTheCaller() {
        Activity activity = startSdkWithAdSlots();
        List<String> results = new ArrayList<>();

        AdManager.loadFullScreenVideo(activity, new WebJsBridge().setAdCode("task_fullscreen"),
                (complete, data) -> results.add(String.valueOf(complete)));
        ShadowLooper.idleMainLooper();
        assertTrue(results.isEmpty());
        closeTheAdScreen(activity);

        assertEquals("[true]", results.toString());
    }

    @Test
    public void aFeedAdShowsInItsContainer() {
        Activity activity = startSdkWithAdSlots();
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
        assertTrue(container.getChildCount() > 0);
    }

    @Test
    public void aBannerShowsInItsContainer() {
        Activity activity = startSdkWithAdSlots();
        // GroMore's banner waits for Pangle, which the SDK starts for the config's "csj" platform
        AdSdkManager.initCsjSdkStatic(AdSdkManager.getInstance());
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<String> events = new ArrayList<>();

        AdManager.loadBannerAd(activity, "home_banner", container, new FullscreenAd.FullscreenListener() {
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
            public void onClose() {
                events.add("close");
            }
        });
        ShadowLooper.idleMainLooper();

        assertEquals("[show]", events.toString());
        assertEquals(AdStage.TAG, container.getChildAt(0).getTag());
    }

    @Test
    public void anInterstitialShowsAndTellsItsListenerWhenDismissed() {
        Activity activity = startSdkWithAdSlots();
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
    public void thePullVideoDialogShowsTheRewardThenPlaysTheVideoAndAnswersOnClose() {
        Activity activity = startSdkWithAdSlots();
        List<String> results = new ArrayList<>();

        AdManager.loadVideoWithCount(activity, 4, "task_reward", "Got ", 50, " coins",
                (complete, data) -> results.add(String.valueOf(complete)));

        Intent dialog = shadowOf(activity).getNextStartedActivity();
        assertEquals(PullVideoDialogActivity.class.getName(), dialog.getComponent().getClassName());
        assertEquals(50, ((AccountAdInfo) dialog.getSerializableExtra("ext_pull_video_dialog_model")).textInfo.number);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(results.isEmpty());
        closeTheAdScreen(activity);

        assertEquals("[true]", results.toString());
    }

    @Test
    public void theTextVideoDialogShowsItsLinesThenPlaysTheFullScreenVideoAndAnswersOnClose() {
        Activity activity = startSdkWithAdSlots();
        List<String> results = new ArrayList<>();

        AdManager.loadVideoWithText(activity, 5, "task_fullscreen", "Watch a video", "to double the coins",
                (complete, data) -> results.add(String.valueOf(complete)));

        Intent dialog = shadowOf(activity).getNextStartedActivity();
        assertEquals(PullVideoDialog2Activity.class.getName(), dialog.getComponent().getClassName());
        assertEquals("to double the coins", ((SimpleDialogConfig) dialog.getSerializableExtra("ext_pull_video_dialog_2_model")).text2);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(results.isEmpty());
        closeTheAdScreen(activity);

        assertEquals("[true]", results.toString());
    }

    @Test
    public void theBaiduContentFeedFillsItsContainerAndReportsItsImpression() {
        Activity activity = startSdkWithAdSlots();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<String> events = new ArrayList<>();

        AdManager.loadCpuAd(activity, container, "cpu-app-1", new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdError(int code, String message) {
                events.add("error " + message);
            }
        });
        ShadowLooper.idleMainLooper();

        assertEquals(1, container.getChildCount());
        assertEquals("[show]", events.toString());
    }

    @Test
    public void anInterstitialInItsOwnScreenShowsAndTheScreenClosesWithTheAd() {
        Activity activity = startSdkWithAdSlots();

        AdManager.loadInteractionAd(activity, 3, "task_interstitial", true, null);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdLaunchActivity.class.getName(), intent.getComponent().getClassName());
        AdLaunchActivity adScreen = Robolectric.buildActivity(AdLaunchActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(adScreen.isFinishing());
        closeTheAdScreen(adScreen);
        assertTrue(adScreen.isFinishing());
    }

    @Test
    public void aSelfRenderedNativeAdIsBoundIntoItsContainer() {
        Activity activity = startSdkWithAdSlots();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<String> events = new ArrayList<>();

        AdManager.loadNativeFeed(activity, 1, container, false, 0, 0, "task_native", new QfqAdLoader.QfqFeedCallback() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdError(int code, String message) {
                events.add("error " + message);
            }
        });
        ShadowLooper.idleMainLooper();

        assertEquals("[show]", events.toString());
        assertTrue(container.getChildCount() > 0);
    }

    @Test
    public void aPopWindowHandsTheTappedChoiceToItsCallerAndCloses() {
        Activity activity = startSdkWithAdSlots();
        List<String> results = new ArrayList<>();

        AdManager.loadPopWindow(activity, "task_double", 0, "{\"title\":\"Reward\",\"adCode\":\"home_feed\","
                + "\"closeButton\":{\"time\":3,\"visible\":1},\"topButtonInfo\":{\"text\":\"Double\",\"data\":\"double\"}}", results::add);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PopWindowActivity.class.getName(), started.getComponent().getClassName());
        PopWindowActivity popup = Robolectric.buildActivity(PopWindowActivity.class, started).setup().get();
        assertFalse(popup.isFinishing());
        popup.findViewById(com.renbezo.sdk.R.id.qfq_popwindow_top_rl).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("[double]", results.toString());
        assertTrue(popup.isFinishing());
        // the popup's close listener leaves the dispatcher a second later
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void aFullScreenInterstitialShowsAndAnswersTheCallerWhenClosed() {
        Activity activity = startSdkWithAdSlots();
        List<String> events = new ArrayList<>();

        AdManager.loadFullInteraction(activity, new WebJsBridge().setAdCode("close_interstitial_full"), new VideoCallback() {
            @Override
            public void onResult(boolean isCompleted) {
                events.add(String.valueOf(isCompleted));
            }

            @Override
            public void onAdShow() {
                events.add("show");
            }
        });
        ShadowLooper.idleMainLooper();
        assertEquals("[show]", events.toString());
        closeTheAdScreen(activity);

        assertEquals("[show, true]", events.toString());
    }

    @Test
    public void aRewardVideoPreloadedForAScreenWaitsInTheCache() {
        Activity activity = startSdkWithAdSlots();
        assertFalse(AdCacheUtil.isVideoCached(activity, "checkin_reward"));

        AdCacheUtil.preloadVideo(activity, "checkin_reward");
        ShadowLooper.idleMainLooper();
        assertTrue(AdCacheUtil.isVideoCached(activity, "checkin_reward"));
    }

    @Test
    public void aPopWindowWithoutAnAdForItsCodeClosesAtOnceAndAnswersEmpty() {
        Activity activity = startSdkWithAdSlots();
        List<String> results = new ArrayList<>();

        AdManager.loadPopWindow(activity, "task_empty", 0, "{\"title\":\"Reward\",\"adCode\":\"no_such_slot\","
                + "\"closeButton\":{\"time\":3}}", results::add);
        Intent started = shadowOf(activity).getNextStartedActivity();
        PopWindowActivity popup = Robolectric.buildActivity(PopWindowActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertTrue(popup.isFinishing());
        assertEquals(1, results.size());
        assertEquals("", results.get(0));
    }

    @Test
    public void aFullScreenInterstitialOfACodeWithoutAnAdAnswersFalseAtOnce() {
        Activity activity = startSdkWithAdSlots();
        List<String> events = new ArrayList<>();

        AdManager.loadFullInteraction(activity, new WebJsBridge().setAdCode("no_such_slot"), new VideoCallback() {
            @Override
            public void onResult(boolean isCompleted) {
                events.add(String.valueOf(isCompleted));
            }

            @Override
            public void onAdShow() {
                events.add("show");
            }
        });

        assertEquals("[false]", events.toString());
    }

    private static void closeTheAdScreen(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup screen = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        ((Button) screen.getChildAt(1)).performClick();
        ShadowLooper.idleMainLooper();
    }
}
