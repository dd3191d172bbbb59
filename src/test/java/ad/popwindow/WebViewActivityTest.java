package ad.popwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowUsageStatsManager;

import ad.bridge.JsBridge;
import cn.talrolor.promotion.R;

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
}
