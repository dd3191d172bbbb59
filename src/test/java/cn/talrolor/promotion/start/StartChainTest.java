package cn.talrolor.promotion.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import adstandin.AdStage;

import app.privacy.ui.PrivacyActivity;
import app.privacy.ui.SplashActivity;
import app.usercenter.UserCenterManager;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.TestServer;
import cn.talrolor.promotion.application.MyApplication;
import prinetia.emqtblw5.que2.pager.ModuleTabLayout;
import prinetia.emqtblw5.que2.pager.PagerTabLayout;
import vip.qufenqian.crayfish.function.egret.MainEgretGameActivity;

/** The program's start as a user meets it: launcher, splash, consent, then the main pages. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    private ActivityController<MainEgretGameActivity> mainScreen;

    /** The main screen leaves, and with it the game it started, as at the end of a process. */
    @After
    public void closeMainScreen() {
        if (mainScreen != null) {
            mainScreen.pause().stop().destroy();
        }
    }

    @Test
    public void launcherLeadsThroughSplashAndConsentToTheMainPages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        StartHost.startProcess(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainEgretGameActivity.class.getName(), launch.getComponent().getClassName());
        mainScreen = Robolectric.buildActivity(MainEgretGameActivity.class, launch).setup();
        Activity main = mainScreen.get();
        StartHost.settle();

        Intent toSplash = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), toSplash.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, toSplash).setup().get();
        StartHost.settle();

        ShadowActivity.IntentForResult toConsent = Shadows.shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), toConsent.intent.getComponent().getClassName());
        Activity consent = Robolectric.buildActivity(PrivacyActivity.class, toConsent.intent).setup().get();
        consent.findViewById(R.id.tv_positive).performClick();
        assertTrue(consent.isFinishing());
        ShadowActivity shownConsent = Shadows.shadowOf(consent);
        Shadows.shadowOf(splash).receiveResult(toConsent.intent, shownConsent.getResultCode(), shownConsent.getResultIntent());
        StartHost.settle();

        // the device was bound at the server, and the splash shows the Pangle ad of the server's
        // "splash" slot until its time is over
        assertNotNull(UserCenterManager.getInstance().getUserInfo());
        ViewGroup container = splash.findViewById(R.id.splash_container);
        assertEquals(1, container.getChildCount());
        assertEquals(AdStage.TAG, container.getChildAt(0).getTag());
        assertTrue(container.getChildAt(0).isShown());
        assertFalse(splash.isFinishing());
        ShadowLooper.idleMainLooper(AdStage.SPLASH_MILLIS, TimeUnit.MILLISECONDS);

        // then the splash gives way to the main pages with the tabs that the server's config names
        assertTrue(splash.isFinishing());
        View pager = find(main.findViewById(android.R.id.content), PagerTabLayout.class);
        assertTrue(pager.isShown());
        List<String> tabs = new ArrayList<>();
        collectTexts(find(pager, ModuleTabLayout.class), tabs);
        assertEquals(Arrays.asList("\u6e38\u620f", "\u6211\u7684"), tabs);
        // the main screen fetched the game's files from the server, and the game tab runs the game
        StartHost.settle();
        ViewGroup game = main.findViewById(R.id.game_container);
        assertEquals(1, game.getChildCount());
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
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
