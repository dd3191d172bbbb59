package cn.talrolor.promotion.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;


import app.lifecycle2.ProcessLifecycleHolder;
import app.privacy.ui.PrivacyActivity;
import app.privacy.ui.SplashActivity;
import cn.talrolor.promotion.R;
import vip.qufenqian.crayfish.function.egret.MainEgretGameActivity;
import junk0.beta.screens.TimestampActivity;

/** The program's start, from the process's content providers to the main screen. */
@RunWith(RobolectricTestRunner.class)
// androidx's process lifecycle attaches to the first test's application only, so the test of it
// runs first (its name sorts first).
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartTest {

    /** InitProvider ties the process lifecycle to the activities: foreground while one is shown. */
    @Test
    public void processLifecycleFollowsTheActivities() throws Exception {
        StartHost.createProviders(RuntimeEnvironment.getApplication());
        Lifecycle process = ProcessLifecycleHolder.getOwner().getLifecycle();
        ActivityController<TimestampActivity> screen = Robolectric.buildActivity(TimestampActivity.class).setup();
        assertEquals(Lifecycle.State.RESUMED, process.getCurrentState());
        screen.pause().stop();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(Lifecycle.State.CREATED, process.getCurrentState());
    }

    private final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The screens leave, so the process lifecycle of the next test starts from none. */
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
}
