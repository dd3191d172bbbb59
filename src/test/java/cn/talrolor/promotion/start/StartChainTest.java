package cn.talrolor.promotion.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import app.privacy.ui.PrivacyActivity;
import app.privacy.ui.SplashActivity;
import app.usercenter.UserCenterManager;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.TestServer;
import cn.talrolor.promotion.application.MyApplication;
import prinetia.emqtblw5.que2.pager.PagerTabLayout;
import vip.qufenqian.crayfish.function.egret.MainEgretGameActivity;

/** The program's start as a user meets it: launcher, splash, consent, then the main pages. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /** Lets the requests that are under way answer, and runs what they post to the main thread. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void launcherLeadsThroughSplashAndConsentToTheMainPages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        StartHost.startProcess(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainEgretGameActivity.class.getName(), launch.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainEgretGameActivity.class, launch).setup().get();
        settle();

        Intent toSplash = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), toSplash.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, toSplash).setup().get();
        settle();

        ShadowActivity.IntentForResult toConsent = Shadows.shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), toConsent.intent.getComponent().getClassName());
        Activity consent = Robolectric.buildActivity(PrivacyActivity.class, toConsent.intent).setup().get();
        consent.findViewById(R.id.tv_positive).performClick();
        assertTrue(consent.isFinishing());
        ShadowActivity shownConsent = Shadows.shadowOf(consent);
        Shadows.shadowOf(splash).receiveResult(toConsent.intent, shownConsent.getResultCode(), shownConsent.getResultIntent());
        settle();

        // the device was bound at the server, and the splash gave way to the main pages
        assertNotNull(UserCenterManager.getInstance().getUserInfo());
        assertTrue(splash.isFinishing());
        View pager = main.findViewById(android.R.id.content);
        assertTrue(find(pager, PagerTabLayout.class).isShown());
    }

    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
