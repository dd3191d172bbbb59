package cn.talrolor.promotion.start;

import static cn.talrolor.promotion.start.StartHost.click;
import static cn.talrolor.promotion.start.StartHost.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import app.checkin.NewcomerRewardActivity;
import app.permission.settings.PermissionActivity;
import app.privacy.ui.PrivacyActivity;
import com.example.app.core.risk.RiskWarningActivity;
import app.privacy.ui.SplashActivity;
import app.privacy.ui.SplashManager;
import cn.talrolor.promotion.PromotionService;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.TestServer;
import cn.talrolor.promotion.application.MyApplication;
import cn.talrolor.promotion.ui.notification.NotificationBroadcastReceiver;
import cn.talrolor.promotion.ui.notification.NotificationExActivity;
import cn.talrolor.promotion.ui.withdraw.guide_np.AnswerResultAndWithdrawActivity;
import cn.talrolor.promotion.ui.withdraw.guide_np.QuestionGuideActivity;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vip.qufenqian.crayfish.function.egret.MainEgretGameActivity;

/**
 * The program's start (refusing consent), what the main screen leads to (settings, permissions,
 * home timer, notification card), the promotion notification, the risk warning, the newcomer quiz.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    private final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The screens leave, so no screen of this test stays started in the next. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    /** The launcher opens the splash, and the splash asks for consent before anything else. */
    private PrivacyActivity startToConsent(Context app) throws Exception {
        StartHost.startProcess(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainEgretGameActivity.class.getName(), launch.getComponent().getClassName());
        Activity main = open(MainEgretGameActivity.class, launch);
        ShadowLooper.idleMainLooper();
        Intent splash = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        SplashActivity splashScreen = open(SplashActivity.class, splash);
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult consent = shadowOf(splashScreen).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), consent.intent.getComponent().getClassName());
        assertEquals(PrivacyActivity.REQUEST_CODE, consent.requestCode);
        return open(PrivacyActivity.class, consent.intent);
    }

    /**
     * Refusing shows why consent is needed; refusing again leaves without agreeing. Started again
     * in the same process, the app goes on to the main pages once the user agrees.
     */
    @Test
    public void theUserRefuses() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PrivacyActivity consent = startToConsent(app);
        consent.findViewById(R.id.tv_negative).performClick();
        assertFalse(consent.isFinishing());
        assertTrue(consent.findViewById(R.id.ll_content_2).isShown());
        consent.findViewById(R.id.tv_exit_app).performClick();
        assertTrue(consent.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(consent).getResultCode());
        assertFalse(PrivacyActivity.hasShownPrivacy(app));
        closeScreens();
        opened.clear();
        ActivityController<MainEgretGameActivity> main = StartHost.launchAndAgree(app, new Activity[1]);
        opened.add(main);
        assertTrue(findText(main.get().findViewById(android.R.id.content), "我的") != null);
    }

    /** After consent the promotion notification's service starts, until the user swipes it away. */
    @Test
    public void promotionServiceStartsAfterConsentUntilDismissed() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.loadGameData();
        Intent start = startedPromotionService(app);
        assertEquals(PromotionService.class.getName(), start.getComponent().getClassName());
        PromotionService service = Robolectric.buildService(PromotionService.class, start).create().get();
        Intent dismissed = new Intent(app, PromotionService.class).setAction(PromotionService.STOP_FOREGROUND_ACTION);
        service.onStartCommand(dismissed, 0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
        app.loadGameData();
        assertEquals(null, startedPromotionService(app));
    }

    private static Intent startedPromotionService(android.app.Application app) {
        for (Intent started = shadowOf(app).getNextStartedService(); started != null;
                started = shadowOf(app).getNextStartedService()) {
            if (PromotionService.class.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
        }
        return null;
    }

    /**
     * In a process where the splash manager was never initialised (not the main one), a splash
     * started while the app's task runs opens the splash screen.
     */
    @Test
    public void splashStartedWithoutTheManagersInitOpensTheSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartHost.startProcess(app);
        org.robolectric.util.ReflectionHelpers.setField(SplashManager.getInstance(), "config", null);
        SplashManager.getInstance().setIntercept(null);
        SplashManager.startDefaultSplash(app);
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Clicking an ad too often shows the risk warning; its button returns to the app. */
    @Test
    public void riskWarningShowsItsTipAndCloses() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        RiskWarningActivity.showTooFrequent(app);
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(RiskWarningActivity.class.getName(), shown.getComponent().getClassName());
        RiskWarningActivity risk = open(RiskWarningActivity.class, shown);
        assertEquals("点击太频繁，请歇一会吧！", ((TextView) risk.findViewById(R.id.tv_tips)).getText().toString());
        assertFalse(risk.isFinishing());
        risk.findViewById(R.id.tv_action).performClick();
        assertTrue(risk.isFinishing());
    }

    /**
     * The "我的" tab lists the settings with the app's version; its permission row opens the list
     * of the permissions the app asks for, and a permission opens the app's system settings.
     */
    @Test
    public void mineTabListsTheSettingsAndThePermissions() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ActivityController<MainEgretGameActivity> main = StartHost.startAndAgree(app);
        opened.add(main);
        click(main.get().findViewById(android.R.id.content), "我的");
        StartHost.settle();
        RecyclerView settings = main.get().findViewById(R.id.recyclerView);
        assertTrue(settings.isShown());
        assertEquals(Arrays.asList("联系客服", "", "当前版本", "V1.0", "隐私权限管理", "", "隐私政策", "", "用户协议", ""),
                texts(settings, new ArrayList<>()));
        click(settings, "隐私权限管理");
        Activity permissions = open(PermissionActivity.class, shadowOf(main.get()).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        RecyclerView list = permissions.findViewById(R.id.rv_list);
        assertFalse(permissions.findViewById(R.id.layout_blank).isShown());
        assertEquals(Arrays.asList("管理文件存储授权", "", "手机电话权限", "", "地理位置权限", "", "日历权限", ""),
                texts(list, new ArrayList<>()));
        click(list, "地理位置权限");
        Intent system = shadowOf(permissions).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.getAction());
        assertEquals("package:" + app.getPackageName(), system.getDataString());
    }

    private static List<String> texts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    /**
     * With the notification config that the server sends with the app config, the start arms the
     * card's alarm; when it rings while the app is in the background, the card shows one of the
     * server's two notifications, and tapping it returns to the game.
     */
    @Test
    public void notificationCardShowsInTheBackgroundAndReturnsToTheGame() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ActivityController<MainEgretGameActivity> main = StartHost.startAndAgree(app);
        main.pause().stop();
        try {
            inTheBackground(app);
            ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
            ShadowAlarmManager.ScheduledAlarm ring = alarmFor(alarms, NotificationBroadcastReceiver.class);
            assertTrue(ring.triggerAtTime - System.currentTimeMillis() > 29 * 60_000L);
            NotificationExActivity card = showCard(app, alarms, ring);
            String title = ((TextView) card.findViewById(R.id.title_tv)).getText().toString();
            assertTrue(title, title.equals("Check-in reward") || title.equals("Cash to withdraw"));
            card.findViewById(R.id.notify_pnl).performClick();
            assertTrue(card.isFinishing());
            Intent back = shadowOf((Application) app).getNextStartedActivity();
            assertEquals(MainEgretGameActivity.class.getName(), back.getComponent().getClassName());
        } finally {
            main.destroy();
        }
    }

    /** The card's alarm rings, its receiver arms the card's screen, which opens. */
    private NotificationExActivity showCard(Context app, ShadowAlarmManager alarms, ShadowAlarmManager.ScheduledAlarm ring) {
        alarms.fireAlarm(ring);
        ShadowLooper.idleMainLooper();
        alarms.fireAlarm(alarmFor(alarms, NotificationExActivity.class));
        return open(NotificationExActivity.class, shadowOf((Application) app).getNextStartedActivity());
    }

    /** On a day whose count is 3 (the server's config), the third card shown leaves no alarm armed for a fourth. */
    @Test
    public void theDaysThirdCardArmsNoFourth() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ActivityController<MainEgretGameActivity> main = StartHost.startAndAgree(app);
        main.pause().stop();
        try {
            inTheBackground(app);
            ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
            for (int card = 0; card < 3; card++) {
                showCard(app, alarms, alarmFor(alarms, NotificationBroadcastReceiver.class));
            }
            for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
                assertFalse("a fourth card is armed",
                        NotificationBroadcastReceiver.ACTION_NAME.equals(shadowOf(alarm.operation).getSavedIntent().getAction()));
            }
        } finally {
            main.destroy();
        }
    }

    /**
     * A card whose item has a Url shows, and its tap opens that page and closes the card.
     */
    @Test
    public void notificationCardWithAUrlOpensItsPage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        opened.add(StartHost.startAndAgree(app));
        QfqPreferencesUtil.putString(app, "SHOW_CONFIG_EXMSG", "{\"OnOff\":true,\"Interval\":30,\"Count\":3,\"NotifyList\":"
                + "[{\"Title\":\"提现到账\",\"Url\":\"https://h5.example/card.html\",\"Probability\":1000000000}]}");
        NotificationExActivity card = open(NotificationExActivity.class, new Intent(app, NotificationExActivity.class));
        assertEquals("提现到账", ((TextView) card.findViewById(R.id.title_tv)).getText().toString());
        card.findViewById(R.id.notify_pnl).performClick();
        assertTrue(card.isFinishing());
        ad.popwindow.WebViewActivity page = open(ad.popwindow.WebViewActivity.class, shadowOf(card).getNextStartedActivity());
        assertEquals("https://h5.example/card.html", ((android.webkit.WebView) page.findViewById(R.id.tbsWebview)).getUrl());
    }

    /**
     * The newcomer quiz shows the amount to withdraw; a wrong answer keeps the quiz, the right one
     * leads to the withdraw screen with the same amount.
     */
    @Test
    public void newcomerQuizLeadsToTheWithdrawScreen() {
        Context app = RuntimeEnvironment.getApplication();
        QuestionGuideActivity quiz = open(QuestionGuideActivity.class,
                new Intent(app, QuestionGuideActivity.class).putExtra("npWithdraw", 1100));
        assertEquals("0.11元", ((TextView) quiz.findViewById(R.id.tv_money)).getText().toString());
        quiz.findViewById(R.id.iv_wrong).performClick();
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(quiz.isFinishing());
        quiz.findViewById(R.id.iv_correct).performClick();
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(quiz.isFinishing());
        Intent next = shadowOf(quiz).getNextStartedActivity();
        AnswerResultAndWithdrawActivity withdraw = open(AnswerResultAndWithdrawActivity.class, next);
        assertEquals("可提现0.11元", ((TextView) withdraw.findViewById(R.id.tv_title)).getText().toString());
    }

    /** Opened without an amount, the quiz and the withdraw screen close at once. */
    @Test
    public void quizAndWithdrawWithoutAmountClose() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(open(QuestionGuideActivity.class, new Intent(app, QuestionGuideActivity.class)).isFinishing());
        assertTrue(open(AnswerResultAndWithdrawActivity.class, new Intent(app, AnswerResultAndWithdrawActivity.class)).isFinishing());
    }

    /** Closed by a user whom the server no longer knows, the withdraw screen shows why it refused. */
    @Test
    public void withdrawScreenShowsTheServersRefusal() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        opened.add(StartHost.startAndAgree(app));
        TestServer.start();
        AnswerResultAndWithdrawActivity withdraw = open(AnswerResultAndWithdrawActivity.class,
                new Intent(app, AnswerResultAndWithdrawActivity.class).putExtra("withdraw", 1100));
        withdraw.findViewById(R.id.iv_close).performClick();
        StartHost.settle();
        assertEquals("Unknown user", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(withdraw.isFinishing());
    }

    /**
     * When the splash has left, the home screen's visible-time timer asks the server for the home
     * setting, and for a newcomer opens the newcomer's red packet page.
     */
    @Test
    public void homeTimerOpensTheNewcomersPageAfterTheSplash() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ActivityController<MainEgretGameActivity> main = StartHost.startAndAgree(app);
        opened.add(main);
        // the splash covered the main screen, which shows again when it leaves
        main.pause().resume();
        StartHost.settle();
        ShadowActivity.IntentForResult newcomer = shadowOf(main.get()).getNextStartedActivityForResult();
        assertEquals(NewcomerRewardActivity.class.getName(), newcomer.intent.getComponent().getClassName());
    }

    /**
     * On the main pages, back asks to press it again; pressed again at once, the app goes to the
     * back and the main screen stays.
     */
    @Test
    public void backTwiceOnTheMainPagesSendsTheAppToTheBack() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ActivityController<MainEgretGameActivity> main = StartHost.startAndAgree(app);
        opened.add(main);
        main.get().onBackPressed();
        assertEquals("再按一次退出", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(main.get()).isTaskMovedToBack());
        main.get().onBackPressed();
        assertTrue(shadowOf(main.get()).isTaskMovedToBack());
        assertFalse(main.get().isFinishing());
    }

    /** Without a stored notification config the card closes at once, showing nothing. */
    @Test
    public void notificationCardWithoutConfigCloses() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationExActivity card = open(NotificationExActivity.class, new Intent(app, NotificationExActivity.class));
        assertTrue(card.isFinishing());
    }

    /**
     * While the app is in front, the card's alarm shows no card; it only arms the next one, until
     * the day's cards are used up.
     */
    @Test
    public void notificationAlarmInFrontOnlyArmsTheNext() {
        Context app = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putString(app, "SHOW_CONFIG_EXMSG", "{\"OnOff\":true,\"Interval\":30,\"Count\":1,"
                + "\"NotifyList\":[{\"Title\":\"红包到账\",\"Probability\":1}]}");
        ActivityManager.RunningAppProcessInfo own = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), android.os.Process.myPid(), null);
        own.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(own));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        Intent ring = new Intent(NotificationBroadcastReceiver.ACTION_NAME).setClass(app, NotificationBroadcastReceiver.class);
        app.sendBroadcast(ring);
        ShadowLooper.idleMainLooper();
        assertEquals(1, alarms.getScheduledAlarms().size());
        alarmFor(alarms, NotificationBroadcastReceiver.class);
        // a card shown today uses the day's one card up
        report.ResponseCallbacks.getInstance().report(app);
        app.sendBroadcast(ring);
        ShadowLooper.idleMainLooper();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    private static void inTheBackground(Context app) {
        ActivityManager.RunningAppProcessInfo own = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), android.os.Process.myPid(), null);
        own.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(own));
    }

    private static ShadowAlarmManager.ScheduledAlarm alarmFor(ShadowAlarmManager alarms, Class<?> target) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (intent.getComponent() != null && target.getName().equals(intent.getComponent().getClassName())) {
                return alarm;
            }
        }
        throw new AssertionError("no alarm for " + target.getName());
    }
}
