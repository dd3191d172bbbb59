package cn.talrolor.promotion.webui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Base64;
import android.widget.Button;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.egret.runtime.launcherInterface.INativePlayer;
import org.json.JSONObject;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.base.R;
import cn.talrolor.promotion.TestServer;
import cn.talrolor.promotion.net.AccountJobsTest;
import cn.talrolor.promotion.start.StartHost;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;
import pub.core.egret.service.AntiAddictionService;
import pub.core.egret.ui.anti_addiction.AntiAddictionActivity;
import pub.core.egret.ui.anti_addiction.RealNameAuthActivity;
import pub.core.egret.share.ShareBoardActivityV2;
import pub.core.egret.ui.push.NotificationGuideActivity;
import pub.core.egret.ui.web.MyWebViewActivity;
import pub.core.egret.ui.push.NotificationPermissionDialog;
import vip.qufenqian.crayfish.function.egret.MainEgretGameActivity;
import app.base.download.ApkDownloadService;
import app.egret.EgretGameManager;
import app.ui.UpgradeDialog;
import app.update.UpdateInfo;
import pub.core.egret.EgretConfigure;
import app.adinit.AdSdkManager;
import app.config5.SdkConfig2;
import app.jsonviewer.view.JsonItemView;
import app.modules.WebFragmentModule;
import app.privacy.SdkManager;
import prinetia.emqtblw5.que2.appinfo.AppInfoActivity;
import egret.fragment.EgretGameFragment;
import org.greenrobot.eventbus.EventBus;
import pub.core.egret.event.InitGameLayoutEvent;
import vch.qqf.common.dto.QfqModuleConfig;
import web2.CommonWebFragment;

