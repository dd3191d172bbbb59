package ad.popwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.ClipboardManager;
import android.content.Intent;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import ad.bridge.JsBridge;
import ad.bridge.JsBridge2;
import app.ads.PrefsUtils;
import cn.talrolor.promotion.R;
import xpf3.ijdopmjgmv0.nhqj5.lgujlsau3.hymyeo8.videodialog.AdLaunchActivity;
import xpf3.ijdopmjgmv0.nhqj5.lgujlsau3.hymyeo8.videodialog.PullVideoDialogActivity;

/** The ad web page: its URL and both bridges, the reward video's close heard by the page, the app-ran check. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private static WebViewActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("ext_webView_from_url", url);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void opensTheUrlWithBothBridgesAndTellsThePageTheRewardVideoClosed() {
        WebViewActivity page = open("http://localhost/task");
        WebView web = page.findViewById(R.id.tbsWebview);

        assertEquals("http://localhost/task", shadowOf(web).getLastLoadedUrl());
        assertNotNull(shadowOf(web).getJavascriptInterface("QFQ"));
        assertNotNull(shadowOf(web).getJavascriptInterface("QFQ2019"));

        page.finishAd();
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:rewardVideoClose()", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void thePageHearsWhetherTheAppRanSinceItsTimestamp() {
        WebViewActivity page = open("http://localhost/task");
        WebView web = page.findViewById(R.id.tbsWebview);
        JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("QFQ2019");
        long now = System.currentTimeMillis();
        UsageStatsManager usage = (UsageStatsManager) page.getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usage).addUsageStats(UsageStatsManager.INTERVAL_BEST, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName("com.example.game").setFirstTimeStamp(now - 60_000).setLastTimeStamp(now - 1_000)
                .setLastTimeUsed(now - 1_000).build());

        bridge.checkIfAppHasRunning("com.example.game", "open", (int) ((now - 30_000) / 1000), "onAppRan");
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:onAppRan('1')", shadowOf(web).getLastLoadedUrl());

        bridge.checkIfAppHasRunning("com.example.other", "open", (int) ((now - 30_000) / 1000), "onAppRan");
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:onAppRan('0')", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theAppRanCheckAsksForUsageAccessFirstAndTellsThePageWhenStillRefused() {
        WebViewActivity page = open("http://localhost/task");
        WebView web = page.findViewById(R.id.tbsWebview);
        JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("QFQ2019");
        AppOpsManager appOps = (AppOpsManager) page.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, page.getApplicationInfo().uid,
                page.getPackageName(), AppOpsManager.MODE_IGNORED);

        bridge.checkIfAppHasRunning("com.example.game", "open", 0, "onAppRan");

        Intent settings = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.getAction());
        page.onActivityResult(17, 0, null);
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:onAppRan('-1')", shadowOf(web).getLastLoadedUrl());
    }

    /** With ads off (the last ad config said adTurn 0), a page that asks for a video hears at once that it closed. */
    @Test
    public void withAdsOffAPageAskingForAVideoHearsAtOnceThatItClosed() {
        WebViewActivity page = open("http://localhost/task");
        PrefsUtils.putInt2(page, "qfq_ad_turn", 0);
        WebView web = page.findViewById(R.id.tbsWebview);
        JsBridge2 qfq = (JsBridge2) shadowOf(web).getJavascriptInterface("QFQ");

        qfq.showVideoAdWithType(4, "task_reward", "");
        ShadowLooper.idleMainLooper();

        assertEquals("javascript:QFQ.onVideoAdClose()", shadowOf(web).getLastLoadedUrl());
    }

    /** A banner for a code without an ad: in place nothing comes over the page; in its own screen the screen closes at once. */
    @Test
    public void aBannerForACodeWithoutAnAdShowsNothing() {
        WebViewActivity page = open("http://localhost/task");
        JsBridge2 qfq = (JsBridge2) shadowOf((WebView) page.findViewById(R.id.tbsWebview)).getJavascriptInterface("QFQ");
        ViewGroup content = page.findViewById(android.R.id.content);
        int views = content.getChildCount();

        qfq.openInteractionDialog("no_such_code", 1, "{\"launchActivity\":false}");
        ShadowLooper.idleMainLooper();
        assertEquals(views, content.getChildCount());

        qfq.openInteractionDialog("no_such_code", 1, "");
        Intent toScreen = shadowOf(page).getNextStartedActivity();
        assertTrue(Robolectric.buildActivity(AdLaunchActivity.class, toScreen).setup().get().isFinishing());
    }

    /** A page ad whose code has no ad closes at once. */
    @Test
    public void aPageAdForACodeWithoutAnAdClosesAtOnce() {
        WebViewActivity page = open("http://localhost/task");
        JsBridge qfq2019 = (JsBridge) shadowOf((WebView) page.findViewById(R.id.tbsWebview)).getJavascriptInterface("QFQ2019");

        qfq2019.openPageAd("{\"code\":\"no_such_code\"}");
        Intent toAd = shadowOf(page).getNextStartedActivity();

        assertTrue(Robolectric.buildActivity(PageAdActivity.class, toAd).setup().get().isFinishing());
    }

    /** The page ends the pull-to-refresh the user started, on the ad screen as on a tab page. */
    @Test
    public void thePageStopsThePullToRefresh() {
        WebViewActivity page = open("http://localhost/task");
        JsBridge2 qfq = (JsBridge2) shadowOf((WebView) page.findViewById(R.id.tbsWebview)).getJavascriptInterface("QFQ");
        page.getSwipeRefreshLayout().setRefreshing(true);

        qfq.stopPullToRefresh();

        assertFalse(page.getSwipeRefreshLayout().isRefreshing());
    }

    /** The page opens an inner page with its page config: a new ad screen loads it under the config's title. */
    @Test
    public void thePageOpensAnInnerPageUnderItsTitle() {
        WebViewActivity page = open("http://localhost/task");
        JsBridge qfq2019 = (JsBridge) shadowOf((WebView) page.findViewById(R.id.tbsWebview)).getJavascriptInterface("QFQ2019");

        qfq2019.openInnerUrl("http://localhost/next", "{\"title\":\"Next page\",\"hasRefresh\":false}", "");
        WebViewActivity next = Robolectric.buildActivity(WebViewActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();

        assertEquals("http://localhost/next", shadowOf((WebView) next.findViewById(R.id.tbsWebview)).getLastLoadedUrl());
        assertEquals("Next page", ((TextView) next.findViewById(R.id.title_tv)).getText().toString());
    }

    /** The page asks for the pull-video dialog: the dialog opens, and after its time the video is asked for (ads off: answered closed). */
    @Test
    public void thePageOpensThePullVideoDialogThenAsksForTheVideo() {
        WebViewActivity page = open("http://localhost/task");
        PrefsUtils.putInt2(page, "qfq_ad_turn", 0);
        WebView web = page.findViewById(R.id.tbsWebview);
        JsBridge2 qfq = (JsBridge2) shadowOf(web).getJavascriptInterface("QFQ");

        qfq.pullVideoWithDialog(1, "{\"adConfig\":{\"time\":2,\"adType\":4,\"adCode\":\"task_reward\"}}");
        assertEquals(PullVideoDialogActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("http://localhost/task", shadowOf(web).getLastLoadedUrl());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals("javascript:QFQ.onVideoAdClose()", shadowOf(web).getLastLoadedUrl());
    }

    /** The page copies a text (on the clipboard, with a toast), keeps a value and reads it back, shows a toast, and gets a signed request. */
    @Test
    public void thePageCopiesKeepsDataToastsAndSigns() throws Exception {
        WebViewActivity page = open("http://localhost/task");
        WebView web = page.findViewById(R.id.tbsWebview);
        JsBridge qfq2019 = (JsBridge) shadowOf(web).getJavascriptInterface("QFQ2019");
        JsBridge2 qfq = (JsBridge2) shadowOf(web).getJavascriptInterface("QFQ");

        qfq2019.copyText("invite 1234");
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("invite 1234", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("\u590d\u5236\u6210\u529f\uff0c\u5feb\u53bb\u5206\u4eab\u5427", ShadowToast.getTextOfLatestToast());

        qfq2019.writeData("level", "7");
        assertEquals("7", qfq2019.readData("level"));
        // the preferences the value went to are held process-wide; a later test starts with its own
        org.robolectric.util.ReflectionHelpers.setStaticField(app.ads.PrefsUtils.class, "sp", null);

        qfq.showToastWithType(1, "Done");
        assertEquals("Done", ShadowToast.getTextOfLatestToast());

        JSONObject signed = new JSONObject(qfq2019.sign("{\"id\":\"task\"}"));
        assertEquals("task", signed.getString("id"));
        assertEquals(32, signed.getString("_sign").length());
    }
}
