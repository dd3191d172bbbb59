package cn.talrolor.promotion.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;


import app.adinit.AdSdkManager;
import app.usercenter.UserCenterManager;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.TestServer;
import cn.talrolor.promotion.start.StartHost;
import cn.talrolor.promotion.ui.withdraw.guide_np.QuestionGuideActivity;
import vip.qufenqian.crayfish.function.egret.MainEgretGameActivity;

/** What the home screen joins: the newcomer quiz. */
@RunWith(RobolectricTestRunner.class)
public class HomeJoinsTest {

    private ActivityController<MainEgretGameActivity> mainScreen;

    @After
    public void closeMainScreen() {
        System.clearProperty("server.npWithdraw");
        if (mainScreen != null) {
            mainScreen.pause().stop().destroy();
        }
        // a new process starts with no newcomer page shown yet
        Object feeds = ReflectionHelpers.getField(UserCenterManager.getInstance(), "homeFeedManager");
        ReflectionHelpers.setField(feeds, "lastShownTime", 0L);
    }

    /** Starts the program on a fresh server and goes on to the main screen. */
    private void start() throws Exception {
        TestServer.start();
        AdSdkManager.setAdConfig(AdSdkManager.getInstance(), null);
        mainScreen = StartHost.startAndAgree(RuntimeEnvironment.getApplication());
    }

    /** The last screen of that class that the program started. */
    private static Intent lastStarted(Class<? extends Activity> screen) {
        Intent found = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            found = screen.getName().equals(next.getComponent().getClassName()) ? next : found;
        }
        assertNotNull(screen.getName(), found);
        return found;
    }

    /** With the server's newcomer-quiz switch on, the newcomer's home screen opens the quiz for its amount. */
    @Test
    public void aNewcomerIsShownTheQuizWhenItsSwitchIsOn() throws Exception {
        System.setProperty("server.npWithdraw", "3000");
        start();
        mainScreen.pause().resume();
        StartHost.settle();

        QuestionGuideActivity quiz = Robolectric.buildActivity(QuestionGuideActivity.class, lastStarted(QuestionGuideActivity.class)).setup().get();
        assertEquals("0.3\u5143", ((TextView) quiz.findViewById(R.id.tv_money)).getText().toString());
    }
}
