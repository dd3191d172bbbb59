package cn.talrolor.promotion.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import app.adinit.AdSdkManager;
import app.usercenter.UserCenterManager;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.TestServer;
import cn.talrolor.promotion.start.StartHost;
import cn.talrolor.promotion.ui.withdraw.guide_np.QuestionGuideActivity;
import com.renbezo.sdk.core.activity.PopWindowActivity;
import sdk.reward.core.feature.popad.pack.TakePopupActivity;
import vip.qufenqian.crayfish.function.egret.MainEgretGameActivity;

/** What the home screen joins: the welcome-back reward and the newcomer quiz. */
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

    /**
     * A user who comes back on a later day is welcomed on the home screen; doubling it plays the
     * video, then the server doubles it (charge/multipledo) and the pop-up shows the doubled reward.
     */
    @Test
    public void aReturningUserIsWelcomedAndTheDoubledRewardIsPaid() throws Exception {
        start();
        // the first day's home screen has no welcome-back reward
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        StartHost.settle();
        mainScreen.pause().stop().destroy();
        TestServer.passDays(1);
        mainScreen = StartHost.launchAndAgree(RuntimeEnvironment.getApplication(), new Activity[1]);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        StartHost.settle();

        TakePopupActivity welcome = Robolectric.buildActivity(TakePopupActivity.class, lastStarted(TakePopupActivity.class)).setup().get();
        assertEquals("Welcome back", ((TextView) welcome.findViewById(sdk.reward.core.R.id.packRewardTv)).getText().toString());
        welcome.findViewById(sdk.reward.core.R.id.packRewardOpenFl).performClick();
        StartHost.settle();
        assertTrue(StartHost.closeAd(mainScreen.get().getWindow().getDecorView()));
        StartHost.settle();

        PopWindowActivity doubled = Robolectric.buildActivity(PopWindowActivity.class, lastStarted(PopWindowActivity.class)).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("1000 \u91d1\u5e01", ((TextView) doubled.findViewById(com.renbezo.sdk.R.id.qfq_popwindow_desc_tv)).getText().toString());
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
        assertEquals(quiz.getString(R.string.start_quiz_question), ((TextView) quiz.findViewById(R.id.tv_info_1)).getText().toString());
        assertEquals(android.view.View.INVISIBLE, quiz.findViewById(R.id.tv_info_2_1).getVisibility());
    }
}
