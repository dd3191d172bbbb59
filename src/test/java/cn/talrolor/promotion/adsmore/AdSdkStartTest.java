package cn.talrolor.promotion.adsmore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import ad.bridge.JsBridge2;
import ads.AdConfig;
import ads.AdSdk;
import ads.AdUtils;
import ads.SdkInitListener;
import ads.UpdateManager;
import app.adinit.AdSdkManager;
import app.ads2.PropertyReporter;
import app.ads3.AdApi;
import cn.talrolor.promotion.TestServer;

/** The ad SDK's start-up, as app.privacy.SdkManager calls it, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class AdSdkStartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void sdkStartsWithTheServersConfigAndTheFacadesReadIt() throws Exception {
        List<String> results = start(true);

        assertEquals("[ok]", results.toString());
        JSONObject config = new JSONObject(AdUtils.getAdInfo());
        // "turn" counts this device's config requests at the server (a request still under way from
        // an earlier test may count too); the facade reads the same number
        int turn = config.getJSONObject("model").getInt("turn");
        assertTrue(turn >= 1);
        assertEquals(turn, AdUtils.getTurn2());
        assertEquals(1, AdUtils.getAdTurn2());
        assertEquals("test-channel", AdUtils.getTokenId());
        assertTrue(UpdateManager.getPopupService().hasTurn());
        assertTrue(UpdateManager.getPopupService().isStatisticsEnabled());
        // the analytics user is the app's id and the device's
        assertEquals("10086_" + AdSdkManager.getInstance().getDeviceId(), SensorsDataAPI.sharedInstance().getDistinctId());
        assertTrue(AdSdkManager.getInstance().getDeviceId().length() > 0);
    }

    /**
     * An event the page marks as important waits until the device's analytics properties are saved
     * at the server, then reaches the server.
     */
    @Test
    public void anImportantPageEventIsSentOnceTheDevicesPropertiesAreSaved() throws Exception {
        start(true);
        new JsBridge2(null).trackStrict("withdraw_click", "{\"amount\":\"0.3\"}");
        for (int i = 0; i < 100 && TestServer.lastEvent("withdraw_click") == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(PropertyReporter.getUploading().get());
        assertEquals("0.3", TestServer.lastEvent("withdraw_click").get("amount"));
    }

    /** Later tests of the process start with the properties not yet saved. */
    @After
    public void forgetSavedProperties() {
        PropertyReporter.getUploading().set(false);
    }

    @Test
    public void withoutConsentTheSdkSaysSoAndReadsNoDeviceId() throws Exception {
        List<String> results = start(false);

        assertEquals("[error: 尚未执行权限申请]", results.toString());
        assertFalse(UpdateManager.getPopupService().isEnabled());
        assertNull(AdUtils.getAdSource());
        // the pages' requests wait for consent too
        List<String> answers = new ArrayList<>();
        AdSdk.getConfigApi().postJson(null, "getuser", null, new AdApi.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                answers.add("answered");
            }

            @Override
            public void onErrorResponse(String error) {
                answers.add(error);
            }
        });
        assertEquals("[尚未执行权限申请]", answers.toString());
    }

    private static List<String> start(boolean agreed) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AdConfig config = new AdConfig.Builder().setAppId("10086").setAppName("app")
                .setChannel("test-channel").setRegion("5.0.8").build();
        List<String> results = new ArrayList<>();
        AdSdk.initSdk(app, config, agreed, new SdkInitListener() {
            @Override
            public void onInitSuccess() {
                results.add("ok");
            }

            @Override
            public void onInitError(String msg) {
                results.add("error: " + msg);
            }
        });
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return results;
    }
}
