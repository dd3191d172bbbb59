package ad.popwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.privacy.ui.PrivacyActivity;
import sdk.lib.core.module.ads.WebViewConfig;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.TestServer;
import cn.talrolor.promotion.start.StartHost;
import sdk.core.module.feature.view.CompatWebView;
import ui.web.DeleteConsentActivity;
import vip.qufenqian.crayfish.function.egret.MainEgretGameActivity;

/** The web screens open their pages in the browser layouts, laid out as the screens' code expects. */
@RunWith(RobolectricTestRunner.class)
public class BrowserLayoutTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** The screens leave, so no page of this test listens on in the next; the tabs setting goes. */
    @After
    public void closeScreens() {
        System.clearProperty("server.tabs");
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private String loadedBy(Class<? extends Activity> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("ext_webView_from_url", "http://127.0.0.1/page");
        Activity activity = open(screen, intent);
        CompatWebView web = activity.findViewById(R.id.tbsWebview);
        return web.getUrl();
    }

    @Test
    public void bothScreensLoadTheirPage() {
        assertEquals("http://127.0.0.1/page", loadedBy(com.renbezo.sdk.core.activity.WebViewActivity.class));
        assertEquals("http://127.0.0.1/page", loadedBy(WebViewActivity2.class));
    }

    /** A page opened through its screen's start helper shows the title of the config it was given. */
    @Test
    public void theStartHelperHandsThePageItsConfig() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("ext_webView_from_url", "http://127.0.0.1/page");
        Activity from = open(WebViewActivity.class, intent);
        com.renbezo.sdk.core.activity.WebViewActivity.startActivity(from,
                new WebViewConfig.Builder().url("http://127.0.0.1/help").title("Help").build());
        Activity page = open(com.renbezo.sdk.core.activity.WebViewActivity.class, Shadows.shadowOf(from).getNextStartedActivity());

        assertEquals("Help", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
    }

    /**
     * With the tabs setting naming the user centre (QFQ_MINE), its "隐私政策" opens the policy page,
     * which shows its delete-consent button under the page; the button asks for consent again.
     */
    @Test
    public void thePrivacyPolicyOffersToDeleteTheConsent() throws Exception {
        System.setProperty("server.tabs", "native_egret,QFQ_MINE");
        ActivityController<MainEgretGameActivity> main = StartHost.startAndAgree(RuntimeEnvironment.getApplication());
        opened.add(main);
        StartHost.click(main.get().findViewById(android.R.id.content), "\u6211\u7684");
        StartHost.settle();
        // the user scrolls the menu to the row
        RecyclerView menu = main.get().findViewById(R.id.recyclerView);
        for (int i = 0; i < 10 && StartHost.findText(menu, "\u9690\u79c1\u653f\u7b56") == null; i++) {
            menu.scrollBy(0, menu.getHeight());
        }
        StartHost.click(menu, "\u9690\u79c1\u653f\u7b56");
        Intent toPolicy = Shadows.shadowOf(main.get()).getNextStartedActivity();
        assertEquals(DeleteConsentActivity.class.getName(), toPolicy.getComponent().getClassName());
        DeleteConsentActivity policy = open(DeleteConsentActivity.class, toPolicy);

        View delete = StartHost.findText(policy.findViewById(android.R.id.content), "\u5220\u9664\u540c\u610f\u653f\u7b56");
        assertNotNull(delete);
        StartHost.click(delete, "\u5220\u9664\u540c\u610f\u653f\u7b56");
        assertEquals(PrivacyActivity.class.getName(),
                Shadows.shadowOf(policy).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /**
     * The main screen's built-in game page (a WebPageConfig page without refresh): the status bar
     * lies over the page and the buttons sit under it, back shown and refresh not, and the page
     * pulls to refresh.
     */
    @Test
    public void aBuiltInPageShowsTheButtonsOfItsConfig() throws Exception {
        ActivityController<MainEgretGameActivity> main = StartHost.startAndAgree(RuntimeEnvironment.getApplication());
        opened.add(main);
        assertTrue(main.get().openBuiltInWeb("qfq_web_idiom"));
        Intent toPage = Shadows.shadowOf(main.get()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), toPage.getComponent().getClassName());
        WebViewActivity page = open(WebViewActivity.class, toPage);

        View toolbar = page.findViewById(R.id.toolbar_rl);
        assertTrue(((FrameLayout.LayoutParams) toolbar.getLayoutParams()).topMargin > 0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.back_iv).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.refresh_iv).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.close_iv).getVisibility());
        assertTrue(((SwipeRefreshLayout) page.findViewById(R.id.swiperefreshlayout)).isEnabled());
    }
}
