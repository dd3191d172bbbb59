package ad.popwindow;

import static org.junit.Assert.assertEquals;
import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.talrolor.promotion.R;
import sdk.core.module.feature.view.CompatWebView;

/** The two web screens that share the layout qfq_activity_broswer_x5 both open their page in it. */
@RunWith(RobolectricTestRunner.class)
public class BrowserLayoutTest {

    private static String loadedBy(Class<? extends Activity> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("ext_webView_from_url", "http://127.0.0.1/page");
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        CompatWebView web = activity.findViewById(R.id.tbsWebview);
        return web.getUrl();
    }

    @Test
    public void bothScreensLoadTheirPage() {
        assertEquals("http://127.0.0.1/page", loadedBy(com.renbezo.sdk.core.activity.WebViewActivity.class));
        assertEquals("http://127.0.0.1/page", loadedBy(WebViewActivity2.class));
    }
}
