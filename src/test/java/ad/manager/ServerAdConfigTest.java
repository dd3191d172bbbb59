package ad.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import adapi.WebJsBridge;
import app.adinit.AdSdkManager;
import app.privacy.ui.PrivacyActivity;
import app.privacy.ui.SplashActivity;
import cn.talrolor.promotion.R;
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

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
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
        Application app = RuntimeEnvironment.getApplication();
        StartHost.startProcess(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        mainScreen = Robolectric.buildActivity(MainEgretGameActivity.class, launch).setup();
        Activity main = mainScreen.get();
        settle();
        Intent toSplash = Shadows.shadowOf(main).getNextStartedActivity();
        Activity splash = Robolectric.buildActivity(SplashActivity.class, toSplash).setup().get();
        settle();
        ShadowActivity.IntentForResult toConsent = Shadows.shadowOf(splash).getNextStartedActivityForResult();
        Activity consent = Robolectric.buildActivity(PrivacyActivity.class, toConsent.intent).setup().get();
        consent.findViewById(R.id.tv_positive).performClick();
        ShadowActivity shownConsent = Shadows.shadowOf(consent);
        Shadows.shadowOf(splash).receiveResult(toConsent.intent, shownConsent.getResultCode(), shownConsent.getResultIntent());
        settle();

        List<String> results = new ArrayList<>();
        AdManager.loadRewardedVideo(main, new WebJsBridge().setAdCode("np_reward"),
                (complete, data) -> results.add(String.valueOf(complete)));
        settle();
        assertTrue(results.isEmpty());
        ViewGroup content = main.findViewById(android.R.id.content);
        ViewGroup screen = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        ((Button) screen.getChildAt(1)).performClick();
        settle();

        assertEquals("[true]", results.toString());
    }
}
