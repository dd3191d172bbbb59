package ad.popwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;

import ad.bridge.JsBridge;
import ad.bridge.JsBridge2;
import adstandin.AdStage;
import app.ads.AdConfigLookup;
import app.ads.PrefsUtils;
import cn.talrolor.promotion.TestServer;
import cn.talrolor.promotion.start.StartHost;
import vip.qufenqian.crayfish.function.egret.MainEgretGameActivity;
import cn.talrolor.promotion.R;
import xpf3.ijdopmjgmv0.nhqj5.lgujlsau3.hymyeo8.videodialog.AdLaunchActivity;
import xpf3.ijdopmjgmv0.nhqj5.lgujlsau3.hymyeo8.videodialog.PullVideoDialogActivity;

/** The ad web pages and their bridges QFQ and QFQ2019: the ads, screens, links, downloads and tips the page asks for, and what the page is told back. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    private ActivityController<MainEgretGameActivity> mainScreen;
    /** The web screens a test opened, the last first. */
    private final java.util.List<ActivityController<?>> screens = new java.util.ArrayList<>();

    /** Each test has a files dir of its own, which the file provider has not served yet. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        StartHost.freshFileProvider();
    }

    /** The web screens and the main screen leave, and with them the page listeners they registered. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        if (mainScreen != null) {
            mainScreen.pause().stop().destroy();
        }
    }

    private <T extends android.app.Activity> T show(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(0, screen);
        return screen.get();
    }

    /** Starts the program and opens the page behind "联系客服" on the "我的" tab. */
    private WebViewActivity openTheFeedbackPage() throws Exception {
        mainScreen = StartHost.startAndAgree(RuntimeEnvironment.getApplication());
        ViewGroup content = mainScreen.get().findViewById(android.R.id.content);
        clickText(content, "\u6211\u7684");
        StartHost.settle();
        clickText(content, "\u8054\u7cfb\u5ba2\u670d");
        return show(WebViewActivity.class, shadowOf(mainScreen.get()).getNextStartedActivity());
    }

    private static boolean clickText(android.view.View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            while (!view.hasOnClickListeners() && view.getParent() instanceof android.view.View) {
                view = (android.view.View) view.getParent();
            }
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The floating feedback button: a screen that the user opens after the start (the permissions
     * of the "我的" tab) shows it; a tap opens the feedback page, which does not show it.
     */
    @Test
    public void floatingButtonOpensTheFeedbackPage() throws Exception {
        mainScreen = StartHost.startAndAgree(RuntimeEnvironment.getApplication());
        ViewGroup content = mainScreen.get().findViewById(android.R.id.content);
        clickText(content, "\u6211\u7684");
        StartHost.settle();
        clickText(content, "\u9690\u79c1\u6743\u9650\u7ba1\u7406");
        android.app.Activity permissions = show(app.permission.settings.PermissionActivity.class, shadowOf(mainScreen.get()).getNextStartedActivity());
        android.view.View button = (android.view.View) StartHost.findText(permissions.findViewById(android.R.id.content), "\u53cd\u9988").getParent();
        long now = android.os.SystemClock.uptimeMillis();
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0));

        Intent page = shadowOf(permissions).getNextStartedActivity();
        assertTrue(page.getStringExtra("ext_webView_from_url").endsWith("page/help/feedbacklist"));
        WebViewActivity feedback = show(WebViewActivity.class, page);
        assertEquals(null, StartHost.findText(feedback.findViewById(android.R.id.content), "\u53cd\u9988"));
    }

    /** The full-screen ad a stand-in put over the page: its close button. */
    private static android.view.View adScreenClose(WebViewActivity page) {
        ViewGroup content = page.findViewById(android.R.id.content);
        ViewGroup screen = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        assertEquals(AdStage.TAG, screen.getTag());
        return screen.getChildAt(1);
    }

    private WebViewActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("ext_webView_from_url", url);
        return show(WebViewActivity.class, intent);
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

    /** A link to another site loads without the bridges; a page of the site the screen opened gets them back. */
    @Test
    public void aLinkToAnotherSiteGetsNoBridges() {
        WebView web = open("http://localhost/task").findViewById(R.id.tbsWebview);

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/");
        assertNull(shadowOf(web).getJavascriptInterface("QFQ"));
        assertNull(shadowOf(web).getJavascriptInterface("QFQ2019"));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://localhost/task/next");
        assertNotNull(shadowOf(web).getJavascriptInterface("QFQ"));
    }

    /** A page opened without a page config: the toolbar's back closes it. */
    @Test
    public void theToolbarBackClosesAPageOpenedWithoutAPageConfig() {
        WebViewActivity page = open("http://localhost/task");
        page.findViewById(R.id.back_iv).performClick();
        assertTrue(page.isFinishing());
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
        WebViewActivity next = show(WebViewActivity.class, shadowOf(page).getNextStartedActivity());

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

    /** The page plays its reward video: the video of the server's slot comes over the page, the page hears it, and its count of reward videos goes up. */
    @Test
    public void thePagesRewardVideoPlaysAndThePageHearsIt() throws Exception {
        WebViewActivity page = openTheFeedbackPage();
        WebView web = page.findViewById(R.id.tbsWebview);
        JsBridge qfq2019 = (JsBridge) shadowOf(web).getJavascriptInterface("QFQ2019");
        int watched = qfq2019.getVideoCountWithType(4);

        qfq2019.showRewardVideo("np_reward", "{\"taskId\":\"t1\"}");
        StartHost.settle();
        adScreenClose(page).performClick();
        StartHost.settle();

        assertEquals("javascript:rewardVideoClose()", shadowOf(web).getLastLoadedUrl());
        assertEquals(watched + 1, qfq2019.getVideoCountWithType(4));
    }

    /** The page asks for a full-screen video: the video of the server's slot comes over the page, and the page hears when it is closed. */
    @Test
    public void thePagesFullScreenVideoIsHeardWhenClosed() throws Exception {
        WebViewActivity page = openTheFeedbackPage();
        WebView web = page.findViewById(R.id.tbsWebview);
        JsBridge2 qfq = (JsBridge2) shadowOf(web).getJavascriptInterface("QFQ");
        String before = shadowOf(web).getLastLoadedUrl();

        qfq.showVideoAdWithType(5, "np_fullscreen", "{\"taskId\":\"t1\"}");
        StartHost.settle();
        assertEquals(before, shadowOf(web).getLastLoadedUrl());
        adScreenClose(page).performClick();
        StartHost.settle();

        assertEquals("javascript:QFQ.onVideoAdClose()", shadowOf(web).getLastLoadedUrl());
    }

    /** An inner X5 page of the started program asks its QFQ bridge for a reward video: the page hears when the video is closed. */
    @Test
    public void anX5PageHearsItsRewardVideoClosed() throws Exception {
        WebViewActivity page = openTheFeedbackPage();
        ((JsBridge) shadowOf((WebView) page.findViewById(R.id.tbsWebview)).getJavascriptInterface("QFQ2019"))
                .openX5InnerUrl("http://localhost/x5", "{\"title\":\"Tasks\"}", "");
        WebViewActivity2 x5 = show(WebViewActivity2.class, shadowOf(page).getNextStartedActivity());
        WebView web = (WebView) ((ViewGroup) x5.findViewById(R.id.tbsWebview)).getChildAt(0);
        JsBridge2 qfq = (JsBridge2) shadowOf(web).getJavascriptInterface("QFQ");

        qfq.showVideoAdWithType(4, "np_reward", "");
        StartHost.settle();
        assertEquals("http://localhost/x5", shadowOf(web).getLastLoadedUrl());
        ViewGroup content = x5.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(1).performClick();
        StartHost.settle();

        assertEquals("javascript:QFQ.onVideoAdClose()", shadowOf(web).getLastLoadedUrl());
    }

    /** A reward video for a code without an ad: the page hears that the video failed. */
    @Test
    public void aRewardVideoForACodeWithoutAnAdIsHeardAsFailed() throws Exception {
        WebView web = openTheFeedbackPage().findViewById(R.id.tbsWebview);
        JsBridge2 qfq = (JsBridge2) shadowOf(web).getJavascriptInterface("QFQ");

        qfq.showVideoAdWithType(4, "no_such_code", "");
        StartHost.settle();

        assertEquals("javascript:QFQ.onVideoAdError()", shadowOf(web).getLastLoadedUrl());
    }

    /** A full-screen video for a code without an ad is heard as failed. */
    @Test
    public void aFullScreenVideoForACodeWithoutAnAdIsHeardAsFailed() throws Exception {
        WebView web = openTheFeedbackPage().findViewById(R.id.tbsWebview);
        JsBridge2 qfq = (JsBridge2) shadowOf(web).getJavascriptInterface("QFQ");

        qfq.showVideoAdWithType(5, "no_such_code", "");
        StartHost.settle();

        assertEquals("javascript:QFQ.onVideoAdError()", shadowOf(web).getLastLoadedUrl());
    }

    /** The page opens its event pop window, which shows the page's title over the server's ad, and closes it. */
    @Test
    public void thePageOpensItsEventPopWindow() throws Exception {
        WebViewActivity page = openTheFeedbackPage();
        JsBridge2 qfq = (JsBridge2) shadowOf((WebView) page.findViewById(R.id.tbsWebview)).getJavascriptInterface("QFQ");

        qfq.openExpPopDialog(page.getIntent().getStringExtra("ext_webView_from_url"), "{\"title\":\"Lucky draw\",\"adCode\":\"np_feed\",\"closeButton\":{\"time\":3}}");
        com.renbezo.sdk.core.activity.PopWindowActivity popup = Robolectric.buildActivity(
                com.renbezo.sdk.core.activity.PopWindowActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        StartHost.settle();

        assertEquals("Lucky draw", ((TextView) popup.findViewById(com.renbezo.sdk.R.id.qfq_popwindow_title_tv)).getText().toString());
        assertFalse(popup.isFinishing());
        ((JsBridge) shadowOf((WebView) page.findViewById(R.id.tbsWebview)).getJavascriptInterface("QFQ2019"))
                .popAdWindowFinish(page.getIntent().getStringExtra("ext_webView_from_url"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(popup.isFinishing());
    }

    /** The page opens a link outside the app: the system is asked to view it. */
    @Test
    public void thePageOpensALinkOutsideTheApp() {
        WebViewActivity page = open("http://localhost/task");
        JsBridge qfq2019 = (JsBridge) shadowOf((WebView) page.findViewById(R.id.tbsWebview)).getJavascriptInterface("QFQ2019");

        qfq2019.openOuterUrl("https://shop.example/item", "{\"taskId\":\"t1\"}");

        Intent view = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://shop.example/item", view.getDataString());
    }

    /** The page opens a link whose scheme no installed app handles: nothing opens and the page stays. */
    @Test
    public void thePageOpensALinkThatNoAppHandlesAndStays() throws Exception {
        WebViewActivity page = openTheFeedbackPage();
        JsBridge qfq2019 = (JsBridge) shadowOf((WebView) page.findViewById(R.id.tbsWebview)).getJavascriptInterface("QFQ2019");

        qfq2019.openOuterUrl("noapp://open?id=1", "{}");

        assertFalse(page.isFinishing());
    }

    /** The page opens an inner page on the X5 screen, which loads it under its title and answers the page's app-ran check. */
    @Test
    public void thePageOpensAnX5InnerPageThatAnswersTheAppRanCheck() {
        WebViewActivity page = open("http://localhost/task");
        JsBridge qfq2019 = (JsBridge) shadowOf((WebView) page.findViewById(R.id.tbsWebview)).getJavascriptInterface("QFQ2019");

        qfq2019.openX5InnerUrl("http://localhost/x5", "{\"title\":\"X5 page\"}", "");
        WebViewActivity2 next = show(WebViewActivity2.class, shadowOf(page).getNextStartedActivity());
        WebView web = (WebView) ((ViewGroup) next.findViewById(R.id.tbsWebview)).getChildAt(0);
        assertEquals("http://localhost/x5", shadowOf(web).getLastLoadedUrl());
        assertEquals("X5 page", ((TextView) next.findViewById(R.id.title_tv)).getText().toString());

        ((JsBridge) shadowOf(web).getJavascriptInterface("QFQ2019")).checkIfAppHasRunning("com.example.other", "open", 0, "onAppRan");
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:onAppRan('0')", shadowOf(web).getLastLoadedUrl());
    }

    /** The page closes its screen. */
    @Test
    public void thePageClosesItsScreen() {
        WebViewActivity page = open("http://localhost/task");

        ((JsBridge) shadowOf((WebView) page.findViewById(R.id.tbsWebview)).getJavascriptInterface("QFQ2019")).exit();

        assertTrue(page.isFinishing());
    }

    /** The page says it is ready: it is told it shows, once. */
    @Test
    public void aReadyPageIsToldItShows() {
        WebViewActivity page = open("http://localhost/task");
        WebView web = page.findViewById(R.id.tbsWebview);
        JsBridge2 qfq = (JsBridge2) shadowOf(web).getJavascriptInterface("QFQ");

        qfq.onQfqReady();
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:onShow()", shadowOf(web).getLastLoadedUrl());
        web.loadUrl("http://localhost/task");
        qfq.onQfqReady();
        ShadowLooper.idleMainLooper();
        assertEquals("http://localhost/task", shadowOf(web).getLastLoadedUrl());
    }

    /** The page sets its own page config: the toolbar takes the new title. */
    @Test
    public void thePageSetsItsTitle() {
        WebViewActivity page = open("http://localhost/task");
        JsBridge2 qfq = (JsBridge2) shadowOf((WebView) page.findViewById(R.id.tbsWebview)).getJavascriptInterface("QFQ");

        qfq.setupWebPageConfig("{\"toolbar\":{\"title\":\"My tasks\"}}");
        ShadowLooper.idleMainLooper();

        assertEquals("My tasks", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
    }

    /** The page shows a loading tip with its text over itself, and takes it off. */
    @Test
    public void thePageShowsAndHidesItsLoadingTip() {
        WebViewActivity page = open("http://localhost/task");
        JsBridge2 qfq = (JsBridge2) shadowOf((WebView) page.findViewById(R.id.tbsWebview)).getJavascriptInterface("QFQ");

        qfq.showLoading("Checking in", "");
        ShadowLooper.idleMainLooper();
        TextView tip = page.findViewById(R.id.tip);
        assertEquals("Checking in", tip.getText().toString());
        assertTrue(tip.isShown());

        qfq.hideLoading();
        ShadowLooper.idleMainLooper();
        assertEquals(null, page.findViewById(R.id.tip));
        // the tip is one per process; a later test starts with its own
        org.robolectric.util.ReflectionHelpers.setStaticField(app.loading.TipView.class, "instance", null);
    }

    /** The page shows its loading tip again before the first went: the new tip stays its own six seconds. */
    @Test
    public void aLoadingTipShownAgainStaysItsOwnTime() {
        WebViewActivity page = open("http://localhost/task");
        JsBridge2 qfq = (JsBridge2) shadowOf((WebView) page.findViewById(R.id.tbsWebview)).getJavascriptInterface("QFQ");

        qfq.showLoading("Checking in", "");
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        qfq.showLoading("Still checking", "");
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        TextView tip = page.findViewById(R.id.tip);
        assertNotNull(tip);
        assertEquals("Still checking", tip.getText().toString());
        assertTrue(tip.isShown());

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(null, page.findViewById(R.id.tip));
        // the tip is one per process; a later test starts with its own
        org.robolectric.util.ReflectionHelpers.setStaticField(app.loading.TipView.class, "instance", null);
    }

    /** The page, pulled down, asks to be loaded again. */
    @Test
    public void thePageReloadsItself() {
        WebViewActivity page = open("http://localhost/task");
        WebView web = page.findViewById(R.id.tbsWebview);

        ((JsBridge2) shadowOf(web).getJavascriptInterface("QFQ")).pullToRefreshNative(false);
        ShadowLooper.idleMainLooper();

        assertEquals(1, shadowOf(web).getReloadInvocations());
    }

    /** The page opens a page of its own kind 1: the plain outside-link screen loads it under its config. */
    @Test
    public void thePageOpensAnOutsideLinkScreen() {
        WebViewActivity page = open("http://localhost/task");
        JsBridge2 qfq = (JsBridge2) shadowOf((WebView) page.findViewById(R.id.tbsWebview)).getJavascriptInterface("QFQ");

        qfq.openWebModuleWithType(1, "http://localhost/offer", "{\"toolbar\":{\"title\":\"Offer\"}}");
        ExtWebActivity offer = show(ExtWebActivity.class, shadowOf(page).getNextStartedActivity());

        assertEquals("http://localhost/offer", shadowOf((WebView) offer.findViewById(R.id.tbsWebview)).getLastLoadedUrl());
        assertEquals("Offer", ((TextView) offer.findViewById(R.id.title_tv)).getText().toString());
    }

    /** The page hands the user over to the partner app: the hand-over goes on the clipboard, marked sensitive, and the app downloads. */
    @Test
    public void thePageHandsOverToThePartnerAppOnASensitiveClip() throws Exception {
        WebViewActivity page = open("http://localhost/task");
        JsBridge qfq2019 = (JsBridge) shadowOf((WebView) page.findViewById(R.id.tbsWebview)).getJavascriptInterface("QFQ2019");

        qfq2019.launchPluginType("{\"type\":0,\"download\":{\"pkgUrl\":\"https://dl.example/partner.apk\",\"pkgName\":\"Partner\",\"versionName\":\"1.0\"}}");

        android.content.ClipData clip = ((ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        assertEquals(page.getPackageName(), new JSONObject(clip.getItemAt(0).getText().toString()).getString("beginPkg"));
        assertTrue(clip.getDescription().getExtras().getBoolean(android.content.ClipDescription.EXTRA_IS_SENSITIVE));
        assertEquals("\u5df2\u5f00\u59cb\u4e0b\u8f7d", ShadowToast.getTextOfLatestToast());
    }

    /** The page downloads an advertised app: the download starts with a toast and the page hears its progress to the end. */
    @Test
    public void thePageDownloadsAnAppAndHearsItsProgress() throws Exception {
        WebViewActivity page = open("http://localhost/task");
        WebView web = page.findViewById(R.id.tbsWebview);
        JsBridge qfq2019 = (JsBridge) shadowOf(web).getJavascriptInterface("QFQ2019");

        qfq2019.downloadApp("https://nb.service.example/v1/eventreport", "com.example.game", "onProgress", "");
        assertEquals("\u5df2\u5f00\u59cb\u4e0b\u8f7d", ShadowToast.getTextOfLatestToast());
        Robolectric.buildService(xpf3.ijdopmjgmv0.nhqj5.lgujlsau3.apkdownload.ApkDownloadService.class,
                shadowOf(page).getNextStartedService()).create().startCommand(0, 1);
        for (int i = 0; i < 200 && !"javascript:onProgress(100)".equals(shadowOf(web).getLastLoadedUrl()); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }

        assertEquals("javascript:onProgress(100)", shadowOf(web).getLastLoadedUrl());
    }

    /** The page tells the user its action succeeded: a success mark comes over the page. */
    @Test
    public void thePageShowsASuccessMark() {
        WebViewActivity page = open("http://localhost/task");
        JsBridge2 qfq = (JsBridge2) shadowOf((WebView) page.findViewById(R.id.tbsWebview)).getJavascriptInterface("QFQ");

        qfq.showToastWithType(2, "");
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);

        pub.core.egret.view.loading.QfqStyleProgress mark = page.findViewById(R.id.progress);
        assertTrue(mark.isShown());
        assertEquals(pub.core.egret.view.loading.QfqStyleProgress.Status.LoadSuccess, mark.getStatus());
    }

    /** The page opens an installed app by its package. */
    @Test
    public void thePageOpensAnInstalledApp() throws Exception {
        WebViewActivity page = open("http://localhost/task");
        android.content.ComponentName game = new android.content.ComponentName("com.example.game", "com.example.game.MainActivity");
        android.content.IntentFilter launcher = new android.content.IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(page.getPackageManager()).addActivityIfNotPresent(game);
        shadowOf(page.getPackageManager()).addIntentFilterForActivity(game, launcher);

        ((JsBridge) shadowOf((WebView) page.findViewById(R.id.tbsWebview)).getJavascriptInterface("QFQ2019")).openApp("com.example.game", "{}");

        assertEquals(game, shadowOf(page).getNextStartedActivity().getComponent());
    }

    /** The page installs a downloaded app again: the installer opens and the page hears that it did. */
    @Test
    public void thePageInstallsADownloadedAppAgain() throws Exception {
        WebViewActivity page = open("http://localhost/task");
        WebView web = page.findViewById(R.id.tbsWebview);
        java.io.File apk = new java.io.File(page.getFilesDir(), "game.apk");
        java.nio.file.Files.write(apk.toPath(), new byte[]{1, 2, 3});

        ((JsBridge2) shadowOf(web).getJavascriptInterface("QFQ")).reinstallApk(apk.getPath(), "onReinstalled", "{}");

        Intent installer = shadowOf(page).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals("javascript:QFQ:onReinstalled('1')", shadowOf(web).getLastLoadedUrl());
    }

    /** The installer reads the apk that the page installs again through the app's file provider, as Android 7+ lets no file link leave the app. */
    @Test
    public void theInstallerReadsTheApkThroughTheFileProvider() throws Exception {
        WebViewActivity page = open("http://localhost/task");
        java.io.File apk = new java.io.File(page.getFilesDir(), "game.apk");
        java.nio.file.Files.write(apk.toPath(), new byte[]{1, 2, 3});

        ((JsBridge2) shadowOf((WebView) page.findViewById(R.id.tbsWebview)).getJavascriptInterface("QFQ")).reinstallApk(apk.getPath(), "onReinstalled", "{}");

        android.net.Uri uri = shadowOf(page).getNextStartedActivity().getData();
        assertEquals("content://cn.talrolor.promotion.fileprovider/files/game.apk", uri.toString());
    }

    /**
     * The feedback page shares a link to a WeChat chat (QFQ2019.share "wechat"): the link is copied
     * for the user and reaches WeChat as a chat message; a share without a link sends nothing.
     * Bitmaps are drawn and compressed for real, as in the start's host, so the thumbnail keeps its size.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePageSharesALinkToAWeChatChat() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        cn.talrolor.promotion.net.AccountJobsTest.installWeChat(app);
        WebViewActivity page = openTheFeedbackPage();
        JsBridge bridge = (JsBridge) shadowOf((WebView) page.findViewById(R.id.tbsWebview)).getJavascriptInterface("QFQ2019");
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens that the start opened
        }
        bridge.share("wechat", "https://dl.example/invite?id=7", "Play", "A game");

        SendMessageToWX.Req sent = new SendMessageToWX.Req(shadowOf(app).getNextStartedActivity().getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.scene);
        assertEquals("https://dl.example/invite?id=7", ((WXTextObject) sent.message.mediaObject).text);
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://dl.example/invite?id=7", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("\u590d\u5236\u6210\u529f", ShadowToast.getTextOfLatestToast());

        bridge.share("moment", "", "Play", "A game");
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    /**
     * A share with the share helpers' SCENE_SESSION reaches WeChat as a chat message, not a Timeline
     * post; the helper that takes the app id of its build is given the one the program received.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aShareToTheSessionSceneReachesAWeChatChat() throws Exception {
        android.app.Application context = RuntimeEnvironment.getApplication();
        cn.talrolor.promotion.net.AccountJobsTest.installWeChat(context);
        mainScreen = StartHost.startAndAgree(context);
        shadowOf(context).clearNextStartedActivities(); // the screens the start opened
        String buildAppId = cn.talrolor.promotion.application.MyApplication.defaultText;
        cn.talrolor.promotion.application.MyApplication.defaultText = vip.qfq.component.wx.QfqShareWx.getInstance().getAppId();
        try {
            app.util7.WxShareHelper.getInstance().shareText(context, app.util7.WxShareHelper.SCENE_SESSION, "A game");
        } finally {
            cn.talrolor.promotion.application.MyApplication.defaultText = buildAppId;
        }
        assertEquals(SendMessageToWX.Req.WXSceneSession, new SendMessageToWX.Req(shadowOf(context).getNextStartedActivity().getExtras()).scene);
        vip.qfq.component.wx.QfqShareWx.getInstance().shareWeixin(context, vip.qfq.component.wx.QfqShareWx.SCENE_SESSION, "A game");
        assertEquals(SendMessageToWX.Req.WXSceneSession, new SendMessageToWX.Req(shadowOf(context).getNextStartedActivity().getExtras()).scene);
    }
}
