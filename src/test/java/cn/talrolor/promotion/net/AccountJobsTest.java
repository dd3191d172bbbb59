package cn.talrolor.promotion.net;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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

import app.base.AppResources;
import app.modules.MineFragmentModule;
import app.privacy.ui.PrivacyActivity;
import app.privacy.ui.SplashActivity;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.TestServer;
import cn.talrolor.promotion.start.StartHost;
import vip.qufenqian.crayfish.function.egret.MainEgretGameActivity;

/** The account jobs, after the program's start and the user's consent. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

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

    private static ActivityController<MainEgretGameActivity> mainScreen;

    /** The main screen leaves, and with it the game it started, as at the end of a process. */
    @After
    public void closeMainScreen() {
        if (mainScreen != null) {
            mainScreen.pause().stop().destroy();
            mainScreen = null;
        }
    }

    /** Launcher, splash and consent, as a user goes through them; the device is then bound at the server. */
    private static void startAndAgree() throws Exception {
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
        ShadowActivity shown = Shadows.shadowOf(consent);
        Shadows.shadowOf(splash).receiveResult(toConsent.intent, shown.getResultCode(), shown.getResultIntent());
        settle();
    }

    /** The "Mine" tab shows the wallet the server keeps for the user. */
    @Test
    public void userCentreShowsTheWallet() throws Exception {
        startAndAgree();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment page = new MineFragmentModule().createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        settle();

        // a new device user: no coins, no cash, nothing earned today, as the server's wallet says
        assertEquals("0", ((TextView) page.getView().findViewById(AppResources.id.totalBeanTv)).getText().toString());
        assertEquals("约0.0元", ((TextView) page.getView().findViewById(AppResources.id.moneyTv)).getText().toString());
        assertEquals("今日获得0金币", ((TextView) page.getView().findViewById(AppResources.id.dailyBeanTv)).getText().toString());
    }
}
