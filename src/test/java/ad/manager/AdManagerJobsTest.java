package ad.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import ad.config.model.AdConfigResponse;
import adapi.WebJsBridge;
import ads.AdConfig;
import app.adinit.AdSdkManager;
import vch.qqf.common.loader.QfqAdLoader;

/** The ads that pages and tasks ask AdManager for, each through the ad SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerJobsTest {

    private static Activity startSdkWithAdSlots() {
        // the SDK starts with the app's info, then with the ad config the server sends once privacy is agreed
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(),
                new AdConfig.Builder().setAppId("app-1").setAppName("Promotion").build(), false, null);
        AdSdkManager.setAdConfig(AdSdkManager.getInstance(), new Gson().fromJson("{\"adTurn\":1,"
                + "\"platform\":[{\"channel\":\"csj_un\",\"id\":\"gm-app\"},{\"channel\":\"csj\",\"id\":\"pangle-app\"}],"
                + "\"csj_unEnable\":{\"splashBottomCode\":\"pangle_splash_1\"},"
                + "\"position\":[{\"code\":\"task_reward\",\"csj_unEnable\":1,\"csj_un\":\"gm_reward_1\"},"
                + "{\"code\":\"start_splash\",\"csj_unEnable\":1,\"csj_un\":\"gm_splash_1\"}]}",
                AdConfigResponse.AdConfigModel.class));
        AdSdkManager.getInstance().setAgreed(true, null);
        ShadowLooper.idleMainLooper();
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void aClosedRewardVideoGrantsTheRewardToTheCaller() {
        Activity activity = startSdkWithAdSlots();
        List<String> results = new ArrayList<>();

        AdManager.loadRewardedVideo(activity, new WebJsBridge().setAdCode("task_reward"),
                (complete, data) -> results.add(complete + ":" + data));
        ShadowLooper.idleMainLooper();
        assertTrue(results.isEmpty());

        ViewGroup content = activity.findViewById(android.R.id.content);
        View screen = content.getChildAt(content.getChildCount() - 1);
        Button close = (Button) ((ViewGroup) screen).getChildAt(1);
        close.performClick();
        ShadowLooper.idleMainLooper();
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
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);

        assertEquals("[close]", events.toString());
    }
}
