package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.adsdk.core.feature.popad.dialog.PullVideoDialog2Activity;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ad.config.model.AdConfigResponse;
import ad.config.model.bean.AdPopupInfo;
import ad.qfq.QfqAdEventAdapter;
import ad.qfq.QfqFeedAdapter;
import ad.qfq.VideoShowCallback;
import ads2.FullscreenAdLoader;
import ads.AdConfig;
import ad.view.QfqNativeFeedAdView;
import adstandin.AdStage;
import app.adinit.AdSdkInitializer;
import app.adinit.AdSdkManager;
import app.ads.AdConfigLookup;
import app.ads.PrefsUtils;
import app.ads.SignUtils;
import app.ads.loader.AdLoadHelper;
import app.bootstrap.EventCenter;
import app.sdk.core.ad.popwindow.AdPopActivity;
import com.renbezo.sdk.core.activity.PopWindowActivity;
import vch.qqf.common.loader.QfqAdLoader;

/** Jobs of AdLoadHelper, the ad facade that screens and bridges call, through the ad stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdsAppJobsTest {

    private static final String CONFIG = "{\"model\":{\"adTurn\":1,\"isForceWaterfall\":1,\"position\":["
            + "{\"code\":\"task_reward\",\"csj_un\":\"gm-reward-1\",\"csj_unEnable\":1},"
            + "{\"code\":\"task_full\",\"csj_un\":\"gm-full-1\",\"csj_unEnable\":1},"
            + "{\"code\":\"task_feed\",\"csj_un\":\"gm-feed-1\",\"csj_unEnable\":1},"
            + "{\"code\":\"task_native\",\"csj_un\":\"gm-native-1\",\"csj_unEnable\":1},"
            + "{\"code\":\"task_inter\",\"csj_un\":\"gm-inter-1\",\"csj_unEnable\":1},"
            + "{\"code\":\"task_splash\",\"csj_un\":\"gm-splash-1\",\"csj_unEnable\":1}]}}";

    @After
    public void dropConfig() {
        AdSdkManager.setAdConfig(AdSdkManager.getInstance(), null);
    }

    /** The ad SDK's start before consent, the config the server sent, and the mediation SDK's start. */
    private static void startAds() {
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new AdConfig.Builder().build(), false, null);
        AdSdkManager.setAdConfig(AdSdkManager.getInstance(), new Gson().fromJson(CONFIG, AdConfigResponse.class).getModel());
        // the turn that the config's load stores with it
        PrefsUtils.putInt2(RuntimeEnvironment.getApplication(), "qfq_ad_turn", 1);
        AdSdkInitializer.init(RuntimeEnvironment.getApplication(), "app", "gm-app", false);
    }

    @Test
    public void rewardVideoPlaysAndReportsOneResultWhenClosed() {
        startAds();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();

        AdLoadHelper.loadRewardedVideoByCode(activity, "task_reward", (done, data) -> results.add(done + ":" + data));
        ShadowLooper.idleMainLooper();
        View ad = findAd(activity.getWindow().getDecorView());
        assertNotNull(ad);
        assertEquals(0, results.size());

        findButton(ad).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, results.size());
        assertEquals("true:gm-reward-1", results.get(0));
    }

    @Test
    public void fullScreenVideoTellsItsShowAndReportsSuccessWhenClosed() {
        startAds();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();

        AdLoadHelper.loadVideo(activity, 5, "task_full", new VideoShowCallback() {
            @Override
            public void onVideoShow() {
                events.add("show");
            }

            @Override
            public void onResponse(boolean done, String data) {
                events.add(done + ":" + data);
            }
        });
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("show"), events);

        findButton(findAd(activity.getWindow().getDecorView())).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("show", "true:gm-full-1"), events);
    }

    @Test
    public void popAdPageOpensForItsCodeOverTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        AdLoadHelper.prefetchAd(activity, "pop_home", false);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdPopActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("pop_home", started.getStringExtra("ad_code"));
        assertTrue(started.getBooleanExtra("is_transparent", false));
    }

    @Test
    public void adConfigLookupServesTheNextIdOfAListAfterEachShowAndKeepsTheLast() {
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new AdConfig.Builder().build(), false, null);
        AdSdkManager.setAdConfig(AdSdkManager.getInstance(), new Gson().fromJson(
                "{\"model\":{\"position\":[{\"code\":\"home_banner\",\"csj\":\"id-a,id-b\"}]}}",
                AdConfigResponse.class).getModel());

        assertEquals("id-a", AdConfigLookup.selectAd("home_banner", "csj", 2).getAdId());
        AdConfigLookup.refreshChannel("csj", 2);
        assertEquals("id-b", AdConfigLookup.selectAd("home_banner", "csj", 2).getAdId());
        AdConfigLookup.refreshChannel("csj", 2);
        assertEquals("id-b", AdConfigLookup.selectAd("home_banner", "csj", 2).getAdId());
    }

    @Test
    public void contentFeedReplacesTheContainerAndTellsItsImpression() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.addView(new View(activity));
        activity.setContentView(container);
        List<String> events = new ArrayList<>();

        AdLoadHelper.loadCpuAdDefault(activity, container, "cpu-app-1", new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdError(int code, String message) {
                events.add("error " + code);
            }
        });
        ShadowLooper.idleMainLooper();
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof CpuAdView);
        assertNotNull(findAd(container));
        assertEquals(Arrays.asList("show"), events);
    }

    @Test
    public void rewardVideoWithoutAnAdForItsCodeReportsFalseAtOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();

        AdLoadHelper.loadRewardedVideoByCode(activity, "task_reward", (done, data) -> results.add(done + ":" + data));
        assertEquals(1, results.size());
        assertEquals("false:null", results.get(0));
    }

    @Test
    public void popWindowOpensThePopupAndHandsItsResultToTheCallerOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();

        AdLoadHelper.loadPopWindow(activity, "pay", 0, "{\"title\":\"Reward\"}", results::add);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PopWindowActivity.class.getName(), started.getComponent().getClassName());
        AdPopupInfo info = (AdPopupInfo) started.getSerializableExtra("ext_popwindow_model");
        String key = SignUtils.md5(info.fromUrl);

        EventCenter.getInstance().notifyListener(key, "coin");
        EventCenter.getInstance().notifyListener(key, "close");
        assertEquals(1, results.size());
        assertEquals("coin", results.get(0));
    }

    @Test
    public void feedAdShowsInItsContainerAndTellsItsShow() {
        startAds();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<String> events = new ArrayList<>();

        AdLoadHelper.loadFeedInto(activity, container, "task_feed", new QfqAdEventAdapter() {
            @Override
            public void onAdShow() {
                events.add("show");
            }
        });
        ShadowLooper.idleMainLooper();
        assertNotNull(findAd(container));
        assertEquals(Arrays.asList("show"), events);
    }

    @Test
    public void nativeFeedAdIsBoundIntoItsContainer() {
        startAds();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<String> events = new ArrayList<>();

        AdLoadHelper.loadFeedAdWithType(activity, 1, container, "task_native", new QfqAdLoader.QfqFeedCallback() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdError(int code, String message) {
                events.add("error " + code);
            }
        });
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("show"), events);
        assertTrue(container.getChildCount() > 0);
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    /** A native feed view made in code, with no layout named, shows its ad in the default layout. */
    @Test
    public void nativeFeedViewMadeInCodeShowsItsAd() {
        startAds();
        // the app is open to ads in this turn
        AdSdkManager.setAdConfig(AdSdkManager.getInstance(),
                new Gson().fromJson(CONFIG.replace("\"adTurn\":1", "\"adTurn\":1,\"turn\":1"), AdConfigResponse.class).getModel());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();

        QfqNativeFeedAdView view = new QfqNativeFeedAdView(activity);
        activity.setContentView(view);
        view.setAdCode("task_native");
        view.setListener(new QfqFeedAdapter() {
            @Override
            public void onAdShow() {
                events.add("show");
            }
        });
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList("show"), events);
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    @Test
    public void interstitialShowsOverTheScreenAndTellsItsDismiss() {
        startAds();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();

        AdLoadHelper.loadInteractionAd(activity, 2, "task_inter", false, new FullscreenAdLoader.FullscreenAdListener() {
            @Override
            public void onAdClicked() {
                events.add("click");
            }

            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onDismiss() {
                events.add("dismiss");
            }

            @Override
            public void onError(int code, String msg) {
                events.add("error " + code);
            }
        });
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("show"), events);
        findButton(findAd(activity.getWindow().getDecorView())).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("show", "dismiss"), events);
    }

    @Test
    public void splashAdShowsInItsContainerAndClosesWhenSkipped() {
        startAds();
        List<String> events = new ArrayList<>();

        View ad = findAd(loadSplash(events));
        assertNotNull(ad);
        assertTrue(events.isEmpty());
        findButton(ad).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("close"), events);
    }

    @Test
    public void videoBehindADialogShowsItsTextsThenPlaysAndAnswersWhenClosed() {
        startAds();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();

        AdLoadHelper.loadVideoWithText(activity, 4, "task_reward", "Watch a video", "for 100 coins",
                (done, data) -> results.add(done + ":" + data));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(activity.getPackageManager().resolveActivity(started, 0));
        Activity dialog = Robolectric.buildActivity(PullVideoDialog2Activity.class, started).setup().get();
        assertNotNull(findText(dialog.getWindow().getDecorView(), "Watch a video"));
        assertNotNull(findText(dialog.getWindow().getDecorView(), "for 100 coins"));

        // after the dialog's time the reward video plays over the screen that asked for it
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        findButton(findAd(activity.getWindow().getDecorView())).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("true:null"), results);
    }

    @Test
    public void withAdsTurnedOffTheVideoDialogClosesAfterItsTimeWithoutAVideo() {
        startAds();
        PrefsUtils.putInt2(RuntimeEnvironment.getApplication(), "qfq_ad_turn", 0);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();

        AdLoadHelper.loadDialogVideoAd(activity, 4, "task_reward", "Reward", 100, "coins",
                (done, data) -> results.add(done + ":" + data));
        assertTrue(results.isEmpty());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(findAd(activity.getWindow().getDecorView()));
        assertEquals(Arrays.asList("true:null"), results);
    }

    @Test
    public void groMoreSplashWithoutAPangleFallbackSlotReportsAnErrorAndShowsNothing() {
        startAds();
        AdSdkManager.setAdConfig(AdSdkManager.getInstance(), new Gson().fromJson(CONFIG.replace("\"isForceWaterfall\":1,", ""),
                AdConfigResponse.class).getModel());
        List<String> events = new ArrayList<>();

        FrameLayout container = loadSplash(events);
        assertEquals(Arrays.asList("error"), events);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void adConfigLookupTakesTheTopOnSlotBeforeTheGroMoreSlotOfAPosition() {
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new AdConfig.Builder().build(), false, null);
        AdSdkManager.setAdConfig(AdSdkManager.getInstance(), new Gson().fromJson("{\"model\":{\"position\":[{\"code\":\"home_video\","
                + "\"csj_un\":\"gm-1\",\"csj_unEnable\":1,\"top_un\":\"to-1\",\"top_unEnable\":1}]}}",
                AdConfigResponse.class).getModel());

        assertEquals("top_un", AdConfigLookup.selectUnitedAd("home_video", 4).getChannel());
        assertEquals("to-1", AdConfigLookup.selectUnitedAd("home_video", 4).getAdId());
    }

    /** A shown screen asks for the splash ad of "task_splash" in its container, which it returns; the ad's events go to events. */
    private static FrameLayout loadSplash(List<String> events) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        showWindow(activity);
        AdLoadHelper.loadSplash(activity, container, "task_splash", new QfqAdLoader.QfqSplashGoCallback() {
            @Override
            public void onClick() {
                events.add("click");
            }

            @Override
            public void onClose() {
                events.add("close");
            }

            @Override
            public void onError() {
                events.add("error");
            }
        });
        ShadowLooper.idleMainLooper();
        return container;
    }

    /**
     * What the platform does for a shown activity and Robolectric leaves out: it tells the window
     * that the app is visible (Robolectric adds the window without that flag, so every view's
     * window visibility stays GONE).
     */
    private static void showWindow(Activity activity) {
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        ShadowLooper.idleMainLooper();
    }

    private static View findAd(View view) {
        if (AdStage.TAG.equals(view.getTag())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findAd(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Button findButton(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
