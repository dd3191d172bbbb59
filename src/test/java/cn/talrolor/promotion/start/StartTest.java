package cn.talrolor.promotion.start;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;


import app.lifecycle2.ProcessLifecycleHolder;
import junk0.beta.screens.TimestampActivity;

/** The program's start, from the process's content providers to the main screen. */
@RunWith(RobolectricTestRunner.class)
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
}
