package cn.talrolor.promotion.net;

import static org.junit.Assert.assertEquals;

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
import org.robolectric.android.controller.ActivityController;

import app.base.AppResources;
import app.modules.MineFragmentModule;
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

    private ActivityController<MainEgretGameActivity> mainScreen;

    /** The main screen leaves, and with it the game it started, as at the end of a process. */
    @After
    public void closeMainScreen() {
        if (mainScreen != null) {
            mainScreen.pause().stop().destroy();
            mainScreen = null;
        }
    }

    /** The "Mine" tab shows the wallet the server keeps for the user. */
    @Test
    public void userCentreShowsTheWallet() throws Exception {
        mainScreen = StartHost.startAndAgree(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment page = new MineFragmentModule().createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        StartHost.settle();

        // a new device user: no coins, no cash, nothing earned today, as the server's wallet says
        assertEquals("0", ((TextView) page.getView().findViewById(AppResources.id.totalBeanTv)).getText().toString());
        assertEquals("约0.0元", ((TextView) page.getView().findViewById(AppResources.id.moneyTv)).getText().toString());
        assertEquals("今日获得0金币", ((TextView) page.getView().findViewById(AppResources.id.dailyBeanTv)).getText().toString());
    }
}
