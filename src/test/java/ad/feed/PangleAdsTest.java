package ad.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import ad.manager.AdManager;
import adapi.FeedListener;
import ads.FullscreenAd;
import adstandin.AdStage;
import app.AppResources;
import app.adinit.AdSdkManager;
import cn.talrolor.promotion.start.StartHost;

/**
 * The Pangle ("csj") ads that the server's config never asks for: a banner slot, and a feed slot
 * rendered by the app itself (render type 0), each through AdManager.
 */
@RunWith(RobolectricTestRunner.class)
public class PangleAdsTest {

    private static Activity startSdkWithPangleSlots() {
        return StartHost.startAdSdk("{\"adTurn\":1,"
                + "\"platform\":[{\"channel\":\"csj\",\"id\":\"pangle-app\"}],"
                + "\"position\":[{\"code\":\"home_banner\",\"type\":2,\"csj\":\"pangle_banner_1\",\"csjRenderType\":1,"
                + "\"priority2020\":{\"type\":2,\"csj\":100}},"
                + "{\"code\":\"home_feed\",\"type\":0,\"csj\":\"pangle_feed_1\",\"csjRenderType\":0,"
                + "\"priority2020\":{\"type\":0,\"csj\":100}}]}");
    }

    /** The ad config set here is not left to the test classes that follow. */
    @After
    public void forgetTheAdConfig() {
        AdSdkManager.setAdConfig(AdSdkManager.getInstance(), null);
    }

    @Test
    public void aPangleBannerShowsInItsContainer() {
        Activity activity = startSdkWithPangleSlots();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<String> events = new ArrayList<>();

        AdManager.loadBannerAd(activity, "home_banner", container, new FullscreenAd.FullscreenListener() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdClicked() {
                events.add("click");
            }

            @Override
            public void onError(int code, String msg) {
                events.add("error " + msg);
            }

            @Override
            public void onClose() {
                events.add("close");
            }
        });
        ShadowLooper.idleMainLooper();

        assertEquals("[show]", events.toString());
        assertEquals(AdStage.TAG, container.getChildAt(0).getTag());
    }

    @Test
    public void aSelfRenderedPangleFeedAdShowsItsTextsInItsContainer() {
        Activity activity = startSdkWithPangleSlots();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<String> events = new ArrayList<>();

        AdManager.loadFeedInGroup(activity, container, "home_feed", new FeedListener() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onError(int code, String msg) {
                events.add("error " + msg);
            }
        });
        ShadowLooper.idleMainLooper();

        assertEquals("[show]", events.toString());
        TextView description = container.findViewById(AppResources.id.tv_listitem_ad_desc);
        assertNotNull(description);
        assertEquals("Ad unit pangle_feed_1", description.getText().toString());
    }
}
