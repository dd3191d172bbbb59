package cn.talrolor.promotion.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.base.AppResources;
import app.checkin.RewardVideoActivity;

/** Jobs of the rewards area: check-in, newcomer red packet, video reward, withdraw, money box. */
@RunWith(RobolectricTestRunner.class)
public class RewardsJobsTest {

    /** The video reward screen shows the "+x unit" its caller passes and closes after one turn. */
    @Test
    public void videoRewardScreenShowsTheRewardThenCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardVideoActivity.class)
                .putExtra("data", "+1.5金币");
        ActivityController<RewardVideoActivity> controller =
                Robolectric.buildActivity(RewardVideoActivity.class, intent).setup();
        RewardVideoActivity activity = controller.get();
        assertEquals("+1.5金币", ((TextView) activity.findViewById(AppResources.id.tv_content)).getText().toString());

        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
    }
}
