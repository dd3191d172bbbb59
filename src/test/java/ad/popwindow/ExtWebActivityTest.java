package ad.popwindow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.talrolor.promotion.R;

/** The external web page opens its URL and applies the page config it is started with. */
@RunWith(RobolectricTestRunner.class)
public class ExtWebActivityTest {

    private static ExtWebActivity open(String url, String pageConfig) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExtWebActivity.class);
        intent.putExtra("ext_webView_from_url", url);
        intent.putExtra("ext_webView_pageconfig", pageConfig);
        return Robolectric.buildActivity(ExtWebActivity.class, intent).setup().get();
    }

    @Test
    public void opensTheUrlWithTheConfiguredTitleAndButtons() {
        ExtWebActivity page = open("http://localhost/offer",
                "{\"toolbar\":{\"title\":\"Offer\"},\"buttonInfo\":{\"hasBack\":true,\"hasClose\":false,\"hasRefresh\":true}}");

        assertEquals("http://localhost/offer", shadowOf((WebView) page.findViewById(R.id.tbsWebview)).getLastLoadedUrl());
        assertEquals("Offer", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.back_iv).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.close_iv).getVisibility());
    }

    @Test
    public void aMalformedStatusBarColourLeavesTheRestOfTheConfigUnappliedButThePageLoads() {
        ExtWebActivity page = open("http://localhost/offer",
                "{\"statusbar\":{\"statusbarColor\":\"#12\"},\"toolbar\":{\"title\":\"Offer\"}}");

        assertEquals("http://localhost/offer", shadowOf((WebView) page.findViewById(R.id.tbsWebview)).getLastLoadedUrl());
        assertEquals("", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
    }
}
