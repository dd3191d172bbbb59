package cn.talrolor.promotion.adsmore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import account.AccountApi;
import account.AccountManager;
import ad.config.model.MemberInfo;
import ad.manager.AdManager;
import ad.popwindow.WebViewActivity2;
import ad.config.model.bean.PackageDownloadInfo;
import ad.config.model.bean.SimpleDialogConfig;
import ads.AdSdk;
import app.adrecord.AdRiskTracker;
import app.ads2.AdJsBridge;
import app.ads2.JsCallbackDispatcher;
import app.ads2.js.JsCallback;
import app.main.module.feature.risk.RiskWarningActivity;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.TestServer;
import cn.talrolor.promotion.start.StartHost;
import sdk.core.module.feature.view.NetErrorView;
import vip.qufenqian.crayfish.function.egret.MainEgretGameActivity;
import xpf3.ijdopmjgmv0.nhqj5.lgujlsau3.apkdownload.ApkDownloadService;
import xpf3.ijdopmjgmv0.nhqj5.lgujlsau3.hymyeo8.videodialog.PullVideoDialog2Activity;

/** Jobs of the ads-more area, each from the caller's entry point. */
@RunWith(RobolectricTestRunner.class)
public class AdsMoreJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    private ActivityController<MainEgretGameActivity> mainScreen;

    /** Each test has a files dir of its own, which the file provider has not served yet. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        StartHost.freshFileProvider();
    }

    @After
    public void closeMainScreen() {
        if (mainScreen != null) {
            mainScreen.pause().stop().destroy();
        }
    }

    /**
     * The ad record's risk report (through the reward API) warns the user, refuses the next reward
     * video and reaches the server, whose device check after a later sign-in marks the device again.
     */
    @Test
    public void aReportedRiskIsWarnedRefusesRewardVideosAndIsFoundAgainAtTheNextSignIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        mainScreen = StartHost.startAndAgree(app);
        drainStartedScreens(app);

        AdSdk.getRewardApi().sendRisk(false, AdRiskTracker.CLICK_LIMIT_MSG, "3 clicks on one ad");
        StartHost.settle();
        assertEquals("[异常信息：3]", warnings(app).toString());
        List<String> results = new ArrayList<>();
        AdManager.loadRewardedVideoByCode(mainScreen.get(), "np_reward", (complete, data) -> results.add(String.valueOf(complete)));
        assertEquals("[false]", results.toString());
        StartHost.settle();
        assertEquals("[异常信息：7]", warnings(app).toString());

        // the device's own mark goes (its data cleared); the server still knows the report
        MMKV.defaultMMKV().encode("is_risk_device", false);
        List<String> signedIn = new ArrayList<>();
        AccountManager.getInstance().fetchMemberInfo(new AccountApi.AccountCallback() {
            @Override
            public void onSuccess(MemberInfo member, String message) {
                signedIn.add("ok");
            }

            @Override
            public void onFailure(String message) {
                signedIn.add(message);
            }
        });
        StartHost.settle();
        assertEquals("[ok]", signedIn.toString());
        assertEquals("[异常信息：7]", warnings(app).toString());
        assertTrue(MMKV.defaultMMKV().decodeBool("is_risk_device", false));
    }

    private static void drainStartedScreens(Application app) {
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens the start opened
        }
    }

    /** The kinds of risk that the warnings opened since the last look show ("异常信息：kind-code"). */
    private static List<String> warnings(Application app) {
        List<String> shown = new ArrayList<>();
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (RiskWarningActivity.class.getName().equals(started.getComponent().getClassName())) {
                RiskWarningActivity page = Robolectric.buildActivity(RiskWarningActivity.class, started).setup().get();
                shown.add(((TextView) page.findViewById(R.id.tv_info)).getText().toString().replaceAll("-.*", ""));
            }
        }
        return shown;
    }

    /** The ad web page fails to load: its error panel says so, and its button loads the page again. */
    @Test
    public void aPageThatFailsShowsTheErrorPanelWhoseButtonReloads() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity2.class);
        intent.putExtra("ext_webView_from_url", "http://127.0.0.1/task");
        WebViewActivity2 screen = Robolectric.buildActivity(WebViewActivity2.class, intent).setup().get();
        WebView page = (WebView) ((ViewGroup) screen.findViewById(R.id.tbsWebview)).getChildAt(0);

        shadowOf(page).getWebViewClient().onReceivedError(page, new PageRequest(page.getOriginalUrl()), new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_TIMEOUT;
            }

            @Override
            public CharSequence getDescription() {
                return "timeout";
            }
        });
        NetErrorView panel = screen.findViewById(R.id.netErrorView);
        assertEquals(android.view.View.VISIBLE, panel.getVisibility());
        assertEquals("数据加载失败了~", panel.errorTitle.getText().toString());

        panel.reloadButton.performClick();
        assertEquals(1, shadowOf(page).getReloadInvocations());
    }

    /** The page's own request for its address. */
    private static final class PageRequest implements WebResourceRequest {
        private final String url;

        PageRequest(String url) {
            this.url = url;
        }

        @Override
        public android.net.Uri getUrl() {
            return android.net.Uri.parse(url);
        }

        @Override
        public boolean isForMainFrame() {
            return true;
        }

        @Override
        public boolean isRedirect() {
            return false;
        }

        @Override
        public boolean hasGesture() {
            return false;
        }

        @Override
        public String getMethod() {
            return "GET";
        }

        @Override
        public java.util.Map<String, String> getRequestHeaders() {
            return new java.util.HashMap<>();
        }
    }

    @Test
    public void apkDownloadReportsItsProgressToThePagesAndOpensTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Integer> progress = listenForDownloads(app);

        download(app, new PackageDownloadInfo("https://nb.service.example/v1/eventreport", "com.example.game", "onProgress", null, 0), progress);

        assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));
        assertTrue(new File(app.getFilesDir(), "apk/com.example.game.apk").length() > 0);
        Intent installer = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
    }

    @Test
    public void failedApkDownloadReportsMinusOneAndInstallsNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Integer> progress = listenForDownloads(app);

        download(app, new PackageDownloadInfo("https://nb.service.example/v1/no-such-apk", "com.example.missing", "onProgress", null, 0), progress);

        assertEquals(Integer.valueOf(-1), progress.get(progress.size() - 1));
        assertFalse(progress.contains(100));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void videoGiftDialogShowsThePagesTextsAndClosesItselfAfterItsTime() throws Exception {
        SimpleDialogConfig config = new SimpleDialogConfig();
        config.jsonToObject(new JSONObject("{\"text1\":\"恭喜获得红包\",\"text2\":\"看完视频再领一次\",\"adConfig\":{\"time\":2}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PullVideoDialog2Activity.class);
        intent.putExtra("ext_pull_video_dialog_2_model", config);
        PullVideoDialog2Activity dialog = Robolectric.buildActivity(PullVideoDialog2Activity.class, intent)
                .create().start().postCreate(null).resume().get();

        assertEquals("恭喜获得红包", ((TextView) dialog.findViewById(R.id.qfq_pull_dialog_title_tv)).getText().toString());
        assertEquals("看完视频再领一次", ((TextView) dialog.findViewById(R.id.qfq_pull_dialog_tip_tv)).getText().toString());
        assertFalse(dialog.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void videoGiftDialogWithoutItsModelClosesAtOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PullVideoDialog2Activity.class);
        PullVideoDialog2Activity dialog = Robolectric.buildActivity(PullVideoDialog2Activity.class, intent).setup().get();
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void pageHearsVideoCloseAndItsDialogButtonsThroughTheJsBridge() {
        List<String> scripts = new ArrayList<>();
        JsCallback page = new JsCallback() {
            @Override
            public void execute(String script) {
                scripts.add(script);
            }

            @Override
            public void evaluateJs(String script) {
                scripts.add(script);
            }
        };

        AdJsBridge.notifyVideoAdClose(page, "ad-1", "15");
        AdJsBridge.notifyVideoAdClose(page, "ad-1", "");
        AdJsBridge.registerDialogButton("dialog-7", "ok", page);
        JsCallbackDispatcher.getInstance().dispatchResult("dialog-7", "100%");
        JsCallbackDispatcher.getInstance().onEnterBackground();
        AdJsBridge.registerDialogButton("dialog-8", "", page);
        JsCallbackDispatcher.getInstance().dispatchResult("dialog-8", "close");

        assertEquals(Arrays.asList(
                "javascript:QFQ.onVideoAdClose(\"ad-1\",\"15\")",
                "javascript:QFQ.onVideoAdClose(\"ad-1\")",
                "javascript:QFQ.onDialogButtonClick(\"100\\u0025\",\"ok\")",
                "javascript:QFQ2019.onQFQInBackground()"), scripts);
    }

    private static List<Integer> listenForDownloads(Context context) {
        List<Integer> progress = new CopyOnWriteArrayList<>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                PackageDownloadInfo info = intent.getParcelableExtra("download_apk_info");
                progress.add(info.progress);
            }
        }, new IntentFilter("qufenqian.sdk.ad:action_download_broad_cast"));
        return progress;
    }

    /** Starts the download as its callers do and runs the service until it reports an end. */
    private static void download(Application app, PackageDownloadInfo info, List<Integer> progress) throws InterruptedException {
        ApkDownloadService.startDownloadService(app, info);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ApkDownloadService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(ApkDownloadService.class, started).create().startCommand(0, 1);
        for (int i = 0; i < 200 && !(progress.contains(100) || progress.contains(-1)); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
