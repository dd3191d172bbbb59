package ad.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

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

/** The reward video that a page or a task asks AdManager for: the reward reaches the caller when the video closes. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerRewardTest {

    private static Activity startSdkWithARewardSlot() {
        // the SDK starts with the app's info, then with the ad config the server sends once privacy is agreed
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(),
                new AdConfig.Builder().setAppId("app-1").setAppName("Promotion").build(), false, null);
        AdSdkManager.setAdConfig(AdSdkManager.getInstance(), new Gson().fromJson("{\"adTurn\":1,"
                + "\"platform\":[{\"channel\":\"csj_un\",\"id\":\"gm-app\"}],"
                + "\"position\":[{\"code\":\"task_reward\",\"csj_unEnable\":1,\"csj_un\":\"gm_reward_1\"}]}",
                AdConfigResponse.AdConfigModel.class));
        AdSdkManager.getInstance().setAgreed(true, null);
        ShadowLooper.idleMainLooper();
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void aClosedRewardVideoGrantsTheRewardToTheCaller() {
        Activity activity = startSdkWithARewardSlot();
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
        Activity activity = startSdkWithARewardSlot();
        List<String> results = new ArrayList<>();

        AdManager.loadRewardedVideo(activity, new WebJsBridge().setAdCode("no_such_slot"),
                (complete, data) -> results.add(complete + ":" + data));

        assertEquals("false:null", results.get(0));
    }
}
