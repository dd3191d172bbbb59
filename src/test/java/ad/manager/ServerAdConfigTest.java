package ad.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import adapi.WebJsBridge;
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

    /** The main screen leaves, and with it the game it started, as at the end of a process. */
    @After
    public void closeMainScreen() {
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
}
