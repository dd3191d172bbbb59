package cn.talrolor.promotion.adsmore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ad.config.model.AdConfigResponse;
import ads.AdConfig;
import ads.AdSdk;
import app.adinit.AdSdkInitializer;
import app.adinit.AdSdkManager;
import app.ads.PrefsUtils;
import app.adrecord.AdRiskTracker;
import app.jsbridge2.FragmentJsBridge;
import app.main.module.feature.risk.RiskWarningActivity;
import cn.talrolor.promotion.TestServer;

/** The anti-fraud check: the ad views record displays, and past the config's limit the device is a risk. */
@RunWith(RobolectricTestRunner.class)
public class AdRiskTest {

    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Before
    public void startSdkWithDisplayLimitOfTwo() {
        app = RuntimeEnvironment.getApplication();
        AdSdkManager.getInstance().init(app, new AdConfig.Builder().setAppId("10086").build(), false, null);
        AdConfigResponse response = new Gson().fromJson(
                "{\"status\":0,\"model\":{\"turn\":1,\"template\":{\"riskIndicator\":{\"displayCount\":2}}}}",
                AdConfigResponse.class);
        AdSdkManager.setAdConfig(AdSdkManager.getInstance(), response.getModel());
    }

    /** Later tests of the process start with no ad config, as a new process does. */
    @After
    public void forgetTheConfig() {
        AdSdkManager.setAdConfig(AdSdkManager.getInstance(), null);
    }

    @Test
    public void displaysPastTheLimitMarkTheDeviceAndShowTheWarning() throws Exception {
        AdRiskTracker.getInstance().recordDisplay("request-1", 1, "12", "csj");
        AdRiskTracker.getInstance().recordDisplay("request-2", 1, "12", "csj");
        settle(true);

        assertTrue(MMKV.defaultMMKV().decodeBool("is_risk_device", false));
        Intent warning = shadowOf(app).getNextStartedActivity();
        assertEquals(RiskWarningActivity.class.getName(), warning.getComponent().getClassName());
    }

    @Test
    public void interstitialDisplaysAreNotCounted() throws Exception {
        AdRiskTracker.getInstance().recordDisplay("request-1", 3, "12", "csj");
        AdRiskTracker.getInstance().recordDisplay("request-2", 3, "12", "csj");
        settle(false);

        assertFalse(MMKV.defaultMMKV().decodeBool("is_risk_device", false));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void belowTheConfiguredRiskTimesARiskEndsOnlyTodaysAds() throws Exception {
        AdSdkManager.setAdConfig(AdSdkManager.getInstance(), new Gson().fromJson(
                "{\"status\":0,\"model\":{\"turn\":1,\"template\":{\"riskIndicator\":{\"displayCount\":2,\"limit\":3}}}}",
                AdConfigResponse.class).getModel());
        AdRiskTracker.getInstance().recordDisplay("request-1", 1, "12", "csj");
        AdRiskTracker.getInstance().recordDisplay("request-2", 1, "12", "csj");
        settle(true);

        assertFalse(MMKV.defaultMMKV().decodeBool("is_risk_device", false));
        assertTrue(AdSdk.getRewardApi().isSuspended());
        Intent warning = shadowOf(app).getNextStartedActivity();
        assertEquals(RiskWarningActivity.class.getName(), warning.getComponent().getClassName());
        assertTrue(warning.getStringExtra("TIPS").contains("明日"));
    }

    @Test
    public void everyThirdClickOnOneAdShowsTheTooFrequentWarning() throws Exception {
        AdSdkManager.setAdConfig(AdSdkManager.getInstance(), new Gson().fromJson(
                "{\"status\":0,\"model\":{\"turn\":1,\"template\":{\"riskIndicator\":{\"clickManyTimesInterval\":3}}}}",
                AdConfigResponse.class).getModel());
        AdRiskTracker.getInstance().recordClick("request-1", 1, "csj");
        AdRiskTracker.getInstance().recordClick("request-1", 1, "csj");
        settle(false);
        assertNull(shadowOf(app).getNextStartedActivity());

        AdRiskTracker.getInstance().recordClick("request-1", 1, "csj");
        settle(true);
        Intent warning = shadowOf(app).getNextStartedActivity();
        assertEquals("点击太频繁，请歇一会吧！", warning.getStringExtra("TIPS"));
        assertFalse(MMKV.defaultMMKV().decodeBool("is_risk_device", false));
    }

    /** The game's reward video on a device marked at risk: the game hears it failed, and the user is warned. */
    @Test
    public void theGamesRewardVideoIsRefusedOnADeviceAtRisk() {
        AdSdkManager.setAdConfig(AdSdkManager.getInstance(), new Gson().fromJson(
                "{\"status\":0,\"model\":{\"turn\":1,\"adTurn\":1}}", AdConfigResponse.class).getModel());
        MMKV.defaultMMKV().encode("is_risk_device", true);
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> toGame = new ArrayList<>();
        new FragmentJsBridge(game, (funName, funId, args) -> toGame.add(funName + Arrays.toString(args))).openVideoAd("np_reward", "0");

        assertEquals("[openVideoAd[0, null]]", toGame.toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent warning = shadowOf(app).getNextStartedActivity();
        assertEquals(com.example.app.core.risk.RiskWarningActivity.class.getName(), warning.getComponent().getClassName());
    }

    /** The game's reward video: its show goes into the ad record, and past the display limit the user is warned. */
    @Test
    public void theGamesRewardVideoShowIsRecordedAndPastTheDisplayLimitWarned() throws Exception {
        AdSdkManager.setAdConfig(AdSdkManager.getInstance(), new Gson().fromJson("{\"model\":{\"turn\":1,\"adTurn\":1,"
                + "\"position\":[{\"code\":\"np_reward\",\"csj_un\":\"gm-reward-1\",\"csj_unEnable\":1}],"
                + "\"template\":{\"riskIndicator\":{\"displayCount\":1,\"showExitNow\":true}}}}", AdConfigResponse.class).getModel());
        PrefsUtils.putInt2(app, "qfq_ad_turn", 1);
        AdSdkInitializer.init(app, "app", "gm-app", false);
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        new FragmentJsBridge(game, (funName, funId, args) -> { }).openVideoAd("np_reward", "0");
        settle(true);

        Intent warning = shadowOf(app).getNextStartedActivity();
        assertEquals(com.example.app.core.risk.RiskWarningActivity.class.getName(), warning.getComponent().getClassName());
        assertEquals(2, warning.getIntExtra("TYPE", 0));
    }

    /**
     * The records go to the database on the tracker's thread and the warning is posted to the main
     * thread: waits for a started screen, or a second when none is expected.
     */
    private void settle(boolean screenExpected) throws InterruptedException {
        for (int i = 0; i < 40 && !(screenExpected && shadowOf(app).peekNextStartedActivity() != null); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
