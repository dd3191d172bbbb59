package cn.talrolor.promotion.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.privacy.ui.PrivacyActivity;
import com.example.app.core.risk.RiskWarningActivity;
import app.privacy.ui.SplashActivity;
import cn.talrolor.promotion.PromotionService;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.application.MyApplication;
import vip.qufenqian.crayfish.function.egret.MainEgretGameActivity;

/** The program's start (refusing consent), the promotion notification after consent, the risk warning. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The screens leave, so no screen of this test stays started in the next. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    /** The launcher opens the splash, and the splash asks for consent before anything else. */
    private PrivacyActivity startToConsent(Context app) throws Exception {
        StartHost.startProcess(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainEgretGameActivity.class.getName(), launch.getComponent().getClassName());
        Activity main = open(MainEgretGameActivity.class, launch);
        ShadowLooper.idleMainLooper();
        Intent splash = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        SplashActivity splashScreen = open(SplashActivity.class, splash);
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult consent = shadowOf(splashScreen).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), consent.intent.getComponent().getClassName());
        assertEquals(PrivacyActivity.REQUEST_CODE, consent.requestCode);
        return open(PrivacyActivity.class, consent.intent);
    }

    /** Refusing shows why consent is needed; refusing again leaves without agreeing. */
    @Test
    public void theUserRefuses() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PrivacyActivity consent = startToConsent(app);
        consent.findViewById(R.id.tv_negative).performClick();
        assertFalse(consent.isFinishing());
        assertTrue(consent.findViewById(R.id.ll_content_2).isShown());
        consent.findViewById(R.id.tv_exit_app).performClick();
        assertTrue(consent.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(consent).getResultCode());
        assertFalse(PrivacyActivity.hasShownPrivacy(app));
    }

    /** After consent the promotion notification's service starts, until the user swipes it away. */
    @Test
    public void promotionServiceStartsAfterConsentUntilDismissed() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.loadGameData();
        Intent start = startedPromotionService(app);
        assertEquals(PromotionService.class.getName(), start.getComponent().getClassName());
        PromotionService service = Robolectric.buildService(PromotionService.class, start).create().get();
        Intent dismissed = new Intent(app, PromotionService.class).setAction(PromotionService.STOP_FOREGROUND_ACTION);
        service.onStartCommand(dismissed, 0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
        app.loadGameData();
        assertEquals(null, startedPromotionService(app));
    }

    private static Intent startedPromotionService(android.app.Application app) {
        for (Intent started = shadowOf(app).getNextStartedService(); started != null;
                started = shadowOf(app).getNextStartedService()) {
            if (PromotionService.class.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
        }
        return null;
    }

    /** Clicking an ad too often shows the risk warning; its button returns to the app. */
    @Test
    public void riskWarningShowsItsTipAndCloses() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        RiskWarningActivity.showTooFrequent(app);
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(RiskWarningActivity.class.getName(), shown.getComponent().getClassName());
        RiskWarningActivity risk = open(RiskWarningActivity.class, shown);
        assertEquals("点击太频繁，请歇一会吧！", ((TextView) risk.findViewById(R.id.tv_tips)).getText().toString());
        assertFalse(risk.isFinishing());
        risk.findViewById(R.id.tv_action).performClick();
        assertTrue(risk.isFinishing());
    }
}
