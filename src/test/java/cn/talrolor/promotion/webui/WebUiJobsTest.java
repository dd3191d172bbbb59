package cn.talrolor.promotion.webui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Base64;
import android.widget.Button;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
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

import app.base.R;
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
            assertArrayEquals(apk, Files.readAllBytes(new File(installer.getData().getPath()).toPath()));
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
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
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
            manager.shutdown();
        }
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
