package cn.talrolor.promotion.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.base.AppResources;
import app.checkin.RewardVideoActivity;
import app.withdraw.WithdrawFailureActivity;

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

    /**
     * The daily withdraw's "bind Alipay first" prompt shows the reward its caller passes, and its
     * close icon answers RESULT_CANCELED, which tells the withdraw popup not to submit.
     */
    @Test
    public void withdrawBindPromptShowsTheRewardAndCloseCancels() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawFailureActivity.class)
                .putExtra("reward", 2.50);
        WithdrawFailureActivity activity = Robolectric.buildActivity(WithdrawFailureActivity.class, intent).setup().get();
        assertEquals("2.5", ((TextView) activity.findViewById(app.core.feature.R.id.tv_info)).getText().toString());

        activity.findViewById(app.core.feature.R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity shadow = org.robolectric.Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());
        assertTrue(activity.isFinishing());
    }
}
