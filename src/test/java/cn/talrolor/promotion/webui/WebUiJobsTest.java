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
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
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

    /** A mandatory update: the prompt stays and shows progress, the package is downloaded and installed. */
    @Test
    public void updatePromptDownloadsThePackageAndOpensTheInstaller() throws Exception {
        byte[] apk = "apk package bytes".getBytes(StandardCharsets.UTF_8);
        // the package comes from its own host here, not from the app's server of an earlier test
        System.clearProperty("server.base");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v2/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            exchange.getResponseBody().write(apk);
            exchange.close();
        });
        server.start();
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            UpdateInfo info = new UpdateInfo();
            info.setApk("http://127.0.0.1:" + server.getAddress().getPort() + "/v2/app.apk");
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
        try {
            Application app = RuntimeEnvironment.getApplication();
            ApkDownloadService service = Robolectric.buildService(ApkDownloadService.class).create().get();
            service.onStartCommand(new Intent(app, ApkDownloadService.class), 0, 1);
            Intent missing = new Intent(app, ApkDownloadService.class)
                    .putExtra("appurl", "http://127.0.0.1:" + server.getAddress().getPort() + "/v2/none.apk");
            service.onStartCommand(missing, 0, 2);
            assertNull(awaitStartedActivity(app));
        } finally {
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
     * The game host starts the game in its layout; a native call of the game (qfqSendToNative, Base64 JSON)
     * reaches the game bridge's method and its answer goes back under the call's id; a name no bridge has gets
     * no answer.
     */
    @Test
    public void gameHostRunsTheGameAndAnswersItsNativeCalls() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EgretConfigure.init(activity.getApplication(), "game", "http://127.0.0.1/game/", "game", false);
        EgretGameManager manager = EgretGameManager.getInstance();
        manager.initialize(activity);
        FrameLayout layout = new FrameLayout(activity);
        boolean[] started = new boolean[1];
        try {
            manager.attachView(layout, success -> started[0] = success);
            assertEquals(true, started[0]);
            assertEquals(1, layout.getChildCount());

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
            manager.shutdown();
        }
    }
}