/** The jobs of the web pages' and the game's screens, from the screen that starts them. */
@RunWith(RobolectricTestRunner.class)
public class WebUiJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    private ActivityController<MainEgretGameActivity> mainScreen;
    private TimeZone zone;

    /** Each test has a files dir of its own, which the file provider has not served yet. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        StartHost.freshFileProvider();
    }

    /**
     * The main screen leaves, and the anti-addiction rules of this process with it; the time zone
     * is the machine's again.
     */
    @After
    public void closeMainScreen() throws Exception {
        System.clearProperty("server.tabs");
        System.clearProperty("server.tabExt");
        if (mainScreen != null) {
            mainScreen.pause().stop().destroy();
            // the next test's device is new to the server
            TestServer.start();
            AntiAddictionManager rules = AntiAddictionManager.getInstance();
            androidx.lifecycle.LifecycleObserver observer = ReflectionHelpers.getField(rules, "lifecycleObserver");
            if (observer != null) {
                androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().removeObserver(observer);
            }
            ReflectionHelpers.setStaticField(AntiAddictionManager.class, "instance", null);
        }
        if (zone != null) {
            TimeZone.setDefault(zone);
        }
    }

    /**
     * Starts the program as a new user whose clock shows the given hour (the rules for minors go
     * by the hour); after the splash and consent, the main screen asks for the real name.
     */
    private RealNameAuthActivity startAtHour(int hour) throws Exception {
        zone = TimeZone.getDefault();
        long day = 86_400_000L;
        long offset = Math.floorMod(hour * 3_600_000L - System.currentTimeMillis(), day) / 60_000;
        offset = offset > 12 * 60 ? offset - 24 * 60 : offset;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60)));
        mainScreen = StartHost.startAndAgree(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(RealNameAuthActivity.class, nextStarted(RealNameAuthActivity.class)).setup().get();
    }

    /** The screens started and not yet looked at. */
    private final List<Intent> started = new ArrayList<>();

    /** A screen of that class that was started and not yet looked at, or null. */
    private Intent nextStarted(Class<? extends Activity> type) {
        for (Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); intent != null;
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            started.add(intent);
        }
        for (Intent intent : started) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                started.remove(intent);
                return intent;
            }
        }
        return null;
    }

    private static void enterIdentity(Activity form, String name, String idCard) throws InterruptedException {
        ((EditText) form.findViewById(cn.talrolor.promotion.R.id.edt_name)).setText(name);
        ((EditText) form.findViewById(cn.talrolor.promotion.R.id.edt_id_card)).setText(idCard);
        // typing takes the user a few seconds
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(3));
        form.findViewById(cn.talrolor.promotion.R.id.btn_positive).performClick();
        StartHost.settle();
    }

    private static String noticeText(Intent notice) {
        Activity screen = Robolectric.buildActivity(AntiAddictionActivity.class, notice).setup().get();
        return ((TextView) screen.findViewById(cn.talrolor.promotion.R.id.tv_desc)).getText().toString();
    }

    /** A new user gives an adult's name and ID number: the server records it and the game goes on. */
    @Test
    public void anAdultGivesTheRealNameAndPlaysOn() throws Exception {
        RealNameAuthActivity form = startAtHour(12);
        enterIdentity(form, "张三", "110105199003071239");
        assertEquals("您已完成实名登记", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        assertNull(nextStarted(AntiAddictionActivity.class));
    }

    /** A user who turned 18 this year is an adult too: no notice for minors. */
    @Test
    public void anEighteenYearOldIsAnAdult() throws Exception {
        RealNameAuthActivity form = startAtHour(12);
        String id = "110105" + (java.time.LocalDate.now().getYear() - 18) + "0101123";
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        enterIdentity(form, "张三", id + "10X98765432".charAt(sum % 11));
        assertEquals("您已完成实名登记", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(AntiAddictionActivity.class));
    }

    /**
     * An empty name, then an ID number whose check digit is wrong, are refused on the form, which
     * the back key does not leave.
     */
    @Test
    public void anEmptyNameOrAWrongIdNumberIsRefused() throws Exception {
        RealNameAuthActivity form = startAtHour(12);
        enterIdentity(form, " ", "110105199003071239");
        assertEquals("真实姓名不能为空且长度小于20", ShadowToast.getTextOfLatestToast());
        enterIdentity(form, "张三", "110105199003071234");
        assertEquals("身份证校验不通过", ShadowToast.getTextOfLatestToast());
        form.onBackPressed();
        assertFalse(form.isFinishing());
    }

    /**
     * A minor is told the rules; once an hour and a half of play is counted at the server (the
     * rules' alarm syncs the play time), the game stops for the day.
     */
    @Test
    public void aMinorIsToldTheRulesAndStoppedAfterTheDailyTime() throws Exception {
        RealNameAuthActivity form = startAtHour(12);
        enterIdentity(form, "李四", "110105201801011230");
        assertTrue(form.isFinishing());
        assertTrue(noticeText(nextStarted(AntiAddictionActivity.class)).startsWith("本游戏对未成年玩家提供游戏防沉迷保护"));
        assertNull(nextStarted(AntiAddictionActivity.class));

        // the rules' alarm starts the service that syncs the play time; it goes off 91 minutes on
        Intent sync = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((android.app.AlarmManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.ALARM_SERVICE)).getScheduledAlarms()) {
            Intent started = alarm.operation == null ? null : shadowOf(alarm.operation).getSavedIntent();
            if (started != null && started.getComponent() != null
                    && AntiAddictionService.class.getName().equals(started.getComponent().getClassName())) {
                sync = started;
            }
        }
        assertNotNull(sync);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(91));
        Robolectric.buildService(AntiAddictionService.class, sync).create().startCommand(0, 1);
        StartHost.settle();
        assertEquals("您今日游戏时间已达1.5小时，请下线休息吧。", noticeText(nextStarted(AntiAddictionActivity.class)));
    }

    private static Intent awaitStartedActivity(Application app) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** Points the setting "server.base" at the test's server; returns the setting it replaced. */
    private static String pointServerAt(HttpServer server) {
        return System.setProperty("server.base", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    private static void restoreServerSetting(String setting) {
        if (setting == null) {
            System.clearProperty("server.base");
        } else {
            System.setProperty("server.base", setting);
        }
    }

    /**
     * With notifications off, the main screen asks once a day to turn them on (after the real-name
     * check); "go" opens the app's notification settings, then the guide strip over them.
     */
    @Test
    public void notificationPromptOpensTheSettingsAndTheGuideOnceADay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        startAtHour(12);
        Intent asked = nextStarted(NotificationPermissionDialog.class);
        assertNotNull(asked);
        Activity prompt = Robolectric.buildActivity(NotificationPermissionDialog.class, asked).setup().get();
        NotificationPermissionDialog.showIfNeeded(mainScreen.get());
        assertNull(nextStarted(NotificationPermissionDialog.class));

        prompt.findViewById(cn.talrolor.promotion.R.id.tv_go).performClick();
        assertTrue(prompt.isFinishing());
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        ShadowLooper.idleMainLooper(800, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertNotNull(nextStarted(NotificationGuideActivity.class));
    }

    /**
     * The signed-in user's invite board greets with the user's name; with "copy link" chosen, the
     * share puts the invitation with the download address on the clipboard and the board closes.
     */
    @Test
    public void shareBoardCopiesTheInvitationLink() throws Exception {
        mainScreen = StartHost.startAndAgree(RuntimeEnvironment.getApplication());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShareBoardActivityV2.class)
                .putExtra("SHARE_URL", "https://dl.example/app.apk");
        Activity board = Robolectric.buildActivity(ShareBoardActivityV2.class, open).setup().get();
        String greeting = ((TextView) board.findViewById(cn.talrolor.promotion.R.id.desc_tv)).getText().toString();
        assertTrue(greeting, greeting.startsWith("Hi，我是" + app.usercenter.UserCenterManager.getInstance().getUserInfo().nickname + "，"));

        View copyLink = board.findViewById(cn.talrolor.promotion.R.id.share_copylink_pnl);
        copyLink.performClick();
        assertEquals(View.VISIBLE, copyLink.findViewById(cn.talrolor.promotion.R.id.dot_iv).getVisibility());
        assertEquals(View.INVISIBLE, board.findViewById(cn.talrolor.promotion.R.id.share_wechat_pnl)
                .findViewById(cn.talrolor.promotion.R.id.dot_iv).getVisibility());
        board.findViewById(cn.talrolor.promotion.R.id.share_btn).performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) board.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("【https://dl.example/app.apk】"));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertTrue(board.isFinishing());
    }

    /** Between 22:00 and 8:00 a minor may not play: the notice of the rest hours shows at once. */
    @Test
    public void aMinorMayNotPlayAtNight() throws Exception {
        enterIdentity(startAtHour(23), "李四", "110105201801011230");
        assertEquals("未成年玩家在22:00-8:00时间段不能登录游戏，请下线休息吧。", noticeText(nextStarted(AntiAddictionActivity.class)));
    }

    /** A mandatory update: the prompt stays and shows progress, the package is downloaded and installed. */
    @Test
    public void updatePromptDownloadsThePackageAndOpensTheInstaller() throws Exception {
        byte[] apk = "apk package bytes".getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().endsWith("/v2/app.apk")) {
                exchange.sendResponseHeaders(200, apk.length);
                exchange.getResponseBody().write(apk);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        String setting = pointServerAt(server);
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            UpdateInfo info = new UpdateInfo();
            info.setApk("https://update.example/v2/app.apk");
            info.setContent("修复了一些问题");
            info.setMust(1);
            UpgradeDialog dialog = new UpgradeDialog(activity, info);
            dialog.show();

            Button confirm = dialog.findViewById(R.id.positiveButton);
            confirm.performClick();
            assertEquals("正在下载更新...", confirm.getText().toString());
            Intent start = shadowOf(activity).getNextStartedService();
            assertEquals(ApkDownloadService.class.getName(), start.getComponent().getClassName());

            ApkDownloadService service = Robolectric.buildService(ApkDownloadService.class, start).create().get();
            service.onStartCommand(start, 0, 1);
            Intent installer = awaitStartedActivity(RuntimeEnvironment.getApplication());
            assertNotNull(installer);
            assertEquals(Intent.ACTION_VIEW, installer.getAction());
            assertEquals("application/vnd.android.package-archive", installer.getType());
            assertEquals("content://cn.talrolor.promotion.fileprovider/files/update/update.apk", installer.getData().toString());
            assertArrayEquals(apk, Files.readAllBytes(new File(activity.getFilesDir(), "update/update.apk").toPath()));
        } finally {
            restoreServerSetting(setting);
            server.stop(0);
        }
    }

    /** Without a package address, and when the server refuses it, nothing is installed. */
    @Test
    public void updateDownloadWithoutAPackageInstallsNothing() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        String setting = pointServerAt(server);
        try {
            Application app = RuntimeEnvironment.getApplication();
            ApkDownloadService service = Robolectric.buildService(ApkDownloadService.class).create().get();
            service.onStartCommand(new Intent(app, ApkDownloadService.class), 0, 1);
            Intent missing = new Intent(app, ApkDownloadService.class)
                    .putExtra("appurl", "https://update.example/v2/none.apk");
            service.onStartCommand(missing, 0, 2);
            assertNull(awaitStartedActivity(app));
        } finally {
            restoreServerSetting(setting);
            server.stop(0);
        }
    }

    /** The messages the host sent to the game under a name, decoded. */
    private static List<JSONObject> sentToGame(String name) throws Exception {
        List<JSONObject> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EgretNativeAndroid")) {
            String prefix = "to game " + name + ": ";
            if (item.msg.startsWith(prefix)) {
                messages.add(new JSONObject(new String(Base64.decode(item.msg.substring(prefix.length()), Base64.DEFAULT))));
            }
        }
        return messages;
    }

    /**
     * The game tab attaches the game when the game screen says its resources are in place; a native call of the game (qfqSendToNative, Base64 JSON)
     * reaches the game bridge's method and its answer goes back under the call's id; a name no bridge has gets
     * no answer.
     */
    @Test
    public void gameTabRunsTheGameAndAnswersItsNativeCalls() throws Exception {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = screen.get();
        EgretConfigure.init(activity.getApplication(), "game", "https://game.example/game/", "game", false);
        EgretGameManager manager = EgretGameManager.getInstance();
        // a game that an earlier test's program started ends first, as with a new process
        manager.shutdown();
        manager.initialize(activity);
        try {
            // The game screen posts this once the game's resources are in place; the game tab then attaches the game.
            EventBus.getDefault().postSticky(new InitGameLayoutEvent());
            EgretGameFragment tab = EgretGameFragment.newInstance();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            ShadowLooper.idleMainLooper();
            ViewGroup container = tab.getView().findViewById(cn.talrolor.promotion.R.id.game_container);
            assertEquals(1, container.getChildCount());

            EgretNativeAndroid runtime = ReflectionHelpers.getField(manager, "egretHost");
            Map<String, INativePlayer.INativeInterface> interfaces = ReflectionHelpers.getField(runtime, "interfaces");
            INativePlayer.INativeInterface toNative = interfaces.get("qfqSendToNative");
            toNative.callback(Base64.encodeToString(
                    "{\"nameSpace\":\"QFQ2019\",\"funName\":\"onLoadGameFinished\",\"funId\":\"7\"}".getBytes(), Base64.DEFAULT));
            toNative.callback(Base64.encodeToString(
                    "{\"nameSpace\":\"QFQ2019\",\"funName\":\"noSuchCall\",\"funId\":\"8\"}".getBytes(), Base64.DEFAULT));

            List<JSONObject> answers = sentToGame("qfqActiveSendToJS");
            assertEquals(1, answers.size());
            assertEquals("onLoadGameFinished", answers.get(0).getString("funName"));
            assertEquals("7", answers.get(0).getString("funId"));
            assertEquals("{}", answers.get(0).getString("arg1"));
        } finally {
            EventBus.getDefault().removeAllStickyEvents();
            // the game tab leaves with its screen
            screen.pause().stop().destroy();
        }
    }

    /** Starts the program and waits until the game tab runs the game (its files come from the server). */
    private void startTheGame() throws Exception {
        mainScreen = StartHost.startAndAgree(RuntimeEnvironment.getApplication());
        ViewGroup game = null;
        for (int i = 0; i < 10 && (game == null || game.getChildCount() == 0); i++) {
            StartHost.settle();
            game = mainScreen.get().findViewById(cn.talrolor.promotion.R.id.game_container);
        }
        assertEquals(1, game.getChildCount());
    }

    /** The game calls the host (qfqSendToNative, Base64 JSON) in the QFQ2019 namespace. */
    private static void callNative(String funName, String funId, String... args) throws Exception {
        EgretNativeAndroid runtime = ReflectionHelpers.getField(EgretGameManager.getInstance(), "egretHost");
        Map<String, INativePlayer.INativeInterface> interfaces = ReflectionHelpers.getField(runtime, "interfaces");
        JSONObject call = new JSONObject().put("nameSpace", "QFQ2019").put("funName", funName).put("funId", funId);
        for (int i = 0; i < args.length; i++) {
            call.put("arg" + (i + 1), args[i]);
        }
        interfaces.get("qfqSendToNative").callback(Base64.encodeToString(call.toString().getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
    }

    /** The host's answers to the game's calls of one name, in order (their arg1). */
    private static List<String> answers(String funName) throws Exception {
        List<String> answers = new ArrayList<>();
        for (JSONObject message : sentToGame("qfqActiveSendToJS")) {
            if (funName.equals(message.optString("funName"))) {
                answers.add(message.optString("arg1"));
            }
        }
        return answers;
    }

    /** The started game keeps a value that it reads back later, and is told the user's token. */
    @Test
    public void theGameKeepsItsDataAndReadsTheToken() throws Exception {
        startTheGame();
        callNative("readData", "1", "level");
        callNative("writeData", "2", "level", "7");
        callNative("readData", "3", "level");
        callNative("getToken", "4");
        List<String> read = answers("readData");
        assertEquals(2, read.size());
        assertEquals("", read.get(0));
        assertEquals("7", read.get(1));
        String token = answers("getToken").get(0);
        assertFalse(token.isEmpty());
        assertEquals(app.ads.PromoRouter.getToken(), token);
    }

    /**
     * The main screen builds its pages again (as it does when a splash ad shows, when the splash
     * ends and when it comes back with its pages hidden): the game tab shows the running game.
     */
    @Test
    public void theGameTabShowsTheGameAfterThePagesAreBuiltAgain() throws Exception {
        startTheGame();
        mainScreen.get().showMainContent();
        StartHost.settle();
        EgretNativeAndroid runtime = ReflectionHelpers.getField(EgretGameManager.getInstance(), "egretHost");
        assertTrue(runtime.getRootFrameLayout().isShown());
    }

    /** The game opens its pop window (openPopV3Window); 翻倍领取 tells the game "double" and closes it. */
    @Test
    public void theGamesPopWindowHandsDoubleToTheGameAndCloses() throws Exception {
        startTheGame();
        callNative("openPopV3Window", "5", "{\"dialogType\":0,\"fromUrl\":\"level-3\",\"title\":\"恭喜获得\","
                + "\"adCode\":\"np_feed\",\"closeButton\":{\"time\":3,\"visible\":1},\"topButtonInfo\":{\"text\":\"翻倍领取\",\"data\":\"double\"}}");
        Activity popup = Robolectric.buildActivity(com.renbezo.sdk.core.activity.PopWindowActivity.class,
                nextStarted(com.renbezo.sdk.core.activity.PopWindowActivity.class)).setup().get();
        assertFalse(popup.isFinishing());
        StartHost.click(popup.getWindow().getDecorView(), "翻倍领取");
        ShadowLooper.idleMainLooper();
        assertTrue(popup.isFinishing());
        List<JSONObject> closed = sentToGame("qfqPassiveSendToJS");
        closed.removeIf(message -> !"popWindowClose".equals(message.optString("funName")));
        assertEquals("double", closed.get(0).getString("arg1"));
        assertEquals("level-3", closed.get(0).getString("arg2"));
        // the popup's close listener leaves the dispatcher a second later
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    /**
     * In the started program the game sends a request through the host (httpRequest): the host
     * makes it, and the server's answer goes back to the game as a passive message.
     */
    @Test
    public void theGamesHttpRequestIsAnsweredToTheGame() throws Exception {
        startTheGame();
        String request = new JSONObject().put("method", "GET").put("headers", new JSONObject())
                .put("url", System.getProperty("server.base") + "v1/appupdate?_av=0.9").toString();
        callNative("httpRequest", "3", request);

        // the reply comes from the request's own thread: waited for up to 20 s on a loaded machine
        JSONObject reply = null;
        for (int i = 0; reply == null && i < 10; i++) {
            StartHost.settle();
            for (JSONObject message : sentToGame("qfqPassiveSendToJS")) {
                if ("httpRequest".equals(message.optString("funName"))) {
                    reply = new JSONObject(message.getString("arg1"));
                }
            }
        }
        assertNotNull(reply);
        assertEquals(200, reply.getInt("statusCode"));
        assertTrue(reply.getString("body").contains("\"version\":\"1.0\""));
    }

    /**
     * The started game opens a page in the game's web screen (openWebModuleWithType 0); the page's
     * messages (QFQ.sendToEgret) reach the game.
     */
    @Test
    public void theGameOpensAWebPageThatTalksToTheGame() throws Exception {
        startTheGame();
        callNative("openWebModuleWithType", "5", "0", "https://h5.example/event.html", "");
        Activity screen = Robolectric.buildActivity(MyWebViewActivity.class, nextStarted(MyWebViewActivity.class)).setup().get();
        ShadowWebView page = shadowOf((android.webkit.WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("https://h5.example/event.html", page.getLastLoadedUrl());

        ((app.jsbridge2.WebViewJsBridge) page.getJavascriptInterface("QFQ")).sendToEgret("eventDone", "", "ok");
        JSONObject message = null;
        for (JSONObject sent : sentToGame("qfqPassiveSendToJS")) {
            if ("eventDone".equals(sent.optString("funName"))) {
                message = sent;
            }
        }
        assertNotNull(message);
        assertEquals("ok", message.getString("arg1"));
    }

    /**
     * The game asks to bind WeChat (bindWechat) and WeChat is asked for a code: the user cancels
     * there and the game hears not bound; asked again, WeChat answers with a code, the server binds
     * that WeChat profile and the game hears bound.
     */
    @Test
    public void theGameHearsWhetherWeChatWasBound() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountJobsTest.installWeChat(app);
        startTheGame();
        nextStarted(Activity.class);
        callNative("bindWechat", "6");
        AccountJobsTest.weChatAnswers(app, null);
        callNative("bindWechat", "7");
        AccountJobsTest.weChatAnswers(app, "code-of-the-binding");

        List<String> heard = new ArrayList<>();
        for (JSONObject sent : sentToGame("qfqPassiveSendToJS")) {
            if ("afterBindAuthPlatform".equals(sent.optString("funName"))) {
                heard.add(sent.getString("arg1"));
            }
        }
        assertEquals(java.util.Arrays.asList("0", "1"), heard);
    }

    /**
     * The web tab (the module of a configured URL) puts up its page bridges, QFQ (ads and page config),
     * QFQ2019 and DRQFQ (navigation), and applies the page config that the page sends.
     */
    @Test
    public void tabWebPageRegistersItsBridgesAndTakesThePageConfig() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        com.tencent.mmkv.MMKV.initialize(activity);
        WebFragmentModule module = new WebFragmentModule();
        module.init(activity, new com.google.gson.Gson().fromJson(
                "{\"url\":\"https://h5.example/index.html\",\"name\":\"QFQ_WEB\"}", QfqModuleConfig.class));
        CommonWebFragment fragment = (CommonWebFragment) module.createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();

        android.webkit.WebView page = (android.webkit.WebView) ((ViewGroup) fragment.getWebView()).getChildAt(0);
        ShadowWebView shadow = shadowOf(page);
        assertNotNull(shadow.getJavascriptInterface("QFQ"));
        assertNotNull(shadow.getJavascriptInterface("QFQ2019"));
        assertNotNull(shadow.getJavascriptInterface("DRQFQ"));

        // The page sets up its own page config: without a refresh button the toolbar hides it.
        Object qfq = shadow.getJavascriptInterface("QFQ");
        qfq.getClass().getMethod("setupWebPageConfig", String.class)
                .invoke(qfq, "{\"buttonInfo\":{\"hasRefresh\":false}}");
        ShadowLooper.idleMainLooper();
        assertEquals(android.view.View.GONE, fragment.getView().findViewById(R.id.refresh_iv).getVisibility());
    }

    /**
     * With the setting server.tabs the main screen has the web tab it names: tapped, it opens its
     * page, whose bridges answer: QFQ2019 the user's token, DRQFQ.switchTab brings the tab back.
     */
    @Test
    public void theTabsSettingPutsUpAWebTabWhosePageAnswers() throws Exception {
        System.setProperty("server.tabs", "native_egret,QFQ_WEB=https://h5.example/tab.html,native_setting_v1");
        mainScreen = StartHost.startAndAgree(RuntimeEnvironment.getApplication());
        MainEgretGameActivity main = mainScreen.get();
        StartHost.click(main.findViewById(android.R.id.content), "\u7f51\u9875");
        StartHost.settle();

        CommonWebFragment tab = null;
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            tab = fragment instanceof CommonWebFragment ? (CommonWebFragment) fragment : tab;
        }
        assertNotNull(tab);
        // the page was loaded from its address
        assertEquals("https://h5.example/tab.html", ReflectionHelpers.getField(tab, "fromUrl"));
        assertTrue(ReflectionHelpers.<Boolean>getField(tab, "loaded"));
        ShadowWebView page = shadowOf((android.webkit.WebView) ((ViewGroup) tab.getWebView()).getChildAt(0));
        assertEquals(app.ads.PromoRouter.getToken(), ((ad.bridge.JsBridge) page.getJavascriptInterface("QFQ2019")).getToken());
        assertFalse(app.ads.PromoRouter.getToken().isEmpty());
        StartHost.click(main.findViewById(android.R.id.content), "\u6e38\u620f");
        ((web2.WebJsBridge) page.getJavascriptInterface("DRQFQ")).switchTab("tab.html");
        StartHost.settle();
        assertEquals(1, main.pagerView.getCurPageIndex());
    }

    /** A link on the web tab's page to another site loads without the bridges that hand out the user's token. */
    @Test
    public void aLinkOnTheWebTabToAnotherSiteGetsNoBridges() throws Exception {
        System.setProperty("server.tabs", "native_egret,QFQ_WEB=https://h5.example/tab.html,native_setting_v1");
        mainScreen = StartHost.startAndAgree(RuntimeEnvironment.getApplication());
        StartHost.click(mainScreen.get().findViewById(android.R.id.content), "\u7f51\u9875");
        StartHost.settle();
        CommonWebFragment tab = null;
        for (androidx.fragment.app.Fragment fragment : mainScreen.get().getSupportFragmentManager().getFragments()) {
            tab = fragment instanceof CommonWebFragment ? (CommonWebFragment) fragment : tab;
        }
        android.webkit.WebView page = (android.webkit.WebView) ((ViewGroup) tab.getWebView()).getChildAt(0);

        shadowOf(page).getWebViewClient().onPageStarted(page, "https://other.example/", null);
        assertNull(shadowOf(page).getJavascriptInterface("QFQ2019"));
        assertNull(shadowOf(page).getJavascriptInterface("DRQFQ"));
        shadowOf(page).getWebViewClient().onPageStarted(page, "https://h5.example/next.html", null);
        assertNotNull(shadowOf(page).getJavascriptInterface("QFQ2019"));
    }

    /** Tabs whose config turns clipping off and names no background colour still come up. */
    @Test
    public void tabsThatTurnClippingOffWithoutAColourComeUp() throws Exception {
        System.setProperty("server.tabExt", "{\"clipChildren\":false}");
        mainScreen = StartHost.startAndAgree(RuntimeEnvironment.getApplication());
        StartHost.settle();
        assertEquals(2, mainScreen.get().pagerView.getPageSize());
        assertTrue(mainScreen.get().pagerView.isShown());
    }

    /** The game asks for its group in an A/B test (fetchAbTest); the server's group for this user comes back. */
    @Test
    public void theGameGetsItsAbTestGroup() throws Exception {
        startTheGame();
        callNative("fetchAbTest", "8", "7");
        StartHost.settle();

        JSONObject test = null;
        for (JSONObject sent : sentToGame("qfqPassiveSendToJS")) {
            test = "fetchAbTest".equals(sent.optString("funName")) ? new JSONObject(sent.getString("arg1")) : test;
        }
        assertNotNull(test);
        assertEquals(7, test.getInt("testid"));
        assertTrue(test.getString("group").matches("[AB]"));
    }

    /** The app-info screen lists the ad config as rows of keys and values; tapping a value copies it. */
    @Test
    public void appInfoScreenListsTheAdConfigAndCopiesAValue() {
        Application app = RuntimeEnvironment.getApplication();
        com.tencent.mmkv.MMKV.initialize(app);
        ReflectionHelpers.setField(SdkManager.getInstance(), "config", new SdkConfig2());
        AdSdkManager.setConfigJson(AdSdkManager.getInstance(), "{\"turn\":2,\"platform\":\"csj\"}");

        AppInfoActivity screen = Robolectric.buildActivity(AppInfoActivity.class).setup().get();
        ViewGroup adInfo = screen.findViewById(cn.talrolor.promotion.R.id.rv_ad_info);
        JsonItemView turn = null;
        for (android.view.View row : allViews(adInfo)) {
            if (row instanceof JsonItemView
                    && "turn:".equals(((android.widget.TextView) row.findViewById(cn.talrolor.promotion.R.id.tv_left)).getText().toString())) {
                turn = (JsonItemView) row;
            }
        }
        assertNotNull(turn);
        assertEquals("2", turn.getRightText().toString());

        turn.findViewById(cn.talrolor.promotion.R.id.tv_right).performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    private static List<android.view.View> allViews(android.view.View view) {
        List<android.view.View> views = new ArrayList<>();
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views.addAll(allViews(((ViewGroup) view).getChildAt(i)));
            }
        }
        return views;
    }
}
