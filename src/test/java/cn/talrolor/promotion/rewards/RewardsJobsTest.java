package cn.talrolor.promotion.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.adinit.AdSdkManager;
import app.base.AppResources;
import app.base.HomeActivity;
import app.checkin.CheckInActivity2;
import app.checkin.NewcomerRewardActivity;
import app.checkin.RewardVideoActivity;
import app.usercenter.HomeFeedManager;
import app.usercenter.UserCenterManager;
import app.withdraw.WithdrawFailureActivity;
import cn.talrolor.promotion.TestServer;
import cn.talrolor.promotion.start.StartHost;
import popup.reward.RewardPopupActivity;
import vip.qufenqian.crayfish.function.egret.MainEgretGameActivity;

/** Jobs of the rewards area: check-in, newcomer red packet, video reward, withdraw, money box. */
@RunWith(RobolectricTestRunner.class)
public class RewardsJobsTest {

    private ActivityController<MainEgretGameActivity> mainScreen;
    /** Check-in screens opened: each leaves (it keeps a static flag while it lives). */
    private final List<ActivityController<CheckInActivity2>> checkins = new ArrayList<>();

    /** The main screen leaves, and with it the game it started, as at the end of a process. */
    @After
    public void closeMainScreen() throws Exception {
        for (ActivityController<CheckInActivity2> checkin : checkins) {
            checkin.pause().stop().destroy();
        }
        if (mainScreen != null) {
            mainScreen.pause().stop().destroy();
        }
        // a new process starts with no newcomer red packet shown yet
        HomeFeedManager feeds = (HomeFeedManager) field(UserCenterManager.class, "homeFeedManager").get(UserCenterManager.getInstance());
        field(HomeFeedManager.class, "lastShownTime").setLong(feeds, 0);
    }

    private static java.lang.reflect.Field field(Class<?> owner, String name) throws NoSuchFieldException {
        java.lang.reflect.Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /**
     * Starts the program for a new user on a fresh server. The main screen resumes when the splash
     * over it closes, and its home timer asks for the check-in setting, which opens the newcomer
     * red packet; returns that request.
     */
    private ShadowActivity.IntentForResult startToNewcomer() throws Exception {
        TestServer.start();
        // Robolectric keeps static state between test classes: no ad config is known before the start
        AdSdkManager.setAdConfig(AdSdkManager.getInstance(), null);
        mainScreen = StartHost.startAndAgree(RuntimeEnvironment.getApplication());
        mainScreen.pause().resume();
        StartHost.settle();
        return startedForResult(NewcomerRewardActivity.class);
    }

    /** The last request of the main screen to open a screen of that class for a result. */
    private ShadowActivity.IntentForResult startedForResult(Class<? extends Activity> screen) {
        ShadowActivity.IntentForResult found = null;
        for (ShadowActivity.IntentForResult next; (next = shadowOf(mainScreen.get()).getNextStartedActivityForResult()) != null; ) {
            if (next.intent.getComponent().getClassName().equals(screen.getName())) {
                found = next;
            }
        }
        assertNotNull(screen.getName(), found);
        return found;
    }

    /** The user closes the newcomer red packet; a minute later the home timer opens the check-in. */
    private Activity openCheckinFromHome() throws Exception {
        ShadowActivity.IntentForResult toNewcomer = startToNewcomer();
        ActivityController<NewcomerRewardActivity> shown = Robolectric.buildActivity(NewcomerRewardActivity.class, toNewcomer.intent).setup();
        Activity newcomer = shown.get();
        newcomer.findViewById(AppResources.id.iv_close).performClick();
        shadowOf(mainScreen.get()).receiveResult(toNewcomer.intent, shadowOf(newcomer).getResultCode(), shadowOf(newcomer).getResultIntent());
        shown.pause().stop().destroy();
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        settleAnimated();
        mainScreen.pause();
        return showCheckin();
    }

    /** Shows the check-in screen that the main screen asked for last. */
    private Activity showCheckin() {
        ShadowActivity.IntentForResult toCheckin = startedForResult(CheckInActivity2.class);
        // not put in a window: its buttons pulse without end, and each frame would move the clock on
        checkins.add(Robolectric.buildActivity(CheckInActivity2.class, toCheckin.intent).create().start().postCreate(null).resume());
        return checkins.get(checkins.size() - 1).get();
    }

    /** The check-in, closed, is opened again without the home screen's data: it asks for the setting itself. */
    private Activity reopenCheckin() throws InterruptedException {
        checkins.remove(0).pause().stop().destroy();
        checkins.add(Robolectric.buildActivity(CheckInActivity2.class,
                new Intent(mainScreen.get(), CheckInActivity2.class)).create().start().postCreate(null).resume());
        settleAnimated();
        return checkins.get(0).get();
    }

    /** Shows the reward popup the flow started last, as the user sees it. */
    private static Activity lastRewardPopup() {
        Intent popup = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            popup = RewardPopupActivity.class.getName().equals(next.getComponent().getClassName()) ? next : popup;
        }
        assertNotNull(popup);
        // not put in a window: its button pulses without end, and each frame would move the clock on
        return Robolectric.buildActivity(RewardPopupActivity.class, popup).create().start().postCreate(null).resume().get();
    }

    /**
     * StartHost.settle for screens that pulse without end (each frame asks for the next): lets the
     * requests under way answer and runs a bounded number of the main thread's tasks.
     */
    private static void settleAnimated() throws InterruptedException {
        ShadowLooper main = shadowOf(android.os.Looper.getMainLooper());
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            for (int task = 0; task < 200 && !main.isIdle(); task++) {
                main.runOneTask();
            }
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The newcomer red packet opens over the started program; claiming it shows the "+x" spinner,
     * plays the reward video over the main screen, then the server pays it and the popup shows it.
     */
    @Test
    public void newcomerRedPacketFromTheStartIsPaidAfterItsVideo() throws Exception {
        ShadowActivity.IntentForResult toNewcomer = startToNewcomer();
        assertEquals(HomeActivity.REQUEST_CODE, toNewcomer.requestCode);
        Activity newcomer = Robolectric.buildActivity(NewcomerRewardActivity.class, toNewcomer.intent).setup().get();
        assertEquals("8800\u91d1\u5e01", text(newcomer, AppResources.id.tv_content));

        newcomer.findViewById(AppResources.id.ll_action).performClick();
        MainEgretGameActivity main = mainScreen.get();
        shadowOf(main).receiveResult(toNewcomer.intent, shadowOf(newcomer).getResultCode(), shadowOf(newcomer).getResultIntent());
        Intent spinner = shadowOf(main).getNextStartedActivity();
        assertEquals(RewardVideoActivity.class.getName(), spinner.getComponent().getClassName());
        assertEquals("+8800.0\u91d1\u5e01", spinner.getStringExtra("data"));
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        StartHost.settle();
        assertTrue(StartHost.closeAd(main.getWindow().getDecorView()));
        StartHost.settle();

        Activity popup = lastRewardPopup();
        assertEquals("\u65b0\u4eba\u5956\u52b1", text(popup, com.app.base.R.id.tv_title));
        assertEquals("+8800.0\u91d1\u5e01", text(popup, com.app.base.R.id.tv_reward));
    }

    /**
     * The home screen opens the check-in; the normal check-in pays day 1's coins in the popup, and
     * the check-in opened again counts down, in hours, to the next one.
     */
    @Test
    public void checkInFromHomeShowsTheRewardThenTheCountdownToTheNext() throws Exception {
        Activity checkin = openCheckinFromHome();
        assertEquals("\u53ef\u9886" + 2 + "\u6b21", text(checkin, AppResources.id.tv_day1_state));
        checkin.findViewById(AppResources.id.btn_normal).performClick();
        settleAnimated();
        assertTrue(checkin.isFinishing());
        assertEquals("+100\u91d1\u5e01", text(lastRewardPopup(), com.app.base.R.id.tv_reward));

        Activity again = reopenCheckin();
        assertTrue(text(again, AppResources.id.tv_check_in_info),
                text(again, AppResources.id.tv_check_in_info).matches("\u8ddd\u79bb\u4e0b\u6b21\u7b7e\u5230\uff1a01:5\\d:\\d\\d"));
    }

    /**
     * The red packet of the check-in opened from home plays the video of the server's
     * checkin_RP_reward slot on Pangle (the server's default platform), whose reward sends no ad
     * code; once it is watched, the red-packet check-in pays day 1's coins doubled.
     */
    @Test
    public void redPacketCheckInPlaysItsVideoThenPays() throws Exception {
        Activity checkin = openCheckinFromHome();
        checkin.findViewById(AppResources.id.btn_red_packet).performClick();
        // the video comes 2 s after the tap
        org.robolectric.shadows.ShadowSystemClock.advanceBy(2, TimeUnit.SECONDS);
        settleAnimated();
        assertTrue(StartHost.closeAd(checkin.getWindow().getDecorView()));
        settleAnimated();

        assertTrue(checkin.isFinishing());
        assertEquals("+200\u91d1\u5e01", text(lastRewardPopup(), com.app.base.R.id.tv_reward));
    }

    /**
     * Before the next check-in opens, the red-packet button only closes the check-in: no spinner,
     * no video, no check-in request.
     */
    @Test
    public void redPacketBeforeTheNextCheckinOpensOnlyCloses() throws Exception {
        openCheckinFromHome().findViewById(AppResources.id.btn_normal).performClick();
        settleAnimated();
        Activity again = reopenCheckin();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the first check-in opened
        }

        again.findViewById(AppResources.id.btn_red_packet).performClick();
        settleAnimated();
        assertTrue(again.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The video reward screen shows the "+x unit" its caller passes and closes after one turn. */
    @Test
    public void videoRewardScreenShowsTheRewardThenCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardVideoActivity.class)
                .putExtra("data", "+1.5金币");
        ActivityController<RewardVideoActivity> controller =
                Robolectric.buildActivity(RewardVideoActivity.class, intent).setup();
        RewardVideoActivity activity = controller.get();
        assertEquals("+1.5金币", ((TextView) activity.findViewById(AppResources.id.tv_content)).getText().toString());

        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
    }

    /**
     * The daily withdraw's "bind Alipay first" prompt shows the reward its caller passes, and its
     * close icon answers RESULT_CANCELED, which tells the withdraw popup not to submit.
     */
    @Test
    public void withdrawBindPromptShowsTheRewardAndCloseCancels() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawFailureActivity.class)
                .putExtra("reward", 2.50);
        WithdrawFailureActivity activity = Robolectric.buildActivity(WithdrawFailureActivity.class, intent).setup().get();
        assertEquals("2.5", ((TextView) activity.findViewById(app.core.feature.R.id.tv_info)).getText().toString());

        activity.findViewById(app.core.feature.R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity shadow = org.robolectric.Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());
        assertTrue(activity.isFinishing());
    }
}
